package unnamed

// The common part's short names of library classes, each pointed at the library's own class.

/** coil3's Image (a drawable or bitmap coil loaded). */
typealias CoilImage = coil3.Image
