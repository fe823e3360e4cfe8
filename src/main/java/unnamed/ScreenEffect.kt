package unnamed

/**
 * A one-shot effect a screen's view model posts for the screen to handle once (ShowSnack).
 */
interface ScreenEffect
