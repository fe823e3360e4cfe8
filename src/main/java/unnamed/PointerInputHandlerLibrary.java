package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The library pointer-input handler R8 gathered with the app's as PointerInputHandler (its kind 0),
 * moved out of it as it stood (checked with javap; see its line in excluded-sources.txt). The
 * library constructs it.
 */
public final class PointerInputHandlerLibrary implements PointerInputEventHandler {
    public final int kind;
    public final Object first;
    public final Object second;

    public PointerInputHandlerLibrary(int variant, Object fieldDisplay, Object contentDisplay) {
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
        }
        throw new IllegalArgumentException("PointerInputHandlerLibrary kind " + this.kind);
    }
}
