package unnamed;

/**
 * The source WrappedSource forwards to: an okio Source (WrappedSource's DelegatingSource is okio's
 * ForwardingSource; the build's DelegatingSource is another thing of the same name).
 */
public interface ReadableSource extends okio.Source {
}
