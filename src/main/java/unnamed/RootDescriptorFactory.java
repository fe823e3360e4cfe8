/*
 * Singleton root factory: asRoot returns the factory itself, and wrap creates a
 * NestedDescriptorFactory for the descriptor with null as its second argument.
 */
package unnamed;

public final class RootDescriptorFactory extends DescriptorFactory {
    public static final RootDescriptorFactory INSTANCE = new RootDescriptorFactory();

    @Override
    public final DescriptorFactory asRoot() {
        return this;
    }

    @Override
    public final DescriptorFactory wrap(Descriptor descriptor) {
        return new NestedDescriptorFactory(descriptor, null);
    }
}
