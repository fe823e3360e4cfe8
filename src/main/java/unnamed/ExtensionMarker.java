/*
 * Marker subtype that declares no members; it only adds a distinct type.
 */
package unnamed;

public interface ExtensionMarker extends Marker {
}
