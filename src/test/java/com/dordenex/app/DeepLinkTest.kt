/*
 * Sends VIEW intents built from the app's deeplink scheme and checks where navigation ends up. The
 * two middle tests use a resolver built here over a fresh Navigator, an AffiliateRouteHolder and
 * the "user" preferences, so writing a token to tokens decides whether a link counts as signed in.
 * The other tests go through MainActivity or the app's Koin graph. StubPartnerServer is started
 * for the tests whose signed-in start or sign-in talks to a server.
 */
package com.dordenex.app

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.dordenex.app.ui.main_activity.MainActivity
import com.dordenex.marketing.waitFor
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import unnamed.SettingsViewModel
import com.dordenex.auth.api.navigation3.AuthBackStack
import com.dordenex.auth.api.navigation3.LoginRoute
import com.dordenex.auth.api.navigation3.RegistrationRoute
import com.dordenex.marketing.api.navigation3.AffiliateLinksRoute
import androidx.lifecycle.SavedStateHandle
import com.dordenex.dashboard.api.navigation3.DashboardRoute
import com.dordenex.marketing.StubPartnerServer
import com.dordenex.marketing.waitFor
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AffiliateRouteHolder
import unnamed.AuthStorage
import unnamed.DeepLinkResolver
import unnamed.DeviceInfoProvider
import unnamed.DeviceInfoRepository
import unnamed.FileStore
import unnamed.LoginChangedEvent
import unnamed.LoginClickEvent
import unnamed.LoginModule
import unnamed.LoginViewModel
import unnamed.PasswordChangedEvent
import unnamed.QuickPassHandler
import unnamed.Navigator
import unnamed.R
import unnamed.ResourceProvider3
import unnamed.SecurePreferences
import unnamed.getCurrentEntry

/**
 * Job 3: a deep link intent opens login, registration or the affiliate links; the first test
 * gives the link to the running MainActivity, the others to the resolver it holds.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    private val app = ApplicationProvider.getApplicationContext<ApplicationLoader>()
    private val tokens = SecurePreferences(app, "user")
    private val navigator = Navigator()
    private val pending = AffiliateRouteHolder()
    /**
     * The same Navigator fills both navigation parameters, so navigator.state shows every route
     * this resolver opens.
     */
    private val resolver = DeepLinkResolver(
        ResourceProvider3(DeviceInfoProvider(app), DeviceInfoRepository()),
        FileStore(AuthStorage(tokens)),
        navigator,
        navigator,
        pending,
    )
    /**
     * The scheme is read from resources, so the links follow that value if it changes.
     */
    private val scheme = app.getString(R.string.deeplink_scheme)

    /**
     * handleIntent runs inside runBlocking, so open returns only after the resolver has finished,
     * and asserts can follow it without waiting.
     */
    private fun open(link: String) = runBlocking { resolver.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link))) }

    @Test
    fun aLinkGivenToTheRunningAppOpensRegistration() {
        // MainActivity hands each new intent to its view model's resolver; signed out, it shows login.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val navigation = controller.get().getViewModel<SettingsViewModel>().navigationState
        // Waiting for login first shows that the signed-out start has settled, so the later move
        // to registration comes only from the new intent.
        waitFor { navigation.value.getCurrentEntry() == LoginRoute }
        // Single top: the system hands a link to the running activity's onNewIntent.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, app.packageManager.getActivityInfo(controller.get().componentName, 0).launchMode)
        // The wrapped af_dp link wins over the intent's own path.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/x?af_dp=" + Uri.encode("$scheme://open/registration"))))
        // The outer https link carries the registration link, encoded, in af_dp; landing on
        // RegistrationRoute shows that the inner link was decoded and followed.
        waitFor { navigation.value.getCurrentEntry() == RegistrationRoute }
    }

    @Test
    fun aLaunchLinkIsTakenOnceThoughTheActivityIsMadeAnew() = StubPartnerServer.start().use {
        // With a stored token the start is a signed-in one, so the links route opens at once
        // instead of being kept.
        GlobalContext.get().get<AuthStorage>().preferences.putString2("AUTH_TOKEN", "token")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("$scheme://open/links?type=added"))
        // The system gives the link to MainActivity, as its intent filter says.
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        val controller = Robolectric.buildActivity(MainActivity::class.java, link).setup()
        // recreate hands the same launch intent to a new activity instance, which is the case in
        // which the link could be taken twice.
        controller.recreate()
        val navigation = controller.get().getViewModel<SettingsViewModel>().navigationState
        // Every tab's back stack is flattened, so a second copy is caught on whichever tab it was
        // pushed.
        assertEquals(1, navigation.value.backStackMap.values.flatten().count { it == AffiliateLinksRoute(true) })
    }

    @Test
    fun signedOutALoginLinkOpensLogin() {
        open("$scheme://open/login")
        assertEquals(LoginRoute, navigator.state.value.getCurrentEntry())
    }

    @Test
    fun affiliateLinksOpenWhenSignedInAndWaitOtherwise() {
        // Signed out, the link is kept in pending and not opened; hidden gives
        // AffiliateLinksRoute(false), while added below gives true.
        open("$scheme://open/links?TYPE=hidden")
        assertEquals(AffiliateLinksRoute(false), pending.route)

        // The token goes straight into the preferences the resolver's AuthStorage reads, so the
        // next link is treated as signed in.
        tokens.putString2("AUTH_TOKEN", "token")
        open("$scheme://open/links?type=added")
        assertEquals(AffiliateLinksRoute(true), navigator.state.value.getCurrentEntry())
        // Signed in, a login link changes nothing, and an unknown type opens nothing.
        open("$scheme://open/login")
        // type=other opens no route, so the current entry is still the one that added opened.
        open("$scheme://open/links?type=other")
        assertEquals(AffiliateLinksRoute(true), navigator.state.value.getCurrentEntry())
    }

    @Test
    fun aLinkKeptWhileSignedOutOpensOverTheDashboardOnceSignedIn() {
        // This test uses the app's own Koin graph, so the kept link and the sign-in share one
        // Navigator and one resolver.
        StubPartnerServer.start().use {
            val koin = GlobalContext.get()
            val navigator = koin.get<Navigator>()
            runBlocking { koin.get<DeepLinkResolver>().handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("$scheme://open/links?type=hidden"))) }
            // No quick password offer after this sign-in.
            koin.get<QuickPassHandler>().localDataSource.counterPreferences.putInt(0, "SP_QUICK_PASS_CREATE_REQUEST_REMAINS_COUNTER")
            // LoginModule is loaded here, before LoginViewModel is requested from Koin.
            koin.loadModules(listOf(LoginModule.MODULE))
            // A new SavedStateHandle is passed as the definition's parameter.
            val login = koin.get<LoginViewModel> { parametersOf(SavedStateHandle()) }
            login.onEvent(LoginChangedEvent("partner"))
            login.onEvent(PasswordChangedEvent("Partner123!"))
            // The click signs in with the typed credentials against the started server; navigation
            // follows later, which is why the next line waits.
            login.onEvent(LoginClickEvent)
            // The link kept while signed out opens once sign-in completes.
            waitFor { navigator.state.value.getCurrentEntry() == AffiliateLinksRoute(false) }
            // The dashboard stays the tab's first route, under the link's screen.
            assertEquals(listOf(DashboardRoute, AffiliateLinksRoute(false)), navigator.state.value.backStackMap[AppBottomNavigationBackStack.Dashboard])
        }
    }
}
