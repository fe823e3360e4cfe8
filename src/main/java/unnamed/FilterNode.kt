/*
 * A node that draws through a delegated cached draw node and keeps enabled, checked and loading
 * flags. On each attach it launches a looping task. On the first attach it also builds a colour
 * animation, taking text-field colours or theme defaults and picking one colour by the state's
 * priority. collectSignals clears the loading flag and collects focus interactions into a new
 * list. restartAnimations launches two more tasks.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.material3.TextFieldColors

class FilterNode(
    var isEnabled: Boolean,
    var isChecked: Boolean,
    var focusInteraction: FocusInteraction,
    var textFieldColors: TextFieldColors?,
    var sizeMeasurer: SizeMeasurer,
    var focusedWidth: Float,
    var unfocusedWidth: Float,
) : MultiCaseCollectorNode(), NamedCallable {

    var isLoading = false
    var loopAnimJob: Job? = null

    // starts from the width that matches the current state
    val checkDrawFraction = ReportViewModel3(
        FloatComparator(
            when {
                // isLoading is still false when this initializer runs, so the start value is
                // unfocusedWidth.
                isLoading && isEnabled -> focusedWidth
                else -> unfocusedWidth
            }
        ), Converters.floatComparator)

    var colors: ReportViewModel3? = null

    val drawNode: CachedDrawNode

    init {
        val callback = FilterNodeCallback(this, 5)
        val node = CachedDrawNode(DrawCacheScope(), callback)
        // The draw delegate is registered at construction, before any attach, and kept in
        // drawNode.
        addDelegate(node)
        drawNode = node
    }

    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun onAttach() {
        // Each attach launches a new task; only the latest job is kept in loopAnimJob.
        loopAnimJob = coroutineScope.launch(block = FilterNodeTask(this, null, 2) as suspend CoroutineScope.() -> Unit)

        // the colour animation is created once, from the state at first attach
        if (colors == null) {
            // Theme and selection colours are used only when no textFieldColors was given.
            val textFieldColors = this.textFieldColors
                ?: DefaultColors.fromTheme(
                    NodeLocals.currentValue(this, ThemeColorsLocal.local) as ThemeColors,
                    NodeLocals.currentValue(this, SelectionColorsLocal.local) as SelectionColors
                )
            // Priority runs disabled, then checked, then loading, then idle. For example, an
            // enabled node that is both checked and loading gets checkedColor.
            val targetColor = when {
                !isEnabled -> textFieldColors.disabledColor
                isChecked -> textFieldColors.checkedColor
                isLoading -> textFieldColors.loadingColor
                else -> textFieldColors.idleColor
            }

            colors = ReportViewModel3(
                ColorValue(targetColor),
                ColorConverters.forColorSpace(ColorValue(targetColor).colorSpace)
            )
        }
    }

    // collects the interactions of [focusInteraction] into a fresh list
    suspend fun collectSignals() {
        // The flag is cleared before collecting starts, so it never keeps a value from an earlier
        // collection.
        isLoading = false
        val interactions = ArrayList<Any?>()

        (focusInteraction as FocusInteractionImpl).interactions.collect(InteractionCollector(0, interactions, this))
    }

    fun restartAnimations() {
        // Launches two independent tasks, kinds 0 and 1. Their jobs are not stored, unlike
        // loopAnimJob.
        coroutineScope.launch(block = FilterNodeTask(this, null, 0) as suspend CoroutineScope.() -> Unit)
        coroutineScope.launch(block = FilterNodeTask(this, null, 1) as suspend CoroutineScope.() -> Unit)
    }
}
