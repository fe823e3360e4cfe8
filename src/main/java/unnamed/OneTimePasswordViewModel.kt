package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update

class OneTimePasswordViewModel(
    private val navigator: Navigator,
    private val repository: AppConfigSource,
    val store: ParameterStore,
    val resourceProvider: ResourceProvider,
    private val route: BearerTokenRequester,
    private val analytics: AnalyticsTracker,
    val errorHandler: RouterHolder,
    private val codeSender: NavigationHost
) : BaseViewModel(
    store,
    StoreLambda(store, 6),
    ModuleDefinitions(19),
    BaseItem.dispatchersOf(Dispatchers.Main.immediate, Dispatchers.IO)
) {

    fun onAction(action: OneTimePasswordAction) {
        when (action) {
            OneTimePasswordBackClicked -> close()
            ResendCodeClicked -> {
                viewModelScope.launchRequest(
                    function = ModuleDefinitions(20),
                    execute = OpsLambda(this, null, 5)
                )
            }

            // Case 16 of CallbackFunction3, which expects a Throwable, turns a BadRequestException
            // into the wrong-code error text.
            ConfirmCodeClicked -> viewModelScope.launchRequest(
                function = CallbackFunction3(this, 16),
                catch = ToolbarAction(this, 12),
                execute = SubmitOneTimePasswordAction(this, null)
            )

            is CodeChanged -> {
                val value = action.code
                // Editing the code clears any earlier error text. The new value is also saved
                // under "ONE_TIME_PASSWORD_VALUE".
                stateHolder.flow.update { (it as ProfileSpec).copy(value = value, errorText = "") }
                store.save(value, "ONE_TIME_PASSWORD_VALUE")
            }
        }
    }
}
