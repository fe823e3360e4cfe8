package unnamed;

/** A key MultiPurposeAdapter.lookup is asked for (StringKey is one). */
public interface LookupKey {
}
