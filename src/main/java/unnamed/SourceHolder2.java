/*
 * Holder that keeps one Store, fixed at construction, in a public final field.
 */
package unnamed;

public final class SourceHolder2 {
    public final Store source;

    public SourceHolder2(Store store) {
        this.source = store;
    }
}
