package com.dordenex.app.ui.main_activity

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.ui.Alignment
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation3.runtime.NavKey
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey
import com.dordenex.reports.api.navigation3.CalendarDialogRoute
import com.dordenex.test_section.api.navigation3.TestSectionDialogRoute
import org.koin.compose.KoinContext
import unnamed.BottomSheetRoute
import unnamed.NavigationState
import unnamed.UnderlayLoadingRoute

/**
 * The app's own navigation display (navigation3-ui is not available): the route on top of the
 * shown back stack and, when it is a sheet or dialog over another screen (UnderlayLoadingRoute,
 * isDialog), the entries below it down to that screen, drawn bottom first. Each entry is drawn by the
 * content that rendererOf gives for its route, a route renderer (RouteScreenRenderer,
 * RouteScreenRenderer2, NavContentRenderer: the `@Composable (route) -> Unit` of its entry), inside
 * what those cases expect of an entry: its own ViewModelStoreOwner (LocalViewModelStoreOwner),
 * its saveable state, and the Koin context. A route with no renderer is shown by its name. A sheet
 * is closed by a tap on its scrim and any route by the system back, as the library's display
 * does: onBack, the navigator's back (a screen's own BackHandler comes first; on the first route
 * of its back stack the system back leaves the app). The screen has bottomBar below it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RouteDisplay(state: NavigationState, rendererOf: (NavKey) -> Any?, bottomBar: @Composable () -> Unit = {}, onBack: () -> Unit = {}) {
    val backStacks = state.backStackMap.values
    val stores = viewModel<EntryViewModelStores>()
    // Each route is its own entry, as in the library's display: its view models and saved state
    // go once no back stack holds it, so a route opened again starts anew. (Route.key() names a
    // Koin scope that routes share, not an entry: keyed by it, a tab shown after another took
    // over the other's remembered values, and a create form its list's view model.)
    val routes = backStacks.flatMapTo(HashSet()) { stack -> stack }
    val saveable = rememberSaveableStateHolder()
    val saved = remember { HashSet<NavKey>() }
    DisposableEffect(routes) {
        stores.keepOnly(routes)
        saved.filter { it !in routes }.forEach { saveable.removeState(routeKey(it)) }
        saved.retainAll(routes)
        saved.addAll(routes)
        onDispose { }
    }
    val stack = state.backStackMap[state.currentBackStackNavKey].orEmpty()
    val shown = stack.drop(maxOf(0, stack.indexOfLast { it !is UnderlayLoadingRoute && !isDialog(it) }))
    BackHandler(enabled = stack.size > 1) { onBack() }
    val host = LocalViewModelStoreOwner.current
    Box(Modifier.fillMaxSize()) {
        for (route in shown) {
            key(route) {
                val owner = remember(route, host) { EntryOwner(stores.storeOf(route), host) }
                saveable.SaveableStateProvider(routeKey(route)) {
                    CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                        // A sheet route is drawn as a bottom sheet over a scrim that takes the
                        // taps below it. (It stays in the activity's window: the modal sheet's own
                        // window polls its place on every frame, which never lets Robolectric idle.)
                        if (route is BottomSheetRoute) {
                            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
                                // A tap on the scrim closes the sheet (onBack), as a modal
                                // sheet's scrim does; the sheet itself (a Surface) takes its own taps.
                                Box(Modifier.fillMaxSize().background(BottomSheetDefaults.ScrimColor).pointerInput(Unit) { detectTapGestures { onBack() } })
                                Surface(shape = BottomSheetDefaults.ExpandedShape, color = BottomSheetDefaults.ContainerColor) {
                                    RouteContent(route, rendererOf)
                                }
                            }
                        } else if (route == shown.first()) {
                            // The screen has the bottom bar below it; the sheets over it cover both.
                            Column(Modifier.fillMaxSize()) {
                                Box(Modifier.weight(1f)) { RouteContent(route, rendererOf) }
                                bottomBar()
                            }
                        } else {
                            RouteContent(route, rendererOf)
                        }
                    }
                }
            }
        }
    }
}

/** The route drawn by its renderer case, in the Koin context; by its name when it has none. */
@Composable
private fun RouteContent(route: NavKey, rendererOf: (NavKey) -> Any?) {
    val renderer = rendererOf(route)
    if (renderer == null) {
        Text(text = route.toString())
    } else {
        KoinContext {
            @Suppress("UNCHECKED_CAST")
            (renderer as (Any?, Composer, Int) -> Any?).invoke(route, currentComposer, 0)
        }
    }
}

/** The dialog routes: each is drawn over the screen below it, which stays. */
private fun isDialog(route: NavKey): Boolean =
    route is ScreenNavKey.ActionDialog || route is TestSectionDialogRoute || route is CalendarDialogRoute

/** A route's saved state key: its text, as it must be storable in a Bundle. */
private fun routeKey(route: NavKey): String = route.toString()

/**
 * The view model stores of the entries, kept in the activity's store across configuration
 * changes, one per route.
 */
class EntryViewModelStores : ViewModel() {
    private val stores = HashMap<Any, ViewModelStore>()

    fun storeOf(route: Any): ViewModelStore = stores.getOrPut(route) { ViewModelStore() }

    fun keepOnly(routes: Set<Any>) {
        stores.keys.filter { it !in routes }.forEach { stores.remove(it)?.clear() }
    }

    override fun onCleared() {
        stores.values.forEach { it.clear() }
        stores.clear()
    }
}

/**
 * One entry's owner: its own store, and the activity's factory and extras (saved state, the
 * application) with this owner as the store owner, as the Koin view models' SavedStateHandle needs.
 */
private class EntryOwner(
    override val viewModelStore: ViewModelStore,
    private val host: ViewModelStoreOwner?,
) : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    private val hostDefaults = host as? HasDefaultViewModelProviderFactory

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = hostDefaults?.defaultViewModelProviderFactory ?: ViewModelProvider.NewInstanceFactory()

    override val defaultViewModelCreationExtras: CreationExtras
        get() = MutableCreationExtras(hostDefaults?.defaultViewModelCreationExtras ?: CreationExtras.Empty).apply {
            set(VIEW_MODEL_STORE_OWNER_KEY, this@EntryOwner)
        }
}
