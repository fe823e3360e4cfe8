package unnamed

import androidx.navigation3.runtime.NavKey
import com.dordenex.settings.api.domain.model.AppUpdateType
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

/*
 * The names the first commit's SettingsTestSectionViewModel.kt (the test section),
 * its SettingsTestSectionActions.kt and TestSectionSideEffectCollector.kt call where the build
 * holds the thing under another name or form. The files import each under the called name; their
 * own import aliases join the rest: DeferredTask (the head) is SiteCategoryAndCountrySheetParts's CountrySheetBaseViewModel
 * (state, event, effect; the screen reads the state itself), NavigationEffect ShowMessageEvent,
 * the preference parameters the settings over the app's store (TestServerPrefs and
 * UpdateRepository TestServerSetting, FakeLettersPrefs, TestLettersPrefs, AppInfoProvider and
 * UpdateSettings CashierLimits: DeferredTask kind 4 reads the last three so), FeatureFlagProvider
 * AppUpdateDownloader (a guess: the update's holder, whose kept listing the forced flow drops),
 * KoinScope Koin's Scope; reduce is
 * MultiCaseTaskParts's submit, navigate SummaryReportViewModel's navigateFromRoute.
 */

// ---- The state and the events (the first commit declares them nowhere)

/** The test section's state: the loader, the switches and the fake letters as stored. */
data class ToggleState(
    val loading: Boolean,
    val testServerChecked: Boolean,
    val deeplinkScheme: String,
    val fakeLetters: String,
    val useTestLetters: Boolean,
    val fakeLettersFilled: Boolean,
) {
    companion object {
        /**
         * copy in its compiled default-argument form, as the first commit's Java calls it: each bit
         * of mask set keeps that field of state (bit 0 loading to bit 5 fakeLettersFilled); the one
         * string stands for whichever of the two string fields the mask leaves to the caller.
         */
        @JvmStatic
        fun copy(state: ToggleState, loading: Boolean, testServerChecked: Boolean, text: String?, useTestLetters: Boolean, fakeLettersFilled: Boolean, mask: Int) =
            ToggleState(
                if (mask and 1 != 0) state.loading else loading,
                if (mask and 2 != 0) state.testServerChecked else testServerChecked,
                if (mask and 4 != 0) state.deeplinkScheme else text!!,
                if (mask and 8 != 0) state.fakeLetters else text!!,
                if (mask and 16 != 0) state.useTestLetters else useTestLetters,
                if (mask and 32 != 0) state.fakeLettersFilled else fakeLettersFilled,
            )
    }
}

data class UseTestLettersChange(val useTestLetters: Boolean) : TestServerState

data class FakeLettersChange(val fakeLetters: String) : TestServerState

data object UpdateSheetClick : TestServerState

data object PrimaryActionClick : TestServerState

data object SecondaryActionClick : TestServerState

data object CloseClick : TestServerState

data object BackClick : TestServerState

/** The same copy under the name the view model calls it by. */
fun ToggleState.Companion.testSectionUpdateToggleName(
    state: ToggleState,
    loading: Boolean,
    testServerChecked: Boolean,
    text: String?,
    useTestLetters: Boolean,
    fakeLettersFilled: Boolean,
    mask: Int,
): ToggleState = copy(state, loading, testServerChecked, text, useTestLetters, fakeLettersFilled, mask)

/** The loader on (forceAppUpdateForTest's copy(spEnabled = true)). */
fun ToggleState.testSectionCopy(spEnabled: Boolean): ToggleState = copy(loading = spEnabled)

/** The compare-and-set of the state's retry loop, the value read as Any? (handleEvent's var). */
fun MutableStateFlow<ToggleState>.testSectionCompareAndSet(expect: Any?, update: ToggleState): Boolean =
    compareAndSet(expect as ToggleState, update)

// ---- The head

/** The first state: DeferredTask kind 4 (fake letters, test server, resources, test letters). */
fun testSectionInitialState(kind: Int, fakeLetters: Any?, testServer: Any?, resources: Any?, testLetters: Any?): () -> ToggleState =
    { DeferredTask(kind, fakeLetters, testServer, resources, testLetters).invoke() as ToggleState }

/** The ui mapping: SwitchFunction case 26 (the state as it is). */
fun testSectionSwitchMapper(kind: Int): (ToggleState) -> ToggleState = { SwitchFunction(kind).invoke(it) as ToggleState }

// ---- The init's lookup

val KoinHolder.testSectionApplication: KoinApplication? get() = app

@OptIn(KoinInternalApi::class)
val Koin.testSectionRootScope: Scope get() = scopeRegistry.rootScope

fun Logger2.testSectionIllegalState(message: String): Nothing = throw IllegalStateException(message)

// ---- The parameters' members

/** The store the settings write to. */
val TestServerSetting.testSectionRepository: SettingsStore get() = source

val CashierLimits.testSectionRepository: SettingsStore get() = settings

/**
 * What StateHolder4 holds: the app's preferences, which the forced update's flag is written to (a
 * guess: forceAppUpdateForTest's holder.preferences.putBoolean("SP_FORCE_UPDATE") is its one read).
 */
class TestSectionUpdatePreferences(val preferences: ApiSettings) : uv8

val StateHolder4.testSectionRepository: TestSectionUpdatePreferences get() = holder as TestSectionUpdatePreferences

/**
 * The forced update's flow for type: the listing the update check kept is dropped, so the update
 * screen of that type reads it again with SP_FORCE_UPDATE set (a guess: the body is lost; the kept
 * listing would otherwise stand for the next download, whatever its type and the forced flag).
 */
@Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
suspend fun AppUpdateDownloader.testSectionForceAppUpdateFlow(type: AppUpdateType) {
    storage.updateInfo = null
}

/**
 * Opens key on the back stack shown, the routes above the last until taken off first (a guess: until
 * itself stays, as the screen the update opens over).
 */
fun Navigator.testSectionNavigateToAndClear(key: NavKey, until: NavKey) = state.update { current ->
    val stackKey = current.currentBackStackNavKey
    val stack = current.backStackMap[stackKey] ?: return@update current
    val index = stack.lastIndexOf(until)
    val kept = if (index >= 0) stack.subList(0, index + 1) else stack
    current.copy(backStackMap = current.backStackMap.put(stackKey, (kept + key).toPersistentList()), result = null)
}

// ---- handleEvent's launches and effects

/** The section closed: the router's back (a guess: CloseClick leaves the screen as BackClick does). */
fun SettingsTestSectionViewModel.testSectionClose() = router.back(null)

/**
 * The actions' bodies: 0 the forced update (forceAppUpdateForTest), 1 the test push
 * (sendTestPushNotification).
 */
@Suppress("UNUSED_PARAMETER")
fun testSectionActionLambda(viewModel: SettingsTestSectionViewModel, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit =
    when (kind) {
        0 -> { -> forceAppUpdateForTest(viewModel) }
        1 -> { -> sendTestPushNotification(viewModel) }
        else -> throw IllegalArgumentException("TestSectionActionLambda kind $kind")
    }

/**
 * The actions' error handler (1 the forced update's, 0 the test push's): the loader off and the
 * request error shown (a guess: the body is lost; the two modes are taken to do the same).
 */
@Suppress("UNUSED_PARAMETER")
fun testSectionProgressLambda(viewModel: SettingsTestSectionViewModel, mode: Int): (Throwable) -> Unit = { error ->
    error.printStackTrace()
    viewModel.updateState { it.copy(loading = false) }
    viewModel.postSideEffect(ShowMessageEvent(viewModel.updateChecker.getString(R.string.request_error)))
}

fun SettingsTestSectionViewModel.testSectionPostEvent(event: ShowMessageEvent) = postSideEffect(event)

val SettingsTestSectionViewModel.testSectionSideEffectFlow: Flow<ShowMessageEvent> get() = sideEffectFlow()
