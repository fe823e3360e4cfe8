package unnamed

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.serialization.json.Json
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.module

/*
 * The names ModuleRegistrar's module bodies (and ServiceFactory3, which builds what they register)
 * use and no file declares. Most are known only from a registration: each is written with the
 * constructor its definition builds it with and no member, as no caller calls one.
 */

/** Registered by ModuleRegistrar case 21 (ModuleFactory kind 9); ServiceFactory3 hands it to two view models. */
class NetworkState

/** Registered by ModuleRegistrar case 21 (ModuleFactory kind 11); ServiceFactory3 hands it to two view models. */
class FeatureFlags

/** Registered by ModuleRegistrar case 21 (ModuleFactory kind 10); ServiceFactory3 case 20 hands it to SitesViewModel. */
class LocaleStore

/** Built by ServiceFactory3 case 10 over the partner source and the session; PromoMaterialViewModel's definition asks for it. */
class SearchModel(val remoteSource: PartnerRemoteSource, val authSession: AuthSession)

/**
 * The view model ModuleRegistrar case 27 registers and ServiceFactory3 case 20 builds. Its callers
 * in the tree are left out, so nothing reads a member of it.
 */
class SitesViewModel(
    val savedState: SavedStateHandle,
    val navigator: Navigator,
    val resources: ResourceProvider3,
    val dispatchers: DispatcherProvider,
    val configStore: ConfigStore,
    val networkState: NetworkState,
    val localeStore: LocaleStore,
    val featureFlags: FeatureFlags,
) : ViewModel()

/** Built by ServiceFactory3 case 25 over the application context (the default case registers it). */
class NotificationHelper(val context: Context)

/*
 * The modules ModuleRegistrar case 0 includes that no file holds; their bodies are lost, and
 * nothing in the tree says what they registered.
 */

object CoreModule {
    @JvmField
    val module: Module = module { }
}

object DataModule {
    @JvmField
    val module: Module = module { }
}

object PlatformModule {
    @JvmField
    val module: Module = module { }
}

/** The scope ModuleRegistrar case 0 declares for AppConfig, WepariService and WepariRemoteSource (case 1). */
object ScopeEvents {
    @JvmField
    val ON_CREATE = StringQualifier("ScopeEvents.ON_CREATE")
}

/** The qualifier ModuleRegistrar case 21 registers the cookie serializer under. */
object SettingsScopeHolder {
    @JvmField
    val SCOPE = StringQualifier("SettingsScopeHolder.SCOPE")
}

/** Registered by ModuleRegistrar case 0 (DefinitionBlock kind 26). */
class StatisticsTracker

/** Registered by ModuleRegistrar case 2 (DefinitionBlock kind 29). */
class ReportsCache

/** Registered by ModuleRegistrar case 21, ModuleFactory kinds 1 to 4, 7, 8, 12 and 13. */
class CookieStore

class CookieCache

class CookieFileStore

class CookieProvider

class SystemInfoProvider

class NetworkInfoProvider

class ModuleProvider

class ReportSender

/** Registered by ModuleRegistrar's default case, ModuleFactory kinds 16 and 19. */
class ScreenRouter

class PushTokenProvider

/** What ModuleRegistrar case 23 returns, whatever its argument. */
class EmptyModule

/** The flags ModuleRegistrar case 22 sets on the object it is handed. */
class ScreenFlags {
    @JvmField
    var active = false

    @JvmField
    var statsLoad = false

    @JvmField
    var loadOnly = false
}

/** The definitions ModuleRegistrar cases 0 to 2 register (kinds 26 to 29), each building its class. */
class DefinitionBlock(@JvmField val kind: Int) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = with(scope) {
        when (kind) {
            26 -> StatisticsTracker()
            // Nothing calls a member of the service.
            27 -> object : WepariService {}
            28 -> AppConfig(androidContext())
            else -> ReportsCache()
        }
    }
}

/**
 * The definitions ModuleRegistrar case 21 and its default case register, by kind; the byte is the
 * decompiler's marker and is not kept.
 */
class ModuleFactory(marker: Byte, @JvmField val kind: Int) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = with(scope) {
        when (kind) {
            // okhttp's CookieJar: the cookie jar the same module registers.
            0 -> get<SecureCookieJar>()
            1 -> CookieStore()
            2 -> CookieCache()
            3 -> CookieFileStore()
            4 -> CookieProvider()
            5 -> ContextHolder3(get())
            6 -> ConfigStore()
            7 -> SystemInfoProvider()
            8 -> NetworkInfoProvider()
            9 -> NetworkState()
            10 -> LocaleStore()
            11 -> FeatureFlags()
            12 -> ModuleProvider()
            13 -> ReportSender()
            // The cookie serializer, as SecureCookieJar's definition makes it.
            14 -> Json
            16 -> ScreenRouter()
            17 -> SectionBinding(get(), get())
            18 -> SourceWrapper(get())
            // ModuleConfigurator cases 3, 4 and 6 name this class DefinitionBlock (kinds 20 to 29).
            20 -> Navigator(get())
            // The navigator's results, shared (DialogStateObserver reads them as the first commit's EventSink).
            21 -> ResultStore()
            // (a guess: the navigation module's view model, registered as NavigationViewModel, is DialogStateObserver)
            22 -> DialogStateObserver()
            23 -> ConnectivityMonitor()
            // (a guess: the build's ErrorState, empty)
            24 -> ErrorState(null)
            // 25 to 28 as NetworkModule builds them.
            25 -> HttpClientProvider(get(org.koin.core.qualifier.named("list")), getOrNull<AuthRepository2>())
            26 -> ApiResponseInterceptor(get<com.google.gson.Gson>())
            27 -> HeaderInterceptor()
            28 -> TokenInterceptor { getOrNull<AuthStorage>()?.preferences?.getString2("AUTH_TOKEN", "") }
            29 -> SessionStorage()
            else -> PushTokenProvider()
        }
    }
}

/** The saved-state reads of ModuleRegistrar case 14 (the media size sheet's width, height and button flag). */
object RadioGroupRenderer {
    /** The value stored under key (a stored null included), else fallback. */
    @JvmStatic
    fun readValue(state: SavedStateHandle, key: String, fallback: Any?): Any? =
        if (state.contains(key)) state.get<Any?>(key) else fallback

    /** A dashboard figure's row (DashboardScreen's DashboardFigure), as DispatchingFunction case 22 draws three. */
    @JvmStatic
    fun render(modifier: androidx.compose.ui.Modifier?, item: DashboardItem, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.drawWith { DashboardFigure(item, modifier ?: androidx.compose.ui.Modifier) }

    /** readValue under the name SwitchFunction's case 21 calls. */
    @JvmStatic
    fun getOrDefault(state: SavedStateHandle, key: String, fallback: Any?): Any? = readValue(state, key, fallback)
}

/** A media type row as ModuleRegistrar case 16 keys the sheet's list by: its text. */
class ButtonTextState(@JvmField val text: String)

/** The colour roles ModuleRegistrar's draw cases 24 to 26 hand DrawUtils.draw. */
enum class DrawColors {
    PRIMARY, SECONDARY, TERTIARY;

    /** The role's colour (a packed Compose colour) in the given scheme. */
    fun of(colors: ThemeColors): Long = when (this) {
        PRIMARY -> colors.primary
        SECONDARY -> colors.secondary
        TERTIARY -> colors.tertiary
    }
}

/**
 * A messenger cell's left section as ModuleRegistrar case 20 builds it: the drawable of the
 * messenger's icon (IconResources.ic_social_circle_*).
 */
class IconResource(@JvmField val resId: Int) : LeadingContent

