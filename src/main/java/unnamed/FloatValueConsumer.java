/*
 * Kotlin Function2 that writes its first Float argument into the target's state. The second
 * argument is only unboxed, and its value is discarded.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatValueConsumer implements Function2 {
    public final int kind;
    public final FloatStateOwner target;

    public FloatValueConsumer(FloatStateOwner renderParams, int i) {
        this.kind = i;
        this.target = renderParams;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Both arguments must be non-null Floats; otherwise the cast or the unboxing throws before
        // any update.
        float floatValue = (Float) obj;
        ((Float) obj2).floatValue();
        // Every kind takes the same path.
        switch (i) {
            case 0:
                this.target.state.update(floatValue);
                return Unit.INSTANCE;
            default:
                this.target.state.update(floatValue);
                return Unit.INSTANCE;
        }
    }
}
