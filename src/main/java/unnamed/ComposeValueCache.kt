/*
 * Supplies an l51 built from an arrangement and an alignment during composition, and reuses one
 * static instance for the default pair.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Hands out one shared value for the default arguments and remembers a new one otherwise.
 */
abstract class ComposeValueCache {
    companion object {
        @JvmField
        val DEFAULT_VALUE = l51(ArrangementDefaults.DEFAULT, DefaultColors.DEFAULT_ALIGNMENT)

        @JvmStatic
        @Composable
        fun rememberValue(
            t: ArrangementSpec?,
            i: AlignmentSpec?,
        ): l51 {
            // The default pair skips remember entirely; any other pair is rebuilt only when t or i
            // changes between recompositions, as judged by equals.
            return if (t == ArrangementDefaults.DEFAULT && i == DefaultColors.DEFAULT_ALIGNMENT) {
                DEFAULT_VALUE
            } else {
                remember(t, i) {
                    l51(
                        t,
                        i
                    )
                }
            }
        }
    }
}
