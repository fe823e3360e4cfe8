package unnamed

/**
 * A route shown as a bottom sheet over the current screen.
 */
interface BottomSheetRoute : UnderlayLoadingRoute
