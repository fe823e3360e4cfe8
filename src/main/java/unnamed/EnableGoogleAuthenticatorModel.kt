/*
 * Carries a success flag, a message and a list of recovery codes.
 */
package unnamed

data class EnableGoogleAuthenticatorModel(
	val success: Boolean,
	val message: String,
	val recoveryCodes: List<Any?>
)
