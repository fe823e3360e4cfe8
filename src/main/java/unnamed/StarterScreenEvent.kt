package unnamed

/**
 * What the starter screen sends its view model (StarterViewModel.onEvent).
 */
sealed interface StarterScreenEvent {
    /** Loads the user again after a failure. */
    data object Retry : StarterScreenEvent

    /** The screen is shown. */
    data object ScreenStarted : StarterScreenEvent

    /** The screen asks for the update check. */
    data object UpdateEvent : StarterScreenEvent
}
