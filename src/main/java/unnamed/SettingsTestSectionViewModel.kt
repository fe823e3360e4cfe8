/*
 * Handles the events of the test section settings screen: toggles write booleans to preferences
 * and then update the screen state atomically, fake letters are stored and reduced into state, and
 * clicks navigate, launch background actions, go back or close. The base class gets an initial
 * state built from the injected settings and a dispatcher pair of Main.immediate and IO. The init
 * block resolves testSectionApi from the Koin root scope, so Koin must be started before this view
 * model is built.
 */
package unnamed

import com.dordenex.settings.api.domain.model.AppUpdateType
import com.dordenex.settings.api.navigation3.UpdateAvailableBottomSheetRoute
import com.dordenex.test_section.api.navigation3.SettingsTestSectionRoute
import kotlinx.coroutines.Dispatchers
import org.koin.core.scope.Scope as KoinScope
import unnamed.AppUpdateDownloader as FeatureFlagProvider
import unnamed.CashierLimits as AppInfoProvider
import unnamed.CashierLimits as FakeLettersPrefs
import unnamed.CashierLimits as TestLettersPrefs
import unnamed.CashierLimits as UpdateSettings
import unnamed.CountrySheetBaseViewModel as DeferredTask
import unnamed.ShowMessageEvent as NavigationEffect
import unnamed.TestServerSetting as TestServerPrefs
import unnamed.TestServerSetting as UpdateRepository
import unnamed.navigateFromRoute as navigate
import unnamed.testSectionApplication as application
import unnamed.testSectionClose as close
import unnamed.testSectionCompareAndSet as compareAndSet
import unnamed.testSectionInitialState as danceViewModel
import unnamed.testSectionIllegalState as illegalState
import unnamed.testSectionRepository as repository
import unnamed.testSectionRootScope as rootScope
import unnamed.testSectionSwitchMapper as DragDownDispatcherLambda
import unnamed.testSectionActionLambda as TestSectionActionLambda
import unnamed.testSectionProgressLambda as TestSectionProgressLambda
import unnamed.testSectionUpdateToggleName as UpdateToggleName
import unnamed.submit as reduce

class SettingsTestSectionViewModel(
    val router: Navigator,
    val serverTestPrefs: TestServerPrefs,
    val fakeLettersStorage: FakeLettersPrefs,
    val analyticsTracker: StateHolder4,
    val lettersPrefs: TestLettersPrefs,
    val featureFlags: FeatureFlagProvider,
    val updateChecker: ResourceProvider3,
    val resourceProvider: DispatcherProvider,
    ws: UpdateRepository,
    za: AppInfoProvider,
    eb: UpdateSettings
) : DeferredTask<ToggleState, TestServerState, NavigationEffect>(
    null,
    danceViewModel(4, za, ws, updateChecker, eb),
    DragDownDispatcherLambda(26),
    BaseItem.dispatchersOf(Dispatchers.Main.immediate, Dispatchers.IO)
) {
    val testSectionApi: PushSubscriptionStatusUseCase

    init {
        val koinApplication = KoinHolder.application
        // With no Koin application the null case calls Logger2.illegalState and then throws
        // NullPointerException, so construction fails.
        if (koinApplication == null) {
            Logger2.illegalState("KoinApplication has not been started")
            throw NullPointerException()
        } else {
            testSectionApi = (koinApplication.koin.rootScope as KoinScope).get(
                PushSubscriptionStatusUseCase::class, null
            ) as PushSubscriptionStatusUseCase
        }
    }

    public fun handleEvent(kv: TestServerState) {
        if (kv is TestServerChange) {
            val testServerChecked = kv.testServerChecked
            val shared = this.serverTestPrefs.repository
            // The preference is written first; the in-memory state then follows it.
            shared.storage.putBoolean("SP_TEST_SERVER", testServerChecked)
            val stateFlow = this.stateHolder.state
            var value: Any?
            do {
                value = stateFlow.value
            } while (
                !stateFlow.compareAndSet(
                    value,
                    ToggleState.UpdateToggleName(value as ToggleState, false, testServerChecked, null, false, false, 61)
                )
            )
        } else if (kv is UseTestLettersChange) {
            val useTestLetters = kv.useTestLetters
            val shared = this.lettersPrefs.repository
            shared.storage.putBoolean("SP_USE_TEST_LETTERS", useTestLetters)
            val stateFlow = this.stateHolder.state
            var value: Any?
            do {
                value = stateFlow.value
            } while (
                !stateFlow.compareAndSet(
                    value,
                    ToggleState.UpdateToggleName(value as ToggleState, false, false, null, useTestLetters, false, 47)
                )
            )
        } else if (kv is FakeLettersChange) {
            val fakeLetters = kv.fakeLetters
            // apply() on the preferences editor schedules the disk write asynchronously, and this
            // toggle updates state through reduce rather than a compareAndSet loop.
            this.fakeLettersStorage.repository.storage.preferences.edit().putString("SP_FAKE_LETTERS", fakeLetters).apply()
            reduce(RegistrationActionLambda(19, fakeLetters, this))
        } else if (kv is UpdateSheetClick) {
            // Opens the update-available bottom sheet for test updates, with
            // SettingsTestSectionRoute passed as the route to navigate from.
            router.navigate(UpdateAvailableBottomSheetRoute(AppUpdateType.FOR_TEST), SettingsTestSectionRoute)
        } else if (kv is PrimaryActionClick) {
            // Primary and secondary clicks both launch in the view model scope with a progress
            // lambda and an action lambda; they differ in the flags passed to those lambdas, in
            // MultiCaseTask(this, 3) being passed only here, and in the last argument, 4 here
            // against 6 below.
            ComposeUiHelpers.launch(
                CookieMappers.getViewModelScope(this),
                TestSectionProgressLambda(this, 1),
                MultiCaseTask(this, 3),
                null,
                TestSectionActionLambda(this, null as Continuation2?, 0),
                4
            )
        } else if (kv is SecondaryActionClick) {
            ComposeUiHelpers.launch(
                CookieMappers.getViewModelScope(this),
                TestSectionProgressLambda(this, 0),
                null,
                null,
                TestSectionActionLambda(this, null as Continuation2?, 1),
                6
            )
        } else if (kv == CloseClick) {
            // CloseClick and BackClick are compared with ==, not by type, and lead to close() and
            // router.back(null) respectively.
            close()
        } else if (kv == BackClick) {
            router.back(null)
        } else {
            // Any event type not matched above reaches noWhenBranchMatched.
            Unreachable.noWhenBranchMatched()
        }
    }
}
