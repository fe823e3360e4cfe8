/*
 * A one-argument callback bound to a dialog host and an event sink: the change branch accepts the
 * change and returns a DialogOpenResult, while the UI branch shows or closes the dialog and
 * reports back through the sink.
 */
package unnamed

import kotlin.jvm.functions.Function1
import unnamed.ResetMessageColors as DefaultColors

// Type 0 handles a change event, type 1 handles a UI event.
class EventHandler private constructor(
    type: Int,
    arg1: DialogHost,
    arg2: EventSink2
) : Function1<Any?, Any?> {
    private val _type: Int = type
    private val arg1: DialogHost = arg1
    private val arg2: EventSink2 = arg2

    /**
     * Sink-first argument order selects the change branch; host-first order selects the UI branch.
     */
    constructor(arg2: EventSink2, arg1: DialogHost) : this(0, arg1, arg2)

    constructor(arg1: DialogHost, arg2: EventSink2) : this(1, arg1, arg2)

    override fun invoke(p1: Any?): Any? {
        when (_type) {
            0 -> {
                // Throws ClassCastException for anything that is not a ChangeEvent.
                p1 as ChangeEvent
                arg2.emit(ChangeAccepted)
                return DialogOpenResult(arg1, 2)
            }
            else -> {
                p1 as UiEvent
                if (p1 is ResetSnackbarEvent) {
                    val event = p1
                    arg1.show(event.message, DefaultColors.RESET, DefaultMessageSpec())
                } else if (p1 is ShowError5) {
                    val event = p1
                    arg1.show(event.message, DialogIcons.ERROR, ShowIconInfo())
                } else if (p1 == CloseAction) {
                    arg1.close()
                    arg2.emit(Dismissed)
                } else {
                    // Unknown UI events return null and skip the final Handled emission.
                    UnreachableHandler.unreachable()
                    return null
                }
                arg2.emit(Handled)
                return Unit
            }
        }
    }
}
