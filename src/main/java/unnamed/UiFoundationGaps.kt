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

/**
 * kotlin.text's take under a shortened name: PhoneMaskDigitCounter counts the mask's slots in
 * format(offset, mask), RegistrationActionLambda keeps ten digits with limit(10, digits).
 */
object PhoneFormatter {
    @JvmStatic
    fun format(count: Int, text: String): String = text.take(count)

    @JvmStatic
    fun limit(count: Int, text: String): String = text.take(count)
}
