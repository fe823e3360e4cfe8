/*
 * A Function0 that, when invoked, passes ActionSelected with the entry's id to onAction unless the
 * entry is disabled, and always returns Unit. Both variant branches do the same thing, so variant
 * does not change the outcome.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchAction implements Function0 {
    public final int variant;
    public final ActionEntry entry;
    public final Function1 onAction;

    public DispatchAction(ActionEntry entry, Function1 onAction, int variant) {
        this.variant = variant;
        this.entry = entry;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Function1 onAction = this.onAction;
        ActionEntry entry = this.entry;
        switch (variant) {
            case 0:
                if (!entry.disabled) {
                    onAction.invoke(new ActionSelected(entry.id));
                }
                return Unit.INSTANCE;
            default:
                if (!entry.disabled) {
                    onAction.invoke(new ActionSelected(entry.id));
                }
                return Unit.INSTANCE;
        }
    }
}
