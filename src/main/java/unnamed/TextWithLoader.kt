/*
 * Immutable content state pairing a text with loading and enabled flags.
 */
package unnamed

data class TextWithLoader(val text: String, val loading: Boolean, val enabled: Boolean) : ContentState
