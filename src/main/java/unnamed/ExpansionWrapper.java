/*
 * Holds one ContentApplier and presents it as a defined ScopeChain. apply forwards to it, and wrap
 * hands it to the target's wrapWith. expandWith returns a new wrapper whose applier is a
 * CompositeStackMapper of the current applier followed by the added one, leaving this instance
 * unchanged. Equality goes by exact class and the held applier.
 */
package unnamed;

public final class ExpansionWrapper implements ScopeChain {
    public final ContentApplier expansion;

    public ExpansionWrapper(ContentApplier expansion) {
        this.expansion = expansion;
    }

    @Override
    public final ApplyResult apply(BytecodeVisitor visitor, ContextBase context, MethodDescription method) {
        return expansion.apply(visitor, context, method);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null) {
            return false;
        } else {
            Class clazz = object.getClass();
            if (ExpansionWrapper.class != clazz) {
                return false;
            } else {
                ContentApplier other = ((ExpansionWrapper)object).expansion;
                if (!this.expansion.equals(other)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public final ScopeChain expandWith(ContentApplier applier) {
        // The current applier is passed first and the new one second, so repeated expansion keeps
        // the order in which appliers were added.
        return new ExpansionWrapper(new CompositeStackMapper(this.expansion, applier));
    }

    @Override
    public final int hashCode() {
        // Mixes the class hash with the applier's hash, so wrappers with equal appliers hash
        // alike, as equals requires.
        return ExpansionWrapper.class.hashCode() * 31 + this.expansion.hashCode();
    }

    @Override
    public final boolean isDefined() {
        return true;
    }

    @Override
    public final Wrappable wrap(Wrappable target) {
        return target.wrapWith(this.expansion);
    }
}
