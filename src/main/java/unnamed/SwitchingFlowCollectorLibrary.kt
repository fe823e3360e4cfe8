/*
 * Dispatches each emitted value to one of several handlers chosen by kind, each acting on the
 * target the collector was built with. The target's cast must match the kind, so a mismatched pair
 * fails with ClassCastException on the first emit. Kinds 0 and 1 start handwriting or restart
 * input, 2 keeps an interaction list, 4 forwards cursor anchor info, and 5, 6 and 9 update view
 * model state. Any other kind throws IllegalArgumentException.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * The library flow collectors R8 gathered with the app's ones as SwitchingFlowCollector, moved out
 * of it as they stood (checked with javap against the class path's libraries; see its line in
 * excluded-sources.txt). The libraries construct them.
 */
class SwitchingFlowCollectorLibrary(
    val target: Any?,
    val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Kinds 0, 1 and 5 ignore the value; the other kinds cast it and throw if it has the wrong
     * type.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val context = target as OnBoundsHolder
                // Below API level 34 this kind does nothing on each emission.
                if (Build.VERSION.SDK_INT >= 34) {
                    Api34Calls.startHandwriting(context.inputManager(), context.view as View)
                }
            }

            1 -> {
                (target as OnBoundsHolder).restartInput()
            }

            2 -> {
                val event = value as KeyedEvent
                val collection = target as InteractionList
                // Each end, exit or cancel event removes the start event it carries, so the list
                // holds only interactions still running. An event of no listed type changes
                // nothing.
                when (event) {
                    is HoverEnter -> collection.add(event)
                    is HoverExit -> collection.remove(event.start)
                    is StartInteraction -> collection.add(event)
                    is EndInteraction -> collection.remove(event.start)
                    is PendingValue -> collection.add(event)
                    is ValueEmitter -> collection.remove(event.start)
                    is PressCancel -> collection.remove(event.start)
                }
            }

            4 -> {
                val cursorAnchorInfo = value as CursorAnchorInfo
                val inputHolder = (target as TextToolbarViewModel).inputHolder
                inputHolder.inputMethodManager().updateCursorAnchorInfo(inputHolder.view as View, cursorAnchorInfo)
            }

            5 -> {
                val holder = target as SettingsSyncHolder
                if (holder.stateSource.current() !is StateCase) {
                    SettingsSyncHolder.syncState(holder, true)
                }
            }

            6 -> {
                val floatSample = value as FloatSample
                val viewModel = target as ReportViewModel3
                viewModel.updateValue(ValueConverter.convert(floatSample.amount))
            }

            9 -> {
                // Any Number is accepted; for example, an Int 3 becomes 3.0f before progress is
                // updated.
                val offset = (value as Number).toFloat()
                val viewModel = target as SpinnerViewModel
                viewModel.progress.update(offset)
            }
            else -> throw IllegalArgumentException("SwitchingFlowCollector kind $kind")
        }
    }
}
