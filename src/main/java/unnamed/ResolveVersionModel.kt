/*
 * Holds a version string, its update URL and a force flag.
 */
package unnamed

data class ResolveVersionModel(
	val version: String,
	val updateUrl: String,
	val force: Boolean
)
