package unnamed

/**
 * What the commission structure screen sends CommissionStructureViewModel (ActionReferenceAdapter
 * kind 8, where the view model is still named CompanyBottomSheetViewModel).
 */
sealed interface CommissionStructureAction

/** The back button (SwitchInvoker id 12): the screen closes without a result. */
data object ProfileActionNone : CommissionStructureAction

/** A card's click: the card with this id opens or closes. */
data class ProfileActionWithId(val profileId: Int) : CommissionStructureAction

/** The state update of a card's click, run by change: the card profileId opens or closes. */
class ProfileDetailBlock(val profileId: Int, val viewModel: CommissionStructureViewModel) : () -> Unit {
    override fun invoke() = viewModel.onCardClicked(profileId)
}

/** Runs a state update of the commission structure screen. */
fun CommissionStructureViewModel.change(update: () -> Unit) = update()

/** Leaves the screen shown, handing result (none for null) to whoever observes its contract (the pickers' results, kind 8's back). */
fun Navigator.send(result: NavigationResult?) = back(result)
