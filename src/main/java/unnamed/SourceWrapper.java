/*
 * Holds one SourceData; calling getClass makes a null argument throw at construction.
 */
package unnamed;

public final class SourceWrapper {
    public final SourceData source;

    public SourceWrapper(SourceData source) {
        source.getClass();
        this.source = source;
    }
}
