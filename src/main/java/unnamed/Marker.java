package unnamed;

/**
 * Declares nothing beyond MarkerBase.
 */
public interface Marker extends MarkerBase {}
