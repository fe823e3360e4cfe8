package unnamed;

/**
 * The key of a KeyedBinding (UiFoundationGaps22): TypeBinding only compares and hashes it, so it
 * has no member of its own.
 */
public interface BindingKey {
}
