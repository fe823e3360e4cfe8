/*
 * A Function0 that chooses between two results from its LazyDelegatedCall by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SwitchingSupplier2 implements Function0 {
    public final int kind;
    public final LazyDelegatedCall owner;

    public SwitchingSupplier2(LazyDelegatedCall ownerClient, int i) {
        this.kind = i;
        this.owner = ownerClient;
    }

    @Override
    public final Object invoke() {
        LazyDelegatedCall ownerClient = this.owner;

        switch (this.kind) {
            // Kind 0 wraps the owner in a new LazyHolder without resolving anything. Every other
            // kind resolves immediately from the owner's source, with both remaining arguments
            // null.
            case 0:
                return new LazyHolder(ownerClient);
            default:
                return ownerClient.resolve(ownerClient.source(), null, null);
        }
    }
}
