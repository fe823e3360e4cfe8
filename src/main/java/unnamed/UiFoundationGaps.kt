package unnamed

/*
 * Names that the ui-foundation part's first-commit files use and that no file declares, written
 * from their callers with just the members they call.
 */

/** The base that PlaceholderView adds nothing to; no caller calls a member of it. */
open class MisTextView

/** The view kind that ConstrainedLayout (a ConstraintLayout) declares itself to be; no members are called. */
interface LayoutView

/** The base of NamedValue, which keeps its name itself. */
abstract class ValueNode
