/*
 * Three shared strategies for resolving a type through a node's resolver: DIRECT uses the direct
 * lookup, DEFERRED uses the deferred lookup, and UNSUPPORTED throws.
 */
package unnamed;

public final class ResolutionMode extends HttpClientConfigurer {
    public static final ResolutionMode DIRECT = new ResolutionMode(0);
    public static final ResolutionMode UNSUPPORTED = new ResolutionMode(1);
    public static final ResolutionMode DEFERRED = new ResolutionMode(2);
    public final int kind;

    public ResolutionMode(int i) {
        this.kind = i;
    }

    @Override
    public final ResolvedType resolve(ResolutionNode node, TypeRef type) {
        switch (this.kind) {
            case 0:
                return node.resolver.findDirect(type);
            case 1:
                // The getClass calls throw NullPointerException for a null argument before the
                // UnsupportedOperationException.
                node.getClass();
                type.getClass();
                throw new UnsupportedOperationException("Should not be called");
            default:
                return node.resolver.findDeferred(type);
        }
    }
}
