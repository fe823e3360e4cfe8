package unnamed;

/** What NamedValueList is. */
public interface ValueContainer {
}
