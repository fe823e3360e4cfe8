package unnamed;

import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Kind 0 launches coroutines using first as a result source and second as a text field value
 * holder. Any other kind detects gestures with first as the View and second as the callback.
 */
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
    public final Object invoke(ReportSink reportSink, Continuation2 continuation) {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                Object result = CoroutineScopeKt.coroutineScope(new LaunchCoroutinesLambda(reportSink, (ResultSource2) obj2, (TextFieldValueHolder) obj, null), continuation);
                // COROUTINE_SUSPENDED is passed through so the caller suspends. A completed scope
                // yields Unit regardless of its result.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            default:
                View callingContext = (View) obj2;
                Function1 query = (Function1) obj;
                return FlowRunner.detectGestures(reportSink, new ViewCallbackAction(6, callingContext, query), continuation);
        }
    }
}
