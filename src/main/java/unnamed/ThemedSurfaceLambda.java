/*
 * A stored Compose callback that repeats a call into ComposeUiHelpers with the Composer it is
 * invoked with. Mode 0 calls ThemedSurfaceInner and mode 1 calls ThemedSurface; both pass the same
 * captured arguments and return Unit. The two constructors differ only in parameter order and in
 * the mode they set. The second argument of invoke is never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemedSurfaceLambda implements Function2 {
    public final EventSink scope;
    public final StateStore store;
    public final androidx.compose.ui.graphics.Shape options;
    public final Function0 content;
    public final Function2 body;
    public final boolean inlineFlag;
    public final int changedFlags;
    public final int mode;

    public ThemedSurfaceLambda(EventSink scope, Function0 content, boolean inlineFlag, androidx.compose.ui.graphics.Shape options, StateStore store, Function2 body, int changedFlags) {
        this.mode = 0;
        this.scope = scope;
        this.content = content;
        this.inlineFlag = inlineFlag;
        this.options = options;
        this.store = store;
        this.body = body;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                // changedFlags | 1 sets the low bit before ChangedFlags.update produces the value
                // passed on; both branches treat the flags the same way.
                ComposeUiHelpers.ThemedSurfaceInner(ChangedFlags.update(this.changedFlags | 1), composer, this.store, this.scope, this.options, this.content, this.body, this.inlineFlag);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                ComposeUiHelpers.ThemedSurface(ChangedFlags.update(this.changedFlags | 1), composer, this.store, this.scope, this.options, this.content, this.body, this.inlineFlag);
                return Unit.INSTANCE;
            }
        }
    }

    public ThemedSurfaceLambda(Function0 content, EventSink scope, boolean inlineFlag, StateStore store, androidx.compose.ui.graphics.Shape options, Function2 body, int changedFlags) {
        this.mode = 1;
        this.content = content;
        this.scope = scope;
        this.inlineFlag = inlineFlag;
        this.store = store;
        this.options = options;
        this.body = body;
        this.changedFlags = changedFlags;
    }
}
