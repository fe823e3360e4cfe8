package unnamed;

/** What DelegateKey is; ExecutingTransformer takes one. */
public interface HotSwapOption {
}
