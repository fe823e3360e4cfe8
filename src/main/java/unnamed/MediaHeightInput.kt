/*
 * Inline wrapper letting a raw height string serve as HeightInput.
 */
package unnamed

@JvmInline
value class MediaHeightInput(val value: String) : HeightInput
