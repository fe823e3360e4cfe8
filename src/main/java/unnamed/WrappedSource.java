/*
 * Okio forwarding source over a ReadableSource that adds no behaviour of its own.
 */
package unnamed;

public final class WrappedSource extends okio.ForwardingSource {
    public WrappedSource(ReadableSource delegate) {
        super(delegate);
    }
}
