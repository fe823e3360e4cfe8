/*
 * An auto-closeable archive that exposes its backing store, root entry, metadata and file system.
 */
package unnamed;

public interface FileArchive extends AutoCloseable {

    BackingStore getBackingStore();

    RootEntry getRoot();

    KeyEventUtils getMetadata();

    FileSystemWrapper getFileSystem();
}
