package unnamed;

/** The context ContextHolder3 keeps. */
public interface ContextSource {
}
