package unnamed

// Gaps of the settings part's left-out files (issue 31, round 26).

/**
 * The security screen's state as the first commit's StateActions reads it (Java fields): the PIN
 * set, and biometry switched on. SecurityState is it.
 */
abstract class SecuritySettingsState(@JvmField val pinCodeEnabled: Boolean, @JvmField val biometricEnabled: Boolean)

/** The security screen's actions under the names the first commit's FunctionRefDispatcher gives them. */
typealias PinCodeToggled = PinCodeToggleAction
typealias BiometryToggled = BiometricToggleAction
typealias ChangePinClicked = PinCodeChangeAction
