package unnamed;

/** The source SourceHolder keeps. */
public interface SourceBuffer {
}
