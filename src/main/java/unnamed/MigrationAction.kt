/*
 * A zero-argument function object that holds its arguments and, when invoked, passes them to the
 * owner's updateParameters.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Lambda

class MigrationAction(
    val owner: WindowHost,
    val action: () -> Unit,
    val state: WindowProperties,
    val key: String,
    val direction: LayoutDirection
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        owner.updateParameters(action, state, key, direction)
    }
}
