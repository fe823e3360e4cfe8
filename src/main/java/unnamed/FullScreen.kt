/*
 * A ProfileSecurityEvent that carries a file path; as a data class it compares by value.
 */
package unnamed

data class FullScreen(val filePath: String) : ProfileSecurityEvent
