package unnamed

import com.dordenex.listings.api.navigation3.MediaTypeBottomSheetRoute
import kotlinx.coroutines.Dispatchers

/** The media type picker's state: the listing's media types. */
data class MediaTypePickerState(val mediaTypes: List<MediaTypeListingModel> = emptyList())

/** What the media type picker sends its view model. */
sealed interface MediaTypeAction {
    data class Select(val id: Long) : MediaTypeAction
}

/**
 * The media type picker: the listing's media types, "not selected" first when the route allows
 * it; the choice goes back under MediaTypeResultKey(route.key).
 */
class MediaTypeViewModel(
    internal val route: MediaTypeBottomSheetRoute,
    internal val navigator: Navigator,
    internal val listings: AccountModel,
    private val resources: ResourceProvider3,
    internal val promotionLoader: PromotionLoader,
) : BaseViewModel<MediaTypePickerState, MediaTypeUiState, ListingSideEffect>(
    stateHandle = null,
    initialStateFactory = { MediaTypePickerState() },
    reducer = { state -> MediaTypeUiState(state.items(route, resources)) },
    dispatcher = AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO),
) {
    init {
        launch(onError = { postSideEffect(ListingSideEffect.ShowError(resources.getString(R.string.common_error_text))) }) {
            // The first commit's SuspendTask kind 15: with "not selected" the media types come from
            // PromotionLoader, a blank one (id -1) first.
            SuspendTask(15, this@MediaTypeViewModel).run(null)
        }
    }

    fun onAction(action: MediaTypeAction) {
        when (action) {
            is MediaTypeAction.Select -> {
                val item = state.items(route, resources).firstOrNull { it.id == action.id }
                if (item == null) {
                    postSideEffect(ListingSideEffect.ShowError(resources.getString(R.string.common_error_text)))
                } else {
                    navigator.back(NavigationResult(MediaTypeResultKey(route.key), ListingChoice(item.id, item.name)))
                }
            }
        }
    }
}

private fun MediaTypePickerState.items(route: MediaTypeBottomSheetRoute, resources: ResourceProvider3): List<ListingItem> =
    mediaTypes.map { ListingItem(it.id, if (it.id == -1L) resources.getString(R.string.not_selected) else it.value, it.id == route.selectedMediaTypeId) }
