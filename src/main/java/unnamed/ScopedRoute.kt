package unnamed

/**
 * A route whose screens share one scope, named by key: the report routes and their filter sheet
 * use "FilterBottomSheetDialogScope".
 */
interface ScopedRoute {
    fun key(): String
}
