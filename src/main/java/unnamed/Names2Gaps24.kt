package unnamed

/**
 * The sub-partners report's one-off effects, matched case by case by its effect handler
 * (MenuSuccessSnack carries a success message), like DialogState for the payment history.
 */
interface MenuState

/** A key of a kind (type) whose text form toKey gives (StringPairKey joins its two parts). */
abstract class TypedKey(@JvmField val type: Int) {
    abstract fun toKey(): String
}

/** A level of a priority (PriorityLevel's primary and secondary share 10). */
open class PriorityOrder(@JvmField val priority: Int)

/**
 * The base ZeroDefaultWrapper builds with a value (0 from both its constructors); the
 * ParameterizedBase.build/iterator of the library copies (Kotlin's sequences) is another thing.
 */
open class ParameterizedBase(@JvmField val value: Int)
