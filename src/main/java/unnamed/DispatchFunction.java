/*
 * Two-argument function that calls one of five functions with the stored modifier, chosen by the
 * variant fixed at construction. The first argument is cast to Composer. The second is only
 * null-checked through getClass, so a null there throws NullPointerException before anything is
 * called. Variants 0 to 3 call Box, ActionDispatcher.dispatch, ShimmerOverlay and
 * ShimmerBackground, and any other value, negatives included, calls PreloadDescription. Each call
 * passes ChangedFlags.changedFor(1) and returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction implements Function2 {
    public final int variant;
    public final Modifier modifier;

    /**
     * The middle int argument is not stored.
     */
    public DispatchFunction(Modifier eventSink3, int i, int i2) {
        this.variant = i2;
        this.modifier = eventSink3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                obj2.getClass();
                BoxKt.Box(this.modifier, (Composer) obj, ChangedFlags.changedFor(1));
                return Unit.INSTANCE;
            case 1:
                obj2.getClass();
                ActionDispatcher.dispatch(this.modifier, (Composer) obj, ChangedFlags.changedFor(1));
                return Unit.INSTANCE;
            case 2:
                obj2.getClass();
                ComposeUtils3.ShimmerOverlay(this.modifier, (Composer) obj, ChangedFlags.changedFor(1));
                return Unit.INSTANCE;
            case 3:
                obj2.getClass();
                ComposeUtils3.ShimmerBackground(this.modifier, (Composer) obj, ChangedFlags.changedFor(1));
                return Unit.INSTANCE;
            default:
                obj2.getClass();
                CookieMappers.PreloadDescription(this.modifier, (Composer) obj, ChangedFlags.changedFor(1));
                return Unit.INSTANCE;
        }
    }
}
