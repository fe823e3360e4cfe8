package unnamed;

/** A growable array buffer (CharArrayBuffer is one). */
public abstract class BufferBase {
    public abstract Object toCharArray();

    public abstract void ensureCapacity(int minSize);

    public abstract int length();
}
