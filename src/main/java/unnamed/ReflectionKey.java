package unnamed;

/** What ConstructorKey implements; it declares no members. */
public interface ReflectionKey {
}
