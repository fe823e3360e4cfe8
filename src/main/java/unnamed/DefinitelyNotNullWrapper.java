/*
 * Wraps a type to mark it definitely non-null. The wrapper never reports itself nullable, answers
 * true to isTypeVariable, and re-wraps whenever the delegate or the attributes change. unwrapType
 * makes a type non-null: it returns the type unchanged when it is already non-nullable, wraps a
 * simple type only if that type could still be null, and treats a flexible pair bound by bound.
 * Asking for a nullable version drops the wrapper and makes the delegate nullable instead.
 */
package unnamed;

public final class DefinitelyNotNullWrapper extends DelegatingType implements TypeVariableMarker {
    public final AbstractTypeWrapper delegate;

    public DefinitelyNotNullWrapper(AbstractTypeWrapper delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final AbstractTypeWrapper getDelegate() {
        return this.delegate;
    }

    @Override
    public final boolean isMarkedNullable() {
        return false;
    }

    @Override
    public final boolean isTypeVariable() {
        return true;
    }

    @Override
    public final DelegatingType withDelegate(AbstractTypeWrapper delegate) {
        return new DefinitelyNotNullWrapper(delegate);
    }

    @Override
    public final NodeHolder unwrapType(TypeModel type) {
        // A type that is neither possibly nullable nor marked nullable needs no change.
        NodeHolder origin = type.unwrap();
        if (!NullabilityChecks.mayBeNullable(origin) && !NullabilityChecks.isMarkedNullableType(origin)) {
            return origin;
        } else if (origin instanceof AbstractTypeWrapper) {
            AbstractTypeWrapper original = (AbstractTypeWrapper) origin;
            // The simple type is first made non-nullable. The wrapper is added on top only if the
            // original could still be nullable.
            AbstractTypeWrapper nullable = original.makeNullableImpl(false);
            if (!NullabilityChecks.mayBeNullable(original)) {
                return nullable;
            }
            return new DefinitelyNotNullWrapper(nullable);
        } else if (!(origin instanceof NodeWrapper)) {
            // Any type that is neither a simple wrapper nor a pair is passed to Unreachable.fail.
            Unreachable.fail();
            return null;
        } else {
            // For a pair, each bound gets the same treatment as a simple type. The two results are
            // rebuilt into a flexible type, which is passed to wrapOrNull together with the
            // origin's delegate.
            NodeWrapper wrapper = (NodeWrapper) origin;
            AbstractTypeWrapper first = wrapper.first;
            AbstractTypeWrapper firstCase = first.makeNullableImpl(false);
            if (NullabilityChecks.mayBeNullable(first)) {
                firstCase = new DefinitelyNotNullWrapper(firstCase);
            }

            AbstractTypeWrapper second = wrapper.second;
            AbstractTypeWrapper secondCase = second.makeNullableImpl(false);
            if (NullabilityChecks.mayBeNullable(second)) {
                secondCase = new DefinitelyNotNullWrapper(secondCase);
            }

            return TypeWrappingUtils.wrapOrNull(FlexibleTypes.flexibleType(firstCase, secondCase), TypeWrappingUtils.unwrapDelegate(origin));
        }
    }

    @Override
    public final AbstractTypeWrapper makeAttributesImpl(TypeAttributeSet attributes) {
        return new DefinitelyNotNullWrapper(this.delegate.makeAttributesImpl(attributes));
    }

    @Override
    public final NodeHolder withAttributes(TypeAttributeSet attributes) {
        return new DefinitelyNotNullWrapper(this.delegate.makeAttributesImpl(attributes));
    }

    @Override
    public final AbstractTypeWrapper makeNullableImpl(boolean newNullability) {
        // true drops the wrapper and returns a nullable delegate; false returns this, which is
        // already non-null.
        return newNullability ? this.delegate.makeNullableImpl(true) : this;
    }
}
