/*
 * Adapts a ComposableHost to a two-argument function: when invoked with a composer, it renders the
 * host's content with the stored callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction2 implements Function2 {

    public final int kind;

    public final ComposableHost owner;

    public final Function0 callback;

    public DispatchFunction2(ComposableHost host, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.owner = host;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        int flags;
        int kind = this.kind;
        ComposerHandle composer2 = (ComposerHandle) composer;
        // getClass makes a null second argument throw NullPointerException; its value is otherwise
        // not used.
        obj.getClass();
        switch (kind) {
            case 0:
                // Both kinds pass the same change flags derived from 7, so kind does not change
                // the call.
                flags = ChangeFlags.update(7);
                this.owner.content(this.callback, composer2, flags);
                return Unit.INSTANCE;
            default:
                flags = ChangeFlags.update(7);
                this.owner.content(this.callback, composer2, flags);
                return Unit.INSTANCE;
        }
    }
}
