/*
 * Single function class whose kind, fixed at construction, chooses which event processor handler
 * receives the payload.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DispatchingFunction2 implements Function1 {

    public final int kind;
    public final EventProcessor owner;

    public DispatchingFunction2(EventProcessor processor, int i) {
        this.kind = i;
        this.owner = processor;
    }

    @Override
    public final Object invoke(Object p0) {

        int type = this.kind;
        EventProcessor owner = this.owner;
        Payload payload = (Payload) p0;

        // Kind 0 goes to handlePrimary, and every other value, including negatives, goes to
        // handleSecondary. getClass throws on a null payload before either handler is called.
        switch (type) {
            case 0: {
                payload.getClass();
                return owner.handlePrimary(payload);
            }
            default: {
                payload.getClass();
                return owner.handleSecondary(payload);
            }
        }
    }

}
