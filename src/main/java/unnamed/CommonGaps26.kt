package unnamed

/*
 * Gaps of the common part's files (round 26): names they use that nothing declares, each written
 * from its callers with only what they call.
 */

/** What a CompiledFieldList passes up as its constructor; its one caller calls no member on it. */
interface TypeConstructorRef

/** One argument a CompiledFieldList passes up; its one caller calls no member on it. */
interface TypeProjectionRef

/** The base of CompiledFieldList: a type constructor with its arguments, kept as given. */
open class ArgumentedType(
    @JvmField val constructor: TypeConstructorRef,
    @JvmField val arguments: Array<TypeProjectionRef>,
)
