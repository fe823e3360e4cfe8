package unnamed

// The common part's short names of library classes, each pointed at the library's own class.

/** kotlin-reflect's ClassId (package name, relative class name, local or not). */
typealias yz0 = kotlin.reflect.jvm.internal.impl.name.ClassId

/** coil3's Image (a drawable or bitmap coil loaded). */
typealias CoilImage = coil3.Image
