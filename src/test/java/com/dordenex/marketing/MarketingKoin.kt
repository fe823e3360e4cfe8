package com.dordenex.marketing

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.CompositionLocalProvider
import com.dordenex.app.ui.main_activity.RouteDisplay
import com.dordenex.app.ui.main_activity.routeRenderer
import org.robolectric.Robolectric
import androidx.test.core.app.ApplicationProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.AnalyticsParams
import unnamed.AppsFlyerHelper
import unnamed.AuthSession
import unnamed.AuthStorage
import unnamed.AuthTokenModel
import unnamed.CatalogCache
import unnamed.LocaleResolver
import unnamed.DeviceInfoProvider
import unnamed.DeviceInfoRepository
import unnamed.MarketingModule
import unnamed.Navigator
import unnamed.Registrar
import unnamed.RegistrarLocals
import unnamed.ResourceProvider3
import unnamed.RouterHolder
import unnamed.SecurePreferences

/**
 * Koin for a marketing test as the app has it: marketing's data module and the given screen
 * modules, over the signed-in partner's session on the stub server (started here) and one
 * navigator.
 */
class MarketingKoin(vararg screens: Module) : AutoCloseable {
    val server: StubPartnerServer = StubPartnerServer.start()
    val context: Context = ApplicationProvider.getApplicationContext()
    val navigator = Navigator()
    val koin: Koin

    init {
        val session = AuthSession(AuthStorage(SecurePreferences(context, context.packageName)))
        session.saveTokens(AuthTokenModel("1001", server.bearer().removePrefix("Bearer "), 3600L, "", 0L, "", 0L))
        val app = module {
            single { session }
            single { navigator }
            // The app module's error handler (KoinModuleRegistrar's RouterHolder), which the links screen takes.
            single { RouterHolder(get(), get()) }
            single { ResourceProvider3(DeviceInfoProvider(context), DeviceInfoRepository()) }
            single { AnalyticsParams(AppsFlyerHelper(context)) }
            single { CatalogCache() }
            factory { LocaleResolver() }
        }
        koin = startKoin {
            androidContext(context)
            modules(listOf(app, MarketingModule.module) + screens)
        }.koin
    }

    inline fun <reified T : Any> get(): T = koin.get()

    /**
     * The navigator's routes on an activity, each drawn by its renderer case as the app draws it;
     * with registrar, their messages go to it (the app's message host).
     */
    fun display(registrar: Registrar? = null): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val state by navigator.state.collectAsState()
            if (registrar == null) RouteDisplay(state, ::routeRenderer)
            else CompositionLocalProvider(RegistrarLocals.localRegistrar provides registrar) { RouteDisplay(state, ::routeRenderer) }
        }
        return activity
    }

    /** Runs the main looper until condition holds (the view models' work ends on it). */
    fun waitFor(condition: () -> Boolean) = com.dordenex.marketing.waitFor(condition)

    override fun close() {
        stopKoin()
        server.close()
    }
}
