package unnamed

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.os.Build

/**
 * What the start needs to pick the way to sign in: biometry on this device, and the user's PIN
 * code and biometry settings.
 */
class AuthState(private val context: Context, private val quickPass: QuickPassHandler) {

    /** The device can check a strong biometric (Android 10 and later). */
    fun isBiometrySupported(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return false
        val manager = context.getSystemService(BiometricManager::class.java) ?: return false
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        } else {
            @Suppress("DEPRECATION")
            manager.canAuthenticate()
        }
        return result == BiometricManager.BIOMETRIC_SUCCESS
    }

    fun isBiometryEnabled(): Boolean = quickPass.isBiometryEnabled()

    fun hasPinCode(): Boolean = quickPass.hasQuickPass()
}
