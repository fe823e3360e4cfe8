package unnamed;

import java.util.List;

/**
 * A type wrapper whose nullability, attributes, scope, arguments and constructor all come from the
 * delegate returned by getDelegate. Subclasses supply that delegate and rebuild themselves around
 * a new one through withDelegate. Both refine entry points go through transformDelegate.
 */
public abstract class DelegatingType extends AbstractTypeWrapper {
    public abstract AbstractTypeWrapper getDelegate();

    public abstract DelegatingType withDelegate(AbstractTypeWrapper abstractTypeWrapper);

    @Override
    public boolean isNullable() {
        return getDelegate().isNullable();
    }

    @Override
    public TypeAttributes getAttributes() {
        return getDelegate().getAttributes();
    }

    @Override
    public final CollectionHolder getScope() {
        return getDelegate().getScope();
    }

    @Override
    public final List getArguments() {
        return getDelegate().getArguments();
    }

    @Override
    public final ExecutableMember getConstructor() {
        return getDelegate().getConstructor();
    }

    @Override
    public NodeHolder refineWrapped(TypeRefiner refiner) {
        return transformDelegate(refiner);
    }

    /**
     * The refiner is only null-checked here. The same delegate goes back into withDelegate, so the
     * result is a rebuilt wrapper around an unchanged delegate.
     */
    public AbstractTypeWrapper transformDelegate(TypeRefiner refiner) {
        refiner.getClass();
        AbstractTypeWrapper delegate = getDelegate();
        delegate.getClass();
        return withDelegate(delegate);
    }

    @Override
    public TypeModel refine(TypeRefiner refiner) {
        return transformDelegate(refiner);
    }
}
