package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.supervisorScope

/**
 * Runs work inside a supervisor scope and tracks whether that work is in progress.
 */
abstract class SupervisedTaskRunner(
    val host: TaskHost,
    val block: suspend CoroutineScope.() -> Unit,
    var config: TaskConfig
) {
    /** True while [runSupervised] is executing. */
    var running: Boolean = false

    val buffer = EventBuffer(24)

    suspend fun runSupervised(function: suspend CoroutineScope.() -> Unit) {
        running = true
        // supervisorScope returns only after every child started by function completes, so running
        // covers them; a failing child does not cancel its siblings.
        supervisorScope { function(this) }
        running = false
    }

    companion object {
        /** Runs every entry of [group] in list order. */
        @JvmStatic
        fun runAll(group: TaskGroup) {
            val entries = group.entries
            val size = entries.size
            // Entries run synchronously one after another, in list order.
            for (i in 0 until size) {
                entries[i].run()
            }
        }
    }
}
