/*
 * Wraps a source descriptor; getClass() throws NullPointerException on null.
 */
package unnamed;

public final class SourceHolder3 {
    public final SourceDescriptor source;

    public SourceHolder3(SourceDescriptor source) {
        source.getClass();
        this.source =
                source;
    }
}
