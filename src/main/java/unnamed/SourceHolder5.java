/*
 * Holds one SourceSupplier reference, fixed at construction.
 */
package unnamed;

public final class SourceHolder5 {

    public final SourceSupplier source;

    public SourceHolder5(SourceSupplier sourceSupplier) {
        this.source = sourceSupplier;
    }
}
