/*
 * Provides small helpers that fetch the BiometricManager service, query it, and probe reflectively
 * for the crypto-object overload of canAuthenticate.
 */
package unnamed;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;

import java.lang.reflect.Method;

public abstract class BiometricCompat {

    public static int canAuthenticate(BiometricManager biometricManager) {
        return biometricManager.canAuthenticate();
    }

    public static BiometricManager getBiometricManager(Context context) {
        // getSystemService can return null where the service is unavailable, and canAuthenticate
        // would then fail on it.
        return context.getSystemService(BiometricManager.class);
    }

    /**
     * Looks up {@code BiometricManager.canAuthenticate(CryptoObject)}, or returns null if it is absent.
     */
    public static Method findCryptoAuthenticateMethod() {
        try {
            // getMethod finds only public methods, so a non-public overload also leads to null.
            return BiometricManager.class.getMethod("canAuthenticate",
                    BiometricPrompt.CryptoObject.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
