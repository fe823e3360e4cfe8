package unnamed

import com.google.gson.Gson
import org.koin.core.module.Module
import org.koin.dsl.module

/*
 * Modules that Koin's start names and no file of the first commit holds: the ones AppLifecycleHandler
 * case 0 loads beside AppModule, CommonModule and the rest, and the ones the app module
 * (KoinModuleRegistrar.defineAppModule) includes. Where a first-commit module body of the same
 * kind is in the tree, the holder runs it (as AppModule runs DefinitionLambda2 case 10); the
 * others' bodies are lost, and nothing in the tree says what they registered.
 */

object BaseModule {
    @JvmField
    val module = module { }
}

object SharedModule {
    @JvmField
    val module = module { }
}

object UseCaseModule {
    @JvmField
    val module = module { }
}

object StorageModule {
    @JvmField
    val module = module { }
}

object UiModule {
    @JvmField
    val module = module { }
}

/** The app module: the feature modules it includes, then its own definitions. */
object FeatureModule {
    @JvmField
    val module = Module().also { KoinModuleRegistrar(12)(it) }
}

object DatabaseModule {
    @JvmField
    val module = module { }
}

object PreferencesModule {
    @JvmField
    val module = module { }
}

object SupportModule {
    @JvmField
    val module = module { }
}

/**
 * The update-available sheet's view model, which no route loads (AppSettingsModules), and the
 * authenticator's status cache that the authenticator screen and the settings menu share.
 */
object SettingsModule {
    @JvmField
    val module = module {
        includes(AppSettingsModules.module)
        single { AuthenticatorStateHolder(createApi(Urls.getBaseUrl(), getOrNull<Gson>() ?: Gson()), get()) }
    }
}

object ProfileModule {
    @JvmField
    val module = module { }
}

/** The affiliate link details' view model (KoinModuleRegistrar.defineLinkDetailsModule). */
object LinksModule {
    @JvmField
    val module = Module().also { KoinModuleRegistrar(4)(it) }
}
