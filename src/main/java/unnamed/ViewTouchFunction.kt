/*
 * Implements a three-argument function that dispatches a touch with display metrics attached. When
 * the first argument is null, it takes the motion event from the EventContext, the callback from
 * the third argument and the view from the bound receiver, then passes them with density and font
 * scale to ViewTouchHandler.dispatchTouch. A non-null first argument goes to Errors.fail() and
 * yields null.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ViewTouchFunction(i: Int, view: Any?, c : Class<*>, str: String, str2: String, i2: Int) : FunctionReferenceImpl(i, view, c, str, str2, i2), TriFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) : Any? {
        if (p1 == null) {
            var motionEvent = (p2 as EventContext).value
            val callback = p3 as Function1<*, *>;
            // The bound receiver must be a HostView, which also serves as the View; any other
            // receiver throws ClassCastException.
            val hostView = (this.receiver as HostView);
            val view : View = hostView
            val resources: Resources = view.getContext().getResources()
            val density: Float = resources.getDisplayMetrics().density
            val fontScale: Float = resources.getConfiguration().fontScale

            return ViewTouchHandler.dispatchTouch(view, null, DensityAwareCallback(ScreenDensity(density, fontScale), motionEvent, callback))
        }

        Errors.fail()
        return null
    }
}
