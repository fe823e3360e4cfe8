@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * What SizeClampedMeasurePolicy (the app's Java measure policy: the first child under a height
 * limit, placed by ActionLambda4's kind 0) names and nothing declares: compose ui's MeasurePolicy
 * in a form a Java class can implement. The library compiles measure, Measurable.measure and
 * Constraints.copy under names mangled for the Constraints value class, so the policy calls them
 * in R8's static forms; these members point each of them at the real compose ui call.
 */
package unnamed

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable

/** Holder of the Java-facing measure policy type (SizeClampedMeasurePolicy imports it). */
object JavaMeasurePolicyLayout {
    /**
     * Compose ui's MeasurePolicy whose measure Java can override: measure(scope, measurables,
     * packed constraints). The library's measure hands over its scope and measurables wrapped in
     * the nested types below; the nested types are the names the policy's body uses.
     */
    interface MeasurePolicy : androidx.compose.ui.layout.MeasurePolicy {
        fun measure(scope: MeasureScope, measurables: List<*>, constraints: Long): MeasureLayoutResult

        override fun androidx.compose.ui.layout.MeasureScope.measure(
            measurables: List<androidx.compose.ui.layout.Measurable>,
            constraints: androidx.compose.ui.unit.Constraints,
        ): MeasureResult = measure(JavaMeasureScope(this), measurables.map { JavaMeasurable(it) }, constraints.value)

        /** The measure scope; layout is MeasureScope.layout(width, height) { placement }. */
        interface MeasureScope : androidx.compose.ui.layout.MeasureScope {
            companion object {
                @JvmStatic
                fun layout(scope: MeasureScope, width: Int, height: Int, placement: Function1<*, *>): MeasureLayoutResult =
                    JavaMeasureResult(LayoutHelpers.layout(scope, width, height, placement))
            }
        }

        /** A measurable; measureWith is Measurable.measure(Constraints(packed)). */
        interface Measurable : androidx.compose.ui.layout.Measurable {
            fun measureWith(constraints: Long): Placeable
        }

        /** The layout's MeasureResult. */
        interface MeasureLayoutResult : MeasureResult

        /** Constraints.copy as R8's static form with its default mask (a set bit keeps that bound). */
        object Constraints {
            @JvmStatic
            fun copyWithDefaults(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
                val current = androidx.compose.ui.unit.Constraints(constraints)
                return current.copy(
                    if (mask and 1 != 0) current.minWidth else minWidth,
                    if (mask and 2 != 0) current.maxWidth else maxWidth,
                    if (mask and 4 != 0) current.minHeight else minHeight,
                    if (mask and 8 != 0) current.maxHeight else maxHeight,
                ).value
            }
        }
    }

    private class JavaMeasureScope(scope: androidx.compose.ui.layout.MeasureScope) :
        MeasurePolicy.MeasureScope, androidx.compose.ui.layout.MeasureScope by scope

    private class JavaMeasurable(private val measurable: androidx.compose.ui.layout.Measurable) :
        MeasurePolicy.Measurable, androidx.compose.ui.layout.Measurable by measurable {
        override fun measureWith(constraints: Long): Placeable =
            measurable.measure(androidx.compose.ui.unit.Constraints(constraints))
    }

    private class JavaMeasureResult(result: MeasureResult) : MeasurePolicy.MeasureLayoutResult, MeasureResult by result
}
