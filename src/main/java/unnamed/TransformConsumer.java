package unnamed;

/** The delegate a DelegateKey keys on; ExecutingTransformer takes one. */
public interface TransformConsumer {
}
