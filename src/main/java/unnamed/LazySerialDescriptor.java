/*
 * SerialDescriptor that builds its real descriptor only when it is first used. The provider runs
 * on the first call to any forwarding method, and every method then forwards to that cached
 * result. Kotlin's default lazy is synchronized, so concurrent first calls still run the provider
 * once.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class LazySerialDescriptor implements SerialDescriptor {
    public final Lazy lazyDelegate;

    public LazySerialDescriptor(Function0 provider) {
        super();
        this.lazyDelegate = LazyKt.lazy(provider);
    }

    @Override
    public String getSerialName() {
        return this.getDelegate().getSerialName();
    }

    /**
     * The cast means a provider that returns something other than a SerialDescriptor fails with
     * ClassCastException on first access.
     */
    public SerialDescriptor getDelegate() {
        return (SerialDescriptor)this.lazyDelegate.getValue();
    }

    @Override
    public int getElementIndex(String name) {
        // A null name is rejected before the delegate is touched, so a null argument alone never
        // triggers the provider.
        name.getClass();
        return this.getDelegate().getElementIndex(name);
    }

    @Override
    public int getElementsCount() {
        return this.getDelegate().getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return this.getDelegate().getElementName(index);
    }

    @Override
    public List getElementAnnotations(int index) {
        return this.getDelegate().getElementAnnotations(index);
    }

    @Override
    public SerialKind getKind() {
        return this.getDelegate().getKind();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return this.getDelegate().getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return this.getDelegate().isElementOptional(index);
    }
}
