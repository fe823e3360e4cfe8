package unnamed

import android.content.Context

/**
 * What the start needs to pick the way to sign in: biometry on this device, and the user's PIN
 * code and biometry settings.
 */
class AuthState(private val context: Context, private val quickPass: QuickPassHandler) {

    /** The quick pass whose preferences hold the PIN and biometry flags (the first commit's value.store). */
    @JvmField
    val store: QuickPassHandler = quickPass

    /** The device can sign in by biometry now, as the PIN code and security screens check it. */
    fun isBiometrySupported(): Boolean = BiometryAvailability(context).isAvailable()

    fun isBiometryEnabled(): Boolean = quickPass.isBiometryEnabled()

    fun hasPinCode(): Boolean = quickPass.hasQuickPass()

    /** ModeTask mode 13's names for the three flags: the PIN set (StyleHolder). */
    fun style(): Boolean = hasPinCode()

    /** Biometry on (TypeHolder). */
    fun type(): Boolean = isBiometryEnabled()

    /** Biometry supported by the device (SizeHolder). */
    fun size(): Boolean = isBiometrySupported()
}
