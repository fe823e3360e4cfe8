package unnamed

import androidx.navigation3.runtime.NavKey

/**
 * A back stack update of the bottom bar's onEvent (ActionReferenceAdapter kind 1), run on the
 * navigation state: kind 2 shows the back stack of tab, as Navigator.navigateTo(tab) does.
 */
class BackStackLambda(val kind: Int, val tab: NavKey, val owner: BottomNavigationViewModel) : (NavigationState) -> NavigationState {
    override fun invoke(current: NavigationState): NavigationState = owner.navigator.shown(current, tab)
}
