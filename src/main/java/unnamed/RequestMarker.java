package unnamed;

/** What EmptyRequestMarker is. */
public interface RequestMarker {
}
