package unnamed

import org.koin.dsl.ScopeDSL

/*
 * The module bodies of the small Koin module holders that no class of the tree
 * holds: DefaultSettings3 runs DefaultsInitializer(7), SettingsHolder ConfigAction(27), and
 * ScreenQualifiers declares its support screen scope with a scope body the first commit names
 * DefinitionFactory(11), where the built DefinitionFactory is a Function2 of state reducers (its
 * case 11 a SummaryReportState reducer), so the scope body stands here as ScreenScopeBody.
 * Each body's definitions are lost and nothing reads the holders' modules or names what they
 * registered, so each registers nothing, as the build's other lost module bodies (ModuleLambdaParts.kt).
 */

/** DefaultSettings3's module body (kind 7). */
class DefaultsInitializer(@JvmField val kind: Int) : (ConfigBuilder) -> Unit {
    override fun invoke(builder: ConfigBuilder) = when (kind) {
        7 -> Unit
        else -> throw IllegalArgumentException("DefaultsInitializer kind $kind")
    }
}

/** SettingsHolder's module body (kind 27). */
class ConfigAction(@JvmField val kind: Int) : (ConfigBuilder) -> Unit {
    override fun invoke(builder: ConfigBuilder) = when (kind) {
        27 -> Unit
        else -> throw IllegalArgumentException("ConfigAction kind $kind")
    }
}

/** The body of ScreenQualifiers' support screen scope (kind 11; Koin's scope(qualifier) { }). */
class ScreenScopeBody(@JvmField val kind: Int) : (ScopeDSL) -> Unit {
    override fun invoke(scope: ScopeDSL) = when (kind) {
        11 -> Unit
        else -> throw IllegalArgumentException("ScreenScopeBody kind $kind")
    }
}
