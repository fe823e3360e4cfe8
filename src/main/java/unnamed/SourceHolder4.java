package unnamed;

public final class SourceHolder4 {
    public final SourceProvider source;

    /**
     * Fails with NullPointerException at construction when source is null.
     */
    public SourceHolder4(SourceProvider source) {
        source.getClass();
        this.source = source;
    }
}
