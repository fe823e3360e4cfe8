/*
 * The a() method just returns compute applied to the given values.
 */
package unnamed

data class ComputedValueHolder<T>(val compute: (bc6) -> T): ValueSource {
    override fun a(values: bc6): T {
        return compute(values)
    }
}
