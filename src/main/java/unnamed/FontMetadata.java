package unnamed;

/** The emoji metadata table FontMetadataReader reads: its buffer, root and vtable. */
public final class FontMetadata {
    public Object buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;
}
