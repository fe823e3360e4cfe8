/*
 * Renders an element type wrapped in kotlin/Array dimensions times: X with 2 gives
 * kotlin/Array<kotlin/Array<X>>, and with 0 just X.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.ClassId

data class ArrayTypeName(val elementType: ClassId, val dimensions: Int) {
    override fun toString() = StringBuilder().apply {
        repeat(dimensions) {
            append("kotlin/Array<")
        }
        append(elementType)
        repeat(dimensions) {
            append(">")
        }
    }.toString()
}
