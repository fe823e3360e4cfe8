package unnamed;

/** The delegate ValueHolder7 keeps. */
public interface Delegate {
}
