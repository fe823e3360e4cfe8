package unnamed;

/** The scope source a CoroutineHolder is made with. */
public interface ScopeSource {
}
