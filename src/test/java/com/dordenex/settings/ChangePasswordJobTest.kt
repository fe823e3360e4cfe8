package com.dordenex.settings

import com.dordenex.profile.api.di.navigation3.ChangePasswordRoute
import com.dordenex.profile.impl.domain.model.ChangePasswordState
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsActions
import com.dordenex.marketing.typeInto
import com.dordenex.marketing.waitForText
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AnalyticsParams
import unnamed.AppsFlyerHelper
import unnamed.ChangePasswordInteractor
import unnamed.DispatcherProvider
import unnamed.PasswordChangeViewModel
import unnamed.Registrar
import unnamed.RegistrarLocals
import unnamed.ComposeScreenHelpers
import androidx.compose.runtime.currentComposer
import com.dordenex.marketing.tap
import unnamed.SecurityPrefsCleaner
import unnamed.SessionRepository
import unnamed.SessionUseCase
import unnamed.TokenRefresher
import unnamed.Urls
import unnamed.createApi
import unnamed.getCurrentEntry
import unnamed.navigate
import com.dordenex.profile.api.di.navigation3.ProfileRoute
import com.dordenex.dashboard.api.navigation3.DashboardRoute
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack

/**
 * Changing the password from the profile against the stub partner server, typed into the first
 * commit's screen and form (its requirements block opened): a weak new password
 * shows its requirement error and the error message, and the old password still signs in; a
 * good one closes the screen and becomes the password, with a new session, saying so on the
 * app's message host.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChangePasswordJobTest {

    @Test
    fun aWeakPasswordShowsItsRequirementAGoodOneIsSaved() = SettingsSession().use { s ->
        val interactor = ChangePasswordInteractor(
            TokenRefresher(SessionUseCase(SessionRepository(createApi(Urls.getBaseUrl(), Gson()))), s.session),
            s.repository, s.session, SecurityPrefsCleaner(s.session)
        )
        s.navigator.navigateTo(AppBottomNavigationBackStack.Dashboard, DashboardRoute, ProfileRoute, ChangePasswordRoute)
        s.waitFor { s.navigator.state.value.getCurrentEntry() == ChangePasswordRoute }
        val viewModel = PasswordChangeViewModel(s.navigator, s.savedState, interactor, s.resources, DispatcherProvider(), AnalyticsParams(AppsFlyerHelper(s.context)))
        val registrar = Registrar()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CompositionLocalProvider(RegistrarLocals.localRegistrar provides registrar) { ComposeScreenHelpers.ChangePasswordScreen(viewModel, currentComposer, 0) } }

        // The first commit's screen (ComposeScreenHelpers.ChangePasswordScreen) and its form
        // (ComposeContentLambda case 1): its three fields and its requirements block.
        activity.waitForText(s.resources.getString(unnamed.R.string.change_password))
        activity.typeInto("Current password", "Partner123!")
        activity.typeInto("New password", "weakpass")
        activity.typeInto("Repeat the new password", "weakpass")
        activity.waitForText("Password requirements").config[SemanticsActions.OnClick].action!!.invoke()
        activity.waitForText("At least one uppercase letter, one lowercase letter and one digit")
        activity.tap("change_password_submit")
        s.waitFor { !viewModel.state.isLoading && viewModel.state.newPassword.errorState != ChangePasswordState.CORRECT }
        assertEquals(ChangePasswordState.MISS_REQUIREMENTS, viewModel.state.newPassword.errorState)
        assertTrue(viewModel.reducer(viewModel.state).newPassword.messageState.isNotEmpty())
        assertTrue(s.server.post("/mobile/Auth/Login", """{"login":"partner","password":"Partner123!"}""").contains("\"accessToken\""))
        // The refused change says so on the message host (the first commit's submit, SuspendTask
        // case 1); the message is dismissed, so the next one shows.
        s.waitFor { registrar.hostState.currentSnackbarData?.visuals?.message == s.resources.getString(unnamed.R.string.change_password_error) }
        registrar.hostState.currentSnackbarData!!.dismiss()

        val oldToken = s.preferences.getString2("AUTH_TOKEN", "")
        activity.typeInto("New password", "Partner456")
        activity.typeInto("Repeat the new password", "Partner456")
        activity.tap("change_password_submit")
        s.waitFor { s.navigator.state.value.getCurrentEntry() != ChangePasswordRoute }
        assertEquals("Partner456", s.preferences.getString2("USER_PASSWORD", ""))
        // The change gives a new session.
        assertNotEquals(oldToken, s.preferences.getString2("AUTH_TOKEN", ""))
        assertTrue(s.server.post("/mobile/Auth/Login", """{"login":"partner","password":"Partner456"}""").contains("\"accessToken\""))
        // The closed screen's message stands on the app's message host.
        s.waitFor { registrar.hostState.currentSnackbarData?.visuals?.message == s.resources.getString(unnamed.R.string.change_password_success) }
    }
}
