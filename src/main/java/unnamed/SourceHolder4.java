package unnamed;

public final class SourceHolder4 {
    public final StringProvider source;

    /**
     * Fails with NullPointerException at construction when source is null.
     */
    public SourceHolder4(StringProvider source) {
        source.getClass();
        this.source = source;
    }
}
