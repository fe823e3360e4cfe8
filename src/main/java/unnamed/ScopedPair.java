/*
 * Pairs a ScopeQualifier, null-checked through getClass, with a ConfigBuilder that is not checked.
 */
package unnamed;

public final class ScopedPair {
    public final ScopeQualifier descriptor;
    public final ConfigBuilder config;

    public ScopedPair(ScopeQualifier descriptor, ConfigBuilder config) {
        descriptor.getClass();
        this.descriptor = descriptor;
        this.config = config;
    }
}
