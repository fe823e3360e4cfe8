/*
 * Holds one SourceBuffer in a final field set at construction.
 */
package unnamed;

public final class SourceHolder {
    public final SourceBuffer source;

    public SourceHolder(SourceBuffer source) {
        this.source = source;
    }

}
