/*
 * Holds a damping ratio, stiffness and target value, and builds a ys9 from them, converting the
 * value with the function held in the sb9 argument; equality and hashing use all three fields.
 */
package unnamed

public class FloatKeyedSpec(
    public val dampingRatio: Float,
    public val stiffness: Float,
    public val value: Any?,
) : kr2 {

    public constructor(value: Any?) : this(1.0f, 1500.0f, value)

    override fun a(sb: sb9): xs9 {
        val value = this.value
        // A null value skips conversion and gives a null vector.
        val vector = if (value == null) null else sb.a.invoke(value) as xr?
        return ys9(dampingRatio, stiffness, vector)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is FloatKeyedSpec) return false
        return other.dampingRatio == dampingRatio &&
            other.stiffness == stiffness &&
            other.value == value
    }

    override fun hashCode(): Int {
        val result = en1.c((value?.hashCode() ?: 0) * 31, dampingRatio, 31)
        return stiffness.hashCode() + result
    }
}
