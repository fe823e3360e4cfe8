/*
 * Closeable unit that exposes a source and a sink, both supplied by concrete subclasses.
 */
package unnamed;

import java.io.Closeable;

public abstract class CloseableSession implements Closeable {
    public abstract AppUtilsKt getSource();

    public abstract DataSink getSink();

}
