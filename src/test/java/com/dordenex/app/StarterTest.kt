package com.dordenex.app

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.dordenex.marketing.composeRoot
import android.os.SystemClock
import android.view.MotionEvent
import java.time.Duration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.dordenex.app.ui.main_activity.MainActivity
import com.dordenex.auth.api.navigation3.AuthBackStack
import com.dordenex.auth.api.navigation3.LoginRoute
import com.dordenex.dashboard.api.navigation3.DashboardRoute
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import com.dordenex.starter.api.navigation3.StarterRoute
import com.dordenex.marketing.StubPartnerServer
import com.dordenex.settings.api.domain.model.AppUpdateType
import com.dordenex.settings.api.navigation3.UpdateAvailableBottomSheetRoute
import com.dordenex.settings.api.navigation3.AppUpdateBackStack
import com.dordenex.settings.api.navigation3.SettingsAppUpdateRoute
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.dordenex.settings.api.navigation3.SettingsMenuRoute
import com.dordenex.settings.navigation3.ThemesScreenRoute
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ApiSettings
import unnamed.AuthStorage
import unnamed.FileStore
import unnamed.R
import unnamed.SettingsViewModel
import unnamed.getCurrentEntry

/**
 * The start (jobs 1 and 2): MainActivity opens on the starter, whose route renderer loads the
 * starter's module and view model and whose screen starts it; it opens login (drawn by the login
 * route's renderer) when signed out and, signed in, the dashboard tab once the partner's account
 * has loaded, else the load's error with a retry; an update the server offers opens its sheet over
 * that route, which a tap on its scrim closes; the system back goes back on the shown back stack
 * and leaves the app on its first route; the test section's forced update opens the update screen.
 */
@RunWith(RobolectricTestRunner::class)
class StarterTest {

    /** Starts MainActivity; the starter's renderer loads its module and view model, and its screen sends its events. */
    private fun start(until: (SettingsViewModel) -> Boolean = { it.navigationState.value.getCurrentEntry() != StarterRoute }): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val main = activity.getViewModel<SettingsViewModel>()
        // The update check answers from the server's thread; the start goes on on the main one.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until(main)) return activity
            Thread.sleep(20)
        }
        return activity
    }

    private val MainActivity.state get() = getViewModel<SettingsViewModel>().navigationState.value

    /** The test tags on screen, from the activity's compose root. */
    private fun MainActivity.tags(): List<String> {
        // Compose redraws on the next frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return composeRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }
    }

    /** The texts on screen. */
    private fun MainActivity.texts(): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return composeRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    @Test
    fun signedOutTheStartOpensLogin() {
        val state = start().state
        assertEquals(AuthBackStack, state.currentBackStackNavKey)
        assertEquals(LoginRoute, state.getCurrentEntry())
        // The start made the push messages' channel, with its lights on.
        val notifications = ApplicationProvider.getApplicationContext<ApplicationLoader>().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(notifications.getNotificationChannel("push_id_channel").shouldShowLights())
    }

    @Test
    fun signedInTheStartOpensTheDashboardTab() = StubPartnerServer.start().use {
        GlobalContext.get().get<AuthStorage>().preferences.putString2("AUTH_TOKEN", it.bearer().removePrefix("Bearer "))
        val state = start().state
        // The server's update offer opens its sheet over the tab.
        assertEquals(AppBottomNavigationBackStack.Dashboard, state.currentBackStackNavKey)
        assertEquals(
            listOf(DashboardRoute, UpdateAvailableBottomSheetRoute(AppUpdateType.MINOR)),
            state.backStackMap[AppBottomNavigationBackStack.Dashboard],
        )
    }

    @Test
    fun signedInWithTheServerDownTheStartShowsItsLoadError() {
        // The server's address is set, but nothing answers there.
        StubPartnerServer.start().close()
        GlobalContext.get().get<AuthStorage>().preferences.putString2("AUTH_TOKEN", "token")
        val activity = start()
        val error = listOf(R.string.common_error_text, R.string.failed_to_fetch_data_description, R.string.try_again).map(activity::getString)
        val texts = activity.texts()
        assertTrue(texts.toString(), texts.containsAll(error))
        assertEquals(StarterRoute, activity.state.getCurrentEntry())
    }

    @Test
    fun signedInWithASessionTheServerRefusesTheStartOpensLogin() = StubPartnerServer.start().use {
        // Neither token is one the server gave: the account's load is refused, its refresh too.
        val preferences = GlobalContext.get().get<AuthStorage>().preferences
        preferences.putString2("AUTH_TOKEN", "token")
        preferences.putString2("REFRESH_TOKEN", "token")
        val activity = start()
        assertEquals(LoginRoute, activity.state.getCurrentEntry())
        assertFalse(GlobalContext.get().get<FileStore>().isAuthorized())
    }

    @Test
    fun theSystemBackGoesBackOnTheShownStackAndLeavesOnItsFirstRoute() = StubPartnerServer.start().use {
        GlobalContext.get().get<AuthStorage>().preferences.putString2("AUTH_TOKEN", it.bearer().removePrefix("Bearer "))
        val activity = start()
        activity.getViewModel<SettingsViewModel>().navigator.navigateTo(AppBottomNavigationBackStack.Settings, SettingsMenuRoute(), ThemesScreenRoute)
        activity.tags()
        activity.onBackPressedDispatcher.onBackPressed()
        activity.tags()
        assertTrue(activity.state.getCurrentEntry() is SettingsMenuRoute)
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anOfferedUpdateOpensItsSheetOverLogin() {
        StubPartnerServer.start().use {
            // The server offers 34.1.0 to this 33.0.5; the screen asks for the check first.
            val activity = start { it.navigationState.value.getCurrentEntry() is UpdateAvailableBottomSheetRoute }
            val state = activity.state
            assertEquals(AuthBackStack, state.currentBackStackNavKey)
            assertEquals(
                listOf(LoginRoute, UpdateAvailableBottomSheetRoute(AppUpdateType.MINOR)),
                state.backStackMap[AuthBackStack],
            )
            // Each route's renderer draws it: the login screen under the update sheet.
            assertTrue(activity.tags().toString(), activity.tags().containsAll(listOf("login", "password")))
            // A tap on the scrim above the sheet closes it: the login is left.
            val root = activity.window.decorView
            val time = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                MotionEvent.obtain(time, time, action, root.width / 2f, 10f, 0).apply { root.dispatchTouchEvent(this) }.recycle()
            }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf(LoginRoute), activity.state.backStackMap[AuthBackStack])
        }
    }

    @Test
    fun theTestSectionsForcedUpdateOpensTheUpdateScreen() {
        StubPartnerServer.start().use {
            val app = ApplicationProvider.getApplicationContext<ApplicationLoader>()
            ApiSettings(app, app.packageName).putBoolean("SP_FORCE_UPDATE", true)
            val state = start { it.navigationState.value.getCurrentEntry() is SettingsAppUpdateRoute }.state
            assertEquals(AppUpdateBackStack, state.currentBackStackNavKey)
            assertEquals(SettingsAppUpdateRoute(AppUpdateType.FORCE), state.getCurrentEntry())
        }
    }

    @Test
    fun aDestroyedActivityUnregistersItsPackageReceiver() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val receiver = controller.get().appInstalledReceiver
        controller.pause().stop().destroy()
        val app = ApplicationProvider.getApplicationContext<ApplicationLoader>()
        assertFalse(shadowOf(app).registeredReceivers.any { it.broadcastReceiver === receiver })
    }
}
