package unnamed

/**
 * What the bottom bar sends its view model (BottomNavigationViewModel.onEvent): a tab clicked
 * (OnTabClicked) or the bar dismissed (BackStackNone).
 */
sealed interface BackStackEvent

data object BackStackNone : BackStackEvent
