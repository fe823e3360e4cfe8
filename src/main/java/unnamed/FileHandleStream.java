package unnamed;

/** A stream over a RandomAccessFileHandle from an offset (RandomAccessFileHandle.acquire). */
public final class FileHandleStream {
    public final RandomAccessFileHandle handle;
    public long position;

    public FileHandleStream(RandomAccessFileHandle handle, long position) {
        this.handle = handle;
        this.position = position;
    }
}
