/*
 * A RequestMarker that carries no data.
 */
package unnamed;

public final class EmptyRequestMarker implements RequestMarker {
}
