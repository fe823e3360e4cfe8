/*
 * Marker interface that adds nothing to LeafMarker.
 */
package unnamed;

public interface ExtendedLeafMarker extends LeafMarker
{
}
