/*
 * Holds a CA flag and an optional limit on intermediate CAs.
 */
package unnamed

data class BasicConstraints(
	val ca: Boolean,
	val maxIntermediateCas: Long?,
)
