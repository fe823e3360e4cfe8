package unnamed;

/** What Marker extends; it declares no members. */
public interface MarkerBase {
}
