package unnamed

import com.dordenex.settings.api.domain.model.AppUpdateType
import com.dordenex.settings.api.navigation3.SettingsAppUpdateRoute
import com.dordenex.settings.api.navigation3.UpdateAvailableBottomSheetRoute
import com.dordenex.test_section.api.navigation3.SettingsTestSectionRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update

/**
 * The test section (SettingsTestSectionRoute), for testers: the test server, test letters and
 * their text (SP_TEST_SERVER, SP_USE_TEST_LETTERS, SP_FAKE_LETTERS), the update sheet, a forced
 * update and a test push.
 */
class SettingsTestSectionViewModel(
    val router: Navigator,
    val preferences: ApiSettings,
    val updateChecker: ResourceProvider3,
    val testSectionApi: PushSubscriptionStatusUseCase,
) : BaseViewModel<ToggleState, ToggleState, ShowMessageEvent>(
    null,
    { ->
        // A missing fake-letters string reads as empty, which turns the last flag off.
        val value = preferences.preferences.getString("SP_FAKE_LETTERS", "") ?: ""
        ToggleState(false, preferences.preferences.getBoolean("SP_TEST_SERVER", false), updateChecker.getString(R.string.deeplink_scheme), value, preferences.preferences.getBoolean("SP_USE_TEST_LETTERS", false), value.length > 0)
    },
    // The first commit's ui mapping (SwitchFunction case 26).
    { state -> SwitchFunction(26).invoke(state) as ToggleState },
    AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO)
) {
    fun postEvent(event: ShowMessageEvent) = postSideEffect(event)

    /**
     * Every event type has exactly one branch.
     */
    fun handleEvent(kv: TestServerState) {
        if (kv is TestServerChange) {
            val testServerChecked = kv.testServerChecked
            // The preference is written before the state changes, so storage is updated even if
            // the state update has to retry.
            preferences.putBoolean("SP_TEST_SERVER", testServerChecked)
            stateHolder.state.update { it.copy(testServerChecked = testServerChecked) }
        } else if (kv is UseTestLettersChange) {
            val useTestLetters = kv.useTestLetters
            preferences.putBoolean("SP_USE_TEST_LETTERS", useTestLetters)
            stateHolder.state.update { it.copy(useTestLetters = useTestLetters) }
        } else if (kv is FakeLettersChange) {
            val fakeLetters = kv.fakeLetters
            // apply() writes asynchronously, and the state reduce that follows does not wait for
            // the write.
            preferences.preferences.edit().putString("SP_FAKE_LETTERS", fakeLetters).apply()
            // Emptied, the letters turn "use test letters" off, in storage and on the switch
            // (RegistrationActionLambda case 19).
            reduce(RegistrationActionLambda(19, fakeLetters, this))
        } else if (kv is UpdateSheetClick) {
            // Opens the update sheet with the test update type on top of this section's route.
            router.navigate(UpdateAvailableBottomSheetRoute(AppUpdateType.FOR_TEST), SettingsTestSectionRoute::class)
        } else if (kv is PrimaryActionClick) {
            launch(onError = ::stopLoading) {
                stateHolder.state.update { it.copy(loading = true) }
                forceAppUpdateForTest(this)
                // The loader off: the first commit's MultiCaseTask case 3 (DefinitionFactory kind 26).
                MultiCaseTask(this, 3).invoke()
            }
        } else if (kv is SecondaryActionClick) {
            launch(onError = ::stopLoading) {
                stateHolder.state.update { it.copy(loading = true) }
                sendTestPushNotification(this)
                stopLoading(null)
            }
        } else if (kv == CloseClick || kv == BackClick) {
            router.back(null)
        }
    }

    /** Runs a first-commit reducer (a lambda over the update scope and the state) on the state. */
    private fun reduce(reducer: Function2<Any?, Any?, Any?>) = updateState { reducer(this, it) as ToggleState }

    private fun stopLoading(error: Throwable?) {
        stateHolder.state.update { it.copy(loading = false) }
        if (error != null) postEvent(ShowMessageEvent(updateChecker.getString(R.string.request_error)))
    }
}

/** The test section's state: the switches and the fake letters as stored. */
data class ToggleState(
    val loading: Boolean,
    val testServerChecked: Boolean,
    val deeplinkScheme: String,
    val fakeLetters: String,
    val useTestLetters: Boolean,
    val fakeLettersFilled: Boolean,
)

data class UseTestLettersChange(val useTestLetters: Boolean) : TestServerState

data class FakeLettersChange(val fakeLetters: String) : TestServerState

data object UpdateSheetClick : TestServerState

data object PrimaryActionClick : TestServerState

data object SecondaryActionClick : TestServerState

data object CloseClick : TestServerState

data object BackClick : TestServerState
