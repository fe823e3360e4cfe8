/*
 * State holder with two forms. Kind 0 wraps a factory in a ComputedValueHolder and uses that
 * holder as its policy. Kind 1 keeps the caller's provider and the base policy. Each created entry
 * is flagged when its key is null, and only kind 1 passes its stored state into the entry.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyStateHolder extends StateHolderBase {
    public final int kind;
    public final Object state;

    @Override
    public final StateEntry createEntry(Object key) {
        return switch (this.kind) {
            case 0 -> new StateEntry(this, key, key == null, null, true);
            default ->

                    new StateEntry(this, key, key == null, (Result2) this.state, true);
        };
    }

    @Override
    public StatePolicy getPolicy() {
        switch (this.kind) {
            case 0:
                return (ComputedValueHolder) this.state;
            default:
                return super.getPolicy();
        }
    }

    public LazyStateHolder(Function1 factory) {
        // Kind 0 gives the base class a DefaultValueProvider(5) rather than a caller-supplied
        // function.
        super(new DefaultValueProvider(5));
        this.kind = 0;
        this.state = new ComputedValueHolder(factory);
    }

    public LazyStateHolder(Function0 provider) {
        super(provider);
        this.kind = 1;
        DefaultColors colors;
        colors = DefaultColors.INSTANCE;
        this.state = colors;
    }
}
