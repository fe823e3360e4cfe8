package unnamed

import android.content.Context
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/*
 * Names the first commit's start and marketing files use and no file declares, written from
 * their callers with just the members they call.
 */

/**
 * The scope an action manager's deferred result handler gets (DeferActionResultBuilderResolve3's
 * resolve hands it null); its callers use no member of it.
 */
class ActionScope

/**
 * The connection observer's implementation as emitDoubleCheckedConnection rechecks it:
 * checkConnection tells whether the active network reaches the internet.
 */
class ConnectionObserverImpl(private val context: Context) : NetworkMonitor() {
    fun checkConnection(): Boolean {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}

/** androidx.room's RoomDatabase under the name AffilateDatabase imports. */
typealias RoomDatabase = androidx.room.RoomDatabase

/**
 * The affiliate database's data access object (AffilateDatabase.getAffiliateDao); its callers
 * use no member of it.
 */
interface AffiliateDao

/**
 * The profile screen's handler of its actions and dialog results (LogoutDialogResultHandler's
 * ProfileActionHandler): the profile's view model.
 */
typealias ProfileActionHandler = ProfileViewModel

/** The profile's analytics as LogoutDialogResultHandler reads them (profileAnalytics.analytics). */
val ProfileViewModel.profileAnalytics: AnalyticsParams get() = analytics

/** The event tracker the analytics hold (tracker), under the name LogoutDialogResultHandler reads. */
val AnalyticsParams.analytics: AnalyticsEventTracker get() = tracker

/** The scope the profile's work runs in: the view model's own. */
object CookieMappers {
    /** The tabs preview's page content (DispatchingFunction case 16). */
    @JvmField
    val lambdaDefault: androidx.compose.runtime.internal.ComposableLambda = emptyTabsPage

    /** A composable lambda kept under its key (CellRenderer's request parts): the lambda itself, drawn with the caller's composer. */
    @JvmStatic
    fun rememberOnceBox(key: Int, block: Any, composer: ComposerRuntime): Any = block

    /**
     * The feed banner's image (RegistrationActionLambda case 0): foundation's Image of the painter
     * on the modifier, scaled by contentScale; alpha 0 (the compiled call's unset value) draws it
     * opaque (a guess).
     */
    @JvmStatic
    fun image(painter: androidx.compose.ui.graphics.painter.Painter, modifier: Modifier, description: String?, contentScale: androidx.compose.ui.layout.ContentScale, alpha: Float, colorFilter: androidx.compose.ui.graphics.ColorFilter?, composer: Composer, changed: Int, default: Int) =
        composer.drawWith {
            androidx.compose.foundation.Image(painter, description, modifier, contentScale = contentScale, alpha = if (alpha == 0f) 1f else alpha, colorFilter = colorFilter)
        }

    @JvmStatic
    fun getViewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** A description's place while it loads (DispatchFunction kind 4's restart): the shimmer on the modifier (a guess: the body is nowhere; the build's loading placeholder is ComposeUtils3's shimmer). */
    @JvmStatic
    fun PreloadDescription(modifier: Modifier, composer: Composer, changed: Int) =
        ComposeUtils3.ShimmerBackground(modifier, composer, 0)
}

/**
 * PrintStackTraceFunction10.PRINT_STACK_TRACE where LogoutDialogResultHandler launches with it
 * (its local is named emptyContext): the launch's error handler, the class's Throwable.printStackTrace.
 */
@Suppress("UNCHECKED_CAST")
val PrintStackTraceFunction10.Companion.PRINT_STACK_TRACE: (Throwable) -> Unit
    get() = INSTANCE as (Throwable) -> Unit

/** The first commit's launchWithContext as its code calls it (scope, onError, onCompletion, context, block, mask), and two content helpers. */
object ComposeUiHelpers {
    /** CellRenderer kind 26: a support message. */
    @JvmStatic
    fun SupportMessageForm(modifier: Modifier, title: String, message: String, isWarning: Boolean, isDismissible: Boolean, onItemClick: Function1<Any?, *>, composer: ComposerRuntime, changed: Int) =
        CellRendererKit.supportMessageForm(modifier, title, message, isWarning, isDismissible, onItemClick, composer.composer)

    /** The first commit's launchWithContext in its compiled form, as FlowActionLambdaParts's CoroutineLauncher.launch takes it. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        onError: (Throwable) -> Unit,
        onCompletion: Any?,
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = CoroutineLauncher.launch(scope, onError, onCompletion, context, block, mask)

    /** Collects flow in scope, a failure to onError (QuickPasswordViewModel's two flags; StackTracePrinter5 prints it). */
    @JvmStatic
    fun launchCollectingFlow(flow: kotlinx.coroutines.flow.Flow<*>, scope: CoroutineScope, onError: Any): Job =
        ReportsSettingsLaunchers.launchCollectingFlow(flow, scope, onError)

    /** Collects flow in scope, a failure to onError (PeriodReducer's calendar results). */
    @JvmStatic
    fun collectIn(flow: kotlinx.coroutines.flow.Flow<*>, scope: CoroutineScope, onError: (Throwable) -> Unit): Job =
        flow.launchCatchingIn(scope, onError)

    // The themes part's calls (ComposeContentLambda.kt): the decompiler reused the name.
    @JvmStatic
    fun iconButton(changed: Int, composer: Composer, modifier: Modifier?, colors: Any?, interaction: Any?, onClick: () -> Unit, content: Any, enabled: Boolean) =
        composer.drawWith { IconButton(onClick, modifier ?: Modifier) { (content as ComposableLambda).invoke(currentComposer, 0) } }

    @JvmStatic
    fun titleContent(titleData: Any?, callback: (Any?) -> Unit, composer: Composer, changed: Int) = composer.drawWith { Text(titleData.toString()) }

    // The route renderer's calls (RouteScreenRenderer2 cases 3 and 15): CoroutineLauncher's screens.
    @JvmStatic
    fun supportScreen(viewModel: BalanceViewModel, composer: Composer, changed: Int) = CoroutineLauncher.supportScreen(viewModel, composer, changed)

    @JvmStatic
    fun dashboardSettingsScreen(viewModel: DashboardSettingsViewModel, composer: Composer, changed: Int) =
        CoroutineLauncher.settingsDashboardScreen(viewModel, composer, changed)

    // ThemedSurfaceLambda's restarts: RestartLambdaComposables's themedSurface.
    @JvmStatic
    fun ThemedSurfaceInner(changed: Int, composer: Composer, store: StateStore, sink: EventSink, shape: androidx.compose.ui.graphics.Shape, onClick: () -> Unit, content: Function2<*, *, *>, enabled: Boolean) =
        themedSurface(composer, store, sink, shape, onClick, content, enabled)

    @JvmStatic
    fun ThemedSurface(changed: Int, composer: Composer, store: StateStore, sink: EventSink, shape: androidx.compose.ui.graphics.Shape, onClick: () -> Unit, content: Function2<*, *, *>, enabled: Boolean) =
        ThemedSurfaceInner(changed, composer, store, sink, shape, onClick, content, enabled)
}

/** The profile's logout after the dialog's yes (LogoutDialogResultHandler): the view model's logout. */
class LogoutSequence(
    private val handler: ProfileActionHandler,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handler.logout()
    }
}
