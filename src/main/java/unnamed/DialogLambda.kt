/*
 * A one-argument function whose kind picks the action: 0 shows the dialog and returns
 * Disposer(dialog, 1), and any other kind calls onDismissRequest only when dismissEnabled is set,
 * then returns Unit.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class DialogLambda(
    val dialog: DialogHost,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as EmptyMarker2
                dialog.show()
                return Disposer(dialog, 1)
            }
            else -> {
                p1 as DismissEvent
                if (dialog.properties.dismissEnabled) {
                    dialog.onDismissRequest.invoke()
                }
                return Unit
            }
        }
    }
}
