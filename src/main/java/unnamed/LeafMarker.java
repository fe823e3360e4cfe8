package unnamed;

/** What ExtendedLeafMarker extends; it declares no members. */
public interface LeafMarker {
}
