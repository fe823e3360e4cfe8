package unnamed

import kotlinx.coroutines.Dispatchers

/** What the full-screen banner sends its view model. */
sealed interface BannerImageAction {
    data object CloseClick : BannerImageAction

    /** The banner screen dismissed (ActionReferenceAdapter kind 11's ConfirmAccept): it closes. */
    data object Dismiss : BannerImageAction
}

/** The full-screen banner of the promo material (its route carries the banner's address). */
class BannerViewModel(private val navigator: Navigator) : BaseViewModel<Unit, Unit, Any>(
    stateHandle = null,
    initialStateFactory = { },
    // The first commit's reducer (its ConfirmViewModel, a copy of this one): Unit to Unit.
    reducer = MultiModeFunction(0) as (Unit) -> Unit,
    dispatcher = AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO),
) {
    /** The navigator the close goes through (ActionReferenceAdapter kind 11 reads it). */
    val source get() = navigator

    fun dismiss() = navigator.back()
}

/** Leaves the screen shown with result (none for null): the banner's close in kind 11. */
fun Navigator.update(result: NavigationResult?) = back(result)
