/*
 * Decodes a permission mask into two final flags; each is true only when its bit is clear, so a
 * mask of 3 gives both false.
 */
package unnamed;

public abstract class AccessFlags {
    public final boolean readable;
    public final boolean writable;

    public AccessFlags(int permissions) {
        boolean isReadable = (permissions & 1) == 0;
        this.writable = (permissions & 2) == 0;
        this.readable = isReadable;
    }
}
