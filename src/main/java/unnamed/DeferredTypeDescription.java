/*
 * Stands in for a TypeModel whose computation is deferred. Every query forces the LazyValue built
 * from the storage and the Function0, then delegates to the computed model. Refinement returns
 * another deferred wrapper over the same storage and computes nothing.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class DeferredTypeDescription extends TypeModel {

    public final LazyStorage source;
    public final Function0 computation;
    public final LazyValue lazyValue;

    public DeferredTypeDescription(LazyStorage lazyStorage, Function0 function0) {
        super();
        // getClass throws NullPointerException on a null storage before any field is set.
        lazyStorage.getClass();
        this.source = lazyStorage;
        this.computation = function0;
        this.lazyValue = new LazyValue(lazyStorage, function0);
    }

    @Override
    public final CollectionHolder getMembers() {
        return resolve().getMembers();
    }

    @Override
    public final List getArguments() {
        return resolve().getArguments();
    }

    @Override
    public final TypeAttributes getAttributes() {
        return resolve().getAttributes();
    }

    @Override
    public final ExecutableMember getExecutable() {
        return resolve().getExecutable();
    }

    @Override
    public final boolean isNullable() {
        return resolve().isNullable();
    }

    @Override
    public final TypeModel refine(TypeRefinement refinement) {
        refinement.getClass();
        // The refinement is captured in a DeferredCall together with this instance, so the refined
        // type is computed only when the new wrapper is first queried.
        DeferredCall deferredCall = new DeferredCall(19, refinement, this);
        return new DeferredTypeDescription(this.source, deferredCall);
    }

    @Override
    public final ResolvedType unwrap() {
        TypeModel resolve = resolve();
        // Skip through nested deferred wrappers down to the computed type.
        while (resolve instanceof DeferredTypeDescription) {
            resolve = ((DeferredTypeDescription) resolve).resolve();
        }
        // The loop stops at the first non-deferred model; getClass rejects null, and the cast
        // throws ClassCastException if that model is not a ResolvedType.
        resolve.getClass();
        return (ResolvedType) resolve;
    }

    public final TypeModel resolve() {
        return (TypeModel) this.lazyValue.invoke();
    }

    @Override
    public final String toString() {
        LazyValue value = this.lazyValue;
        // In these two states the value is not read, so printing never starts the computation or
        // re-enters one already running.
        if (value.state == ComputationState.NOT_COMPUTED || value.state == ComputationState.COMPUTING) {
            return "<Not computed yet>";
        }
        return resolve().toString();
    }
}
