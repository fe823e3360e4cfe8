/*
 * Checks how AuthorizationTypeResolver turns the stored quick-password and fingerprint flags,
 * together with the device's BiometricManager answer, into an auth route under Robolectric.
 */
package com.dordenex.app

import android.hardware.biometrics.BiometricManager
import androidx.test.core.app.ApplicationProvider
import com.dordenex.auth.pin_code.api.models.PinCodeEvent
import com.dordenex.auth.pin_code.api.navigation.BiometryRoute
import com.dordenex.auth.pin_code.api.navigation.PinCodeRoute
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import unnamed.AuthState
import unnamed.AuthorizationTypeResolver
import unnamed.QuickPassHandler
import unnamed.ApiSettings
import unnamed.SecurePreferences
import unnamed.toAuthRoute

/**
 * The starter's choice of the auth route for a signed-out start: biometry, then the PIN code, then
 * login (StarterTest opens login when neither is set).
 */
@RunWith(RobolectricTestRunner::class)
class AuthRouteTest {
    private val app = ApplicationProvider.getApplicationContext<ApplicationLoader>()
    private val preferences = SecurePreferences(app, "user")
    /**
     * Built by hand over the same "user" preferences the test writes to, so the flags set below
     * reach resolveType through QuickPassHandler.
     */
    private val resolver = AuthorizationTypeResolver(AuthState(app, QuickPassHandler(preferences, ApiSettings(app, app.packageName))))

    @Test
    fun biometryComesFirstAndThePinCodeWhenTheDeviceCannotUseIt() {
        // Both flags stay on for the whole test, so the device's answer is the only thing that
        // differs between the two asserts.
        preferences.putBoolean2("SP_QUICK_PASSWORD_ENABLE", true)
        preferences.putBoolean2("SP_USE_FINGERPRINT_PASSWORD", true)
        // Robolectric's shadow of the system BiometricManager lets the test switch the device's
        // answer without any hardware.
        val biometrics = Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java))
        biometrics.setCanAuthenticate(true)
        assertEquals(BiometryRoute, resolver.resolveType().toAuthRoute())
        // Same flags, but the device now refuses: the route falls back to PIN code entry, not to
        // login.
        biometrics.setCanAuthenticate(false)
        assertEquals(PinCodeRoute(PinCodeEvent.ENTER_PIN_CODE), resolver.resolveType().toAuthRoute())
    }
}
