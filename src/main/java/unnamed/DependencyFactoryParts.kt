package unnamed

import android.content.Context
import javax.inject.Provider
import org.galtalin.secret.impl.KeysImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

/*
 * What DependencyFactory calls and nothing declares (DialogStateObserver's own lines point at the
 * build's names).
 */

/** Koin's Scope.androidContext() under the name DependencyFactory calls. */
object ScopeContexts {
    @JvmStatic
    fun androidContext(scope: Scope): Context = scope.androidContext()
}

/** ProviderUtils.appendKotlinClassName (the class's Kotlin name between the builder's text and end) under the name DependencyFactory calls. */
object ClassNames {
    @JvmStatic
    fun appendName(type: Class<*>, builder: StringBuilder, end: Char): String =
        ProviderUtils.appendKotlinClassName(type, builder, end)
}

/**
 * What DependencyFactory kind 0 builds for the reports module (ConfigurationFunction's case 25, a
 * module body that nothing loads, registers it as DefaultColors) with the int it is given; nothing in the tree reads a
 * member of it, so it holds only that int. (a guess: a multi-case class of R8's merge, kind 0 its
 * case; its cases are lost)
 */
class ReportsComponent(@JvmField val kind: Int) {
    companion object {
        /** The companion that DependencyFactory touches first (R8's form of the class's start). */
        @JvmField
        val COMPANION: Companion = this
    }
}

/**
 * ApplicationLoader's remote configuration (its remoteConfigHolder), whose factory DependencyFactory
 * kind 1 asks for the configuration it registers.
 */
class RemoteConfigModule {
    @JvmField
    val factory = Factory()

    /**
     * Makes the configuration. (a guess: what it makes is lost; it is the configuration the start
     * reads as its remote config, StarterViewModel's remoteConfigInteractor, a ConfigStore)
     */
    class Factory {
        fun create(): ConfigStore = ConfigStore()
    }
}

/**
 * ApplicationLoader's keys (its keysHolder): the values of the native "keys" library, which
 * DependencyFactory kind 2 registers. One KeysImpl per holder, bound to the application id as the
 * start binds SecurityImpl; its values are read from the library only when asked for (stubs/native
 * stands in for the library).
 */
class KeysModule(context: Context) {
    // (a guess: the configuration's type 0; which type the app passed is lost)
    private val keys by lazy { KeysImpl(context.packageName, 0) }

    @JvmField
    val keysProvider: Provider<KeysImpl> = Provider { keys }
}
