/*
 * Contract mapping names to RegistryEntry instances; register takes a name and an entry and
 * returns an entry.
 */
package unnamed;

public interface Registry {

  RegistryEntry find(String name);

  RegistryEntry register(String name, RegistryEntry generator);
}
