package unnamed

import com.dordenex.auth.core.navigation.MessengerRegistrationBottomSheetRoute
import com.dordenex.listings.api.domain.models.MessengerType
import kotlinx.coroutines.Dispatchers

class MessengerRegistrationViewModel(
    val viewState: Navigator,
    val resourceManager: ResourceProvider3,
    val route: MessengerRegistrationBottomSheetRoute,
    val repository: CountriesSource
) : BaseViewModel<MessengerRegistrationModelView, MessengerRegistrationUiState, Any>(
    null,
    { -> MessengerRegistrationModelView(route.selectedMessengerId, emptyList()) },
    MessengerRegistrationModelView::toUiState,
    AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO)
) {

    /**
     * Messengers start loading as soon as the view model is built. The launch has its own error
     * and completion handlers.
     */
    init {
        launch(onError = { postSideEffect(ErrorMessage(resourceManager.getString(R.string.common_error_text))) }) {
            SuspendTask(16, this@MessengerRegistrationViewModel).run(null)
        }
    }

    fun onAction(action: MessengerAction) {
        when (action) {
            is SelectMessengerAction -> {
                // A selected id that matches no loaded messenger sets no result.
                val messenger = state.messengers.firstOrNull { it.id == action.messengerId }
                if (messenger != null) {
                    viewState.back(
                        NavigationResult(
                            SelectionResultKeys.messenger,
                            MessengerResult(messenger.id, messenger.name, messenger.icon, true)
                        )
                    )
                }
            }
            BackAction -> viewState.back()
            // Closing sets a null result, whereas a selection sets a MessengerResult.
            CloseAction -> viewState.back(null)
        }
    }

    suspend fun loadMessengers(): List<MessengerEntity> {
        // Placeholder entry with id -1 standing for "not selected". It is always first, ahead of
        // the repository's messengers.
        val other = MessengerEntity(
            id = -1,
            name = resourceManager.getString(R.string.not_selected),
            hint = "",
            icon = "",
            messengerType = MessengerType.OTHER
        )
        return listOf(other) + repository.load().messengers.map { MessengerEntity.of(it) }
    }
}
