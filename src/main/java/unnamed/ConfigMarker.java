/*
 * Marker interface that adds no members to ConfigBase.
 */
package unnamed;

public interface ConfigMarker extends ConfigBase {
}
