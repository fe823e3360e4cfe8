/*
 * Drives the password-restore view model through three failing attempts and one that succeeds,
 * then reads the saved state back. A second test walks the same path through the whole app from
 * its first screen. Actions go in through onAction, and results are read from the view model's
 * state, the navigator's current entry and the stub server's log. Server answers arrive later than
 * the call, so each check on one waits first.
 */
package com.dordenex.auth

import com.dordenex.app.ApplicationLoader
import com.dordenex.marketing.StubPartnerServer
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.dordenex.auth.password_restore.domain.model.PasswordRestoreEnum
import com.dordenex.auth.password_restore.presentation.model.PasswordRestoreAction
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.DeviceInfoProvider
import unnamed.DeviceInfoRepository
import unnamed.LostPasswordViewModel
import unnamed.Navigator
import unnamed.PasswordRestoreApi
import unnamed.PasswordRestoreInteractor
import unnamed.ResourceProvider3
import unnamed.Urls
import unnamed.createApi
import unnamed.getCurrentEntry
import com.dordenex.marketing.waitFor
import com.dordenex.auth.core.navigation.RestorePasswordRoute
import com.dordenex.auth.api.navigation3.LoginRoute
import com.dordenex.auth.api.navigation3.AuthBackStack

/**
 * Restoring a password against the stub partner server: empty fields, an unknown login and a
 * foreign e-mail show their errors; the login's own e-mail gets a new password mailed and the dialog says so;
 * the typed login and e-mail are kept in the saved state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RestorePasswordJobTest {

    /**
     * Started before each test and closed after it, so no test reuses another's server or its log.
     */
    private lateinit var server: StubPartnerServer

    @Before
    fun setUp() {
        server = StubPartnerServer.start()
    }

    @After
    fun tearDown() = server.close()


    @Test
    fun restoresThePasswordOfALoginByItsEmail() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The login route sits under the restore route, so the restore route is current when the
        // screen starts, and a success can later put an action dialog on top.
        val navigator = Navigator().apply { navigateTo(AuthBackStack, LoginRoute, RestorePasswordRoute) }
        val savedState = SavedStateHandle()
        // Builds a new view model on each call. Every call shares savedState and navigator, which
        // lets the last step read back what the first instance stored.
        fun screen() = LostPasswordViewModel(
            savedState,
            PasswordRestoreInteractor(PasswordRestoreApi(createApi(Urls.getChampUnauthorizeBaseUrl(), Gson()))),
            ResourceProvider3(DeviceInfoProvider(context), DeviceInfoRepository()),
            navigator
        )
        val viewModel = screen()
        // With both fields empty, the errors are asserted with no wait. So the empty-field check
        // must set both errors within onAction, before any request.
        viewModel.onAction(PasswordRestoreAction.RestoreClicked)
        assertEquals("Enter your login", viewModel.state.loginFieldError)
        assertEquals("Enter your e-mail", viewModel.state.emailFieldError)

        // A login the server doesn't know: the state must become ERROR_RESET and the login field
        // must get an error.
        viewModel.onAction(PasswordRestoreAction.LoginChanged("nobody"))
        viewModel.onAction(PasswordRestoreAction.EmailChanged("nobody@example.com"))
        viewModel.onAction(PasswordRestoreAction.RestoreClicked)
        // The answer's state and the login's error are set one after the other.
        waitFor { viewModel.state.passwordRestoreState == PasswordRestoreEnum.ERROR_RESET && viewModel.state.loginFieldError.isNotEmpty() }

        // A known login with an e-mail that isn't its own. The wait is only on the e-mail error
        // and the state is asserted right after, so the state must be set no later than that
        // error.
        viewModel.onAction(PasswordRestoreAction.LoginChanged("partner"))
        viewModel.onAction(PasswordRestoreAction.EmailChanged("someone@example.com"))
        viewModel.onAction(PasswordRestoreAction.RestoreClicked)
        waitFor { viewModel.state.emailFieldError.isNotEmpty() }
        assertEquals(PasswordRestoreEnum.ERROR_EMAIL_FOR_LOGIN, viewModel.state.passwordRestoreState)

        // Only the e-mail changes. The login stays "partner" from the step before.
        viewModel.onAction(PasswordRestoreAction.EmailChanged("partner@example.com"))
        viewModel.onAction(PasswordRestoreAction.RestoreClicked)
        // Success shows as an action dialog becoming the current entry. The state is checked after
        // that, and the server log must then hold a mail line naming the login.
        waitFor { navigator.state.value.getCurrentEntry() is ScreenNavKey.ActionDialog }
        assertEquals(PasswordRestoreEnum.SUCCESS, viewModel.state.passwordRestoreState)
        waitFor { server.log.any { it.startsWith("[mail]") && it.contains("partner") } }

        // A screen restored from its saved state shows the login and e-mail as last typed.
        val restored = screen().state
        assertEquals("partner", restored.loginFieldValue)
        assertEquals("partner@example.com", restored.emailFieldValue)
    }

    @Test
    @Config(application = ApplicationLoader::class)
    fun fromTheStartTheLoginsEmailGetsANewPassword() {
        // Uses the application class from this method's @Config and starts on the app's first
        // screen with the update offer closed.
        val app = FromTheStart().apply { closeUpdateOffer() }
        app.tapText("Forgot your password?")
        // The restore route must be current before its fields exist to type into.
        app.waitFor { app.route == RestorePasswordRoute }
        // Fields and the button are found by these tags.
        app.type("restore_login", "partner")
        app.type("restore_email", "partner@example.com")
        app.tap("restore")
        // The same two signs of success as the test above: an action dialog on top and a mail line
        // in the server log.
        app.waitFor { app.route is ScreenNavKey.ActionDialog }
        waitFor { server.log.any { it.startsWith("[mail]") && it.contains("partner") } }
    }
}
