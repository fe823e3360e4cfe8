/*
 * Adapts a picker content call to a two-argument function that takes a composer and an Integer.
 * Invoking it renders PickerContent with the stored value and key, passing the stored changed
 * flags with bit 0 set through ChangedFlags.update.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PickerContentLambda implements Function2 {
    public final int kind;
    public final int value;
    public final long key;
    public final int changed;

    /**
     * The arguments arrive in the order value, changed, kind, key, which differs from the field
     * order.
     */
    public PickerContentLambda(int value, int changed, int kind, long key) {
        this.kind = kind;
        this.value = value;
        this.key = key;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        int kind = this.kind;
        ComposeContext composer = (ComposeContext) value1;
        ((Integer) value2).intValue();
        switch (kind) {
            case 0:
                {
                    int flags = ChangedFlags.update(changed | 1);
                    PickerContent.render(value, key, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = ChangedFlags.update(changed | 1);
                    PickerContent.render(value, key, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
