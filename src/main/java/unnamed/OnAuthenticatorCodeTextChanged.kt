/*
 * A network event carrying the updated authenticator code text.
 */
package unnamed

data class OnAuthenticatorCodeTextChanged(val text: String) : NetworkEvent
