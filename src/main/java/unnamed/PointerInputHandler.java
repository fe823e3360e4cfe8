/*
 * Pointer-input handler whose kind picks the behaviour: kind 0 always fails, and every other kind
 * runs gesture detection with a callback built from a View and a Function1.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final int kind;
    public final Object first;
    public final Object second;

    public PointerInputHandler(int variant, Object fieldDisplay, Object contentDisplay) {
        this.kind = variant;
        this.first = fieldDisplay;
        this.second = contentDisplay;
    }

    @Override
    public final Object invoke(PointerInputScope reportSink, Continuation continuation) {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                // Kind 0, foundation's CoreTextFieldKt$TextFieldCursorHandle$2$1, stands in PointerInputHandlerLibrary.java.
                throw new IllegalArgumentException("PointerInputHandler kind " + i);
            default:
                // Any non-zero kind requires first to be a View and second a Function1, or the
                // casts throw ClassCastException; the result is whatever detectGestures returns.
                View callingContext = (View) obj2;
                Function1 query = (Function1) obj;
                return FlowRunner.detectGestures(reportSink, new ViewCallbackAction(6, callingContext, query), continuation);
        }
    }
}
