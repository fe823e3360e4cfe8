package unnamed;

/** What Binder2.bind resolves from a string. */
public interface Binding {
}
