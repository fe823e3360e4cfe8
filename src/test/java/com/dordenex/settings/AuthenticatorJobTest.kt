/*
 * Drives the authenticator screen against the stub partner server and checks what it shows and
 * stores. A helper builds the view model over the session's navigator and resources, and the
 * screen is drawn in a Robolectric activity under its own Registrar, so its buttons and message
 * host can be read. The test copies the offered key, sends a wrong code and then the current one,
 * and waits for the screen to close. A second view model built the same way sees the authenticator
 * already on, and the same code turns it off. The codes come from authenticatorCode, whose value
 * changes every 30 seconds.
 */
package com.dordenex.settings

import androidx.activity.ComponentActivity
import com.dordenex.marketing.composeRoot
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.Gson
import java.nio.ByteBuffer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.Urls
import unnamed.createApi
import org.robolectric.annotation.Config
import com.dordenex.settings.navigation3.AuthenticatorRoute
import unnamed.AuthenticatorRepository
import unnamed.AuthenticatorStateHolder
import unnamed.AuthenticatorViewModel
import unnamed.Registrar
import unnamed.RegistrarLocals
import unnamed.authenticatorScreen
import unnamed.GoogleAuthenticator
import unnamed.OnAuthenticatorCodeTextChanged
import unnamed.getCurrentEntry
import unnamed.navigate
import com.dordenex.settings.api.navigation3.SettingsMenuRoute
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack

/**
 * The authenticator screen against the stub partner server: the offered key is shown, a wrong
 * code shows its error, the authenticator app's code turns it on and closes the screen (saying so on
 * the app's message host), and on a second visit the code turns it off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthenticatorJobTest {

    @Test
    fun turnsOnWithTheAppsCodeAndOffAgain() = SettingsSession().use { s ->
        fun screen(): AuthenticatorViewModel {
            // Each call pushes AuthenticatorRoute again, so the second visit starts from an open
            // screen just as the first one did.
            s.navigator.navigateTo(AppBottomNavigationBackStack.Settings, SettingsMenuRoute(), AuthenticatorRoute)
            val api = createApi<unnamed.GoogleAuthenticatorApi>(Urls.getBaseUrl(), Gson())
            return AuthenticatorViewModel(androidx.lifecycle.SavedStateHandle(), AuthenticatorRepository(api, AuthenticatorStateHolder(api, s.session)), s.session, s.resources, s.navigator)
        }
        val on = screen()
        val registrar = Registrar()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CompositionLocalProvider(RegistrarLocals.localRegistrar provides registrar) { authenticatorScreen(on) } }
        // Reading the key before loading ends would find no key yet; the cast throws if the state
        // is anything but a GoogleAuthenticator.
        s.waitFor { !on.state.progressState }
        val key = on.state.state as GoogleAuthenticator
        assertTrue(key.barCode.startsWith("otpauth://totp/"))
        // The key's copy button is labelled as one (not with the copied message) and copies the key.
        s.waitFor { activity.composeRoot() != null }
        // With merging on, a button's label and its click action sit on one node; null means no
        // clickable node carries that label.
        fun button(label: String) = activity.composeRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } && node.config.getOrNull(SemanticsActions.OnClick) != null }
        s.waitFor { button(activity.getString(unnamed.R.string.authenticator_copy_key)) != null }
        // The copied message must not yet be a button label before the tap.
        assertEquals(null, button(activity.getString(unnamed.R.string.authenticator_key_copied)))
        button(activity.getString(unnamed.R.string.authenticator_copy_key))!!.config[SemanticsActions.OnClick].action!!.invoke()
        val clipboard = activity.getSystemService(android.content.ClipboardManager::class.java)!!
        s.waitFor { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == key.secretKey }
        // If the current code happens to be 000000, 111111 is sent instead, so the code sent
        // differs from the one computed here.
        on.onEvent(OnAuthenticatorCodeTextChanged(if (authenticatorCode(key.secretKey) == "000000") "111111" else "000000"))
        s.waitFor { on.state.isError }
        on.onEvent(OnAuthenticatorCodeTextChanged(authenticatorCode(key.secretKey)))
        // The state turns before the screen closes (both from the request's thread).
        s.waitFor { on.state.authenticatorCodeAlreadyEnabled && s.navigator.state.value.getCurrentEntry() != AuthenticatorRoute }
        // The closed screen's message stands on the app's message host.
        s.waitFor { registrar.hostState.currentSnackbarData?.visuals?.message == s.resources.getString(unnamed.R.string.authenticator_enabled) }

        val off = screen()
        s.waitFor { !off.state.progressState }
        assertTrue(off.state.authenticatorCodeAlreadyEnabled)
        // Once the authenticator is on, no key is offered.
        assertEquals(null, off.state.state)
        off.onEvent(OnAuthenticatorCodeTextChanged(authenticatorCode(key.secretKey)))
        s.waitFor { !off.state.authenticatorCodeAlreadyEnabled }
    }
}

/** The current RFC 6238 code (SHA-1, 6 digits, 30 s) of a base32 secret. */
internal fun authenticatorCode(secret: String): String {
    val alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"
    var bits = 0L
    var count = 0
    val key = java.io.ByteArrayOutputStream()
    for (c in secret.uppercase()) {
        // Each base32 character adds 5 bits at the low end, and count tracks how many bits are not
        // yet written.
        bits = (bits shl 5) or alphabet.indexOf(c).toLong()
        count += 5
        // Two characters give 10 bits, so one byte (bits shr 2) is written and 2 bits stay for the
        // next character.
        if (count >= 8) {
            key.write(((bits shr (count - 8)) and 0xff).toInt())
            count -= 8
        }
    }
    val mac = Mac.getInstance("HmacSHA1")
    mac.init(SecretKeySpec(key.toByteArray(), "HmacSHA1"))
    // The counter is the number of whole 30,000 ms steps since the epoch, written as 8 big-endian
    // bytes.
    val h = mac.doFinal(ByteBuffer.allocate(8).putLong(System.currentTimeMillis() / 30000).array())
    // The low 4 bits of the last byte give an offset from 0 to 15, and offset + 3 stays inside the
    // 20-byte SHA-1 result.
    val o = h[h.size - 1].toInt() and 0xf
    // Masking the top byte with 0x7f keeps the 31-bit value non-negative before the modulo.
    val bin = ((h[o].toInt() and 0x7f) shl 24) or ((h[o + 1].toInt() and 0xff) shl 16) or
        ((h[o + 2].toInt() and 0xff) shl 8) or (h[o + 3].toInt() and 0xff)
    // Only the last six decimal digits are kept, zero-padded: 1234567 gives 234567, and 42 gives
    // 000042.
    return "%06d".format(bin % 1_000_000)
}
