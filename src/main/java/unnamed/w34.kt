/*
 * The names the left-out lambdas' files call that the tree declared nowhere,
 * each pointed at what it stands for.
 */
package unnamed

/**
 * The hash step R8 outlined from the compiled hashCode of a class of colours (LongQuad): the hash
 * so far plus the next packed colour's hash (Color's hashCode-impl, a Long's hash), times the
 * multiplier.
 */
object w34 {
    @JvmStatic
    fun c(hash: Int, multiplier: Int, value: Long): Int = (hash + value.hashCode()) * multiplier
}
