package unnamed

import kotlinx.coroutines.Dispatchers

/** What the full-screen banner sends its view model. */
sealed interface BannerImageAction {
    data object CloseClick : BannerImageAction
}

/** The full-screen banner of the promo material (its route carries the banner's address). */
class BannerViewModel(private val navigator: Navigator) : BaseViewModel<Unit, Unit, Any>(
    stateHandle = null,
    initialStateFactory = { },
    reducer = { },
    dispatcher = AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO),
) {
    fun onAction(action: BannerImageAction) {
        when (action) {
            BannerImageAction.CloseClick -> navigator.back()
        }
    }
}
