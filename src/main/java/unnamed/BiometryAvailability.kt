package unnamed

import android.content.Context
import android.hardware.biometrics.BiometricManager

/**
 * Whether the device can sign in by biometry now (a sensor and an enrolled finger or face).
 */
class BiometryAvailability(private val context: Context) {
    fun isAvailable(): Boolean {
        val manager = BiometricCompat.getBiometricManager(context) ?: return false
        return BiometricCompat.canAuthenticate(manager) == BiometricManager.BIOMETRIC_SUCCESS
    }
}
