package unnamed;

/** What ConfigMarker extends; it declares no members. */
public interface ConfigBase {
}
