package unnamed

import com.dordenex.core.models.ThemeEnum
import java.util.function.Supplier

// The gaps of MultiCaseTask's app cases (its library cases stand in the left-out
// MultiCaseTaskLibrary.kt).

/** Case 13's input: any screen view model (MultiCaseTask imports it as BaseViewModel). */
typealias AnyScreenViewModel = BaseViewModel<*, *, *>

/**
 * Case 3: the test section's state through a (scope, state) reducer, as updateState takes it
 * (DefinitionFactory kind 26 turns the loader off).
 */
@Suppress("UNCHECKED_CAST")
fun SettingsTestSectionViewModel.submit(reducer: Function2<*, *, *>) =
    updateState { (reducer as (StateUpdateScope, ToggleState) -> ToggleState)(this, it) }

/** Case 12: the two-factor sheet's state through a (scope, state) reducer, as updateState takes it. */
@Suppress("UNCHECKED_CAST")
fun OneTimePasswordViewModel.post(reducer: Function2<*, *, *>) =
    updateState { (reducer as (StateUpdateScope, ProfileSpec) -> ProfileSpec)(this, it) }

/**
 * R8's merge of two-argument lambdas: ConfigurationFunction's (left out) Koin definitions 2 to 14,
 * whose bodies are declared nowhere, and the reducer kind 18 that MultiCaseTask case 12 hands to
 * the two-factor view model.
 */
class ParameterFactory(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, state: Any?): Any? = when (kind) {
        // (a guess: the two-factor request's end turns the loader off, as DefinitionFactory kind
        // 26 does for the test section)
        18 -> (state as ProfileSpec).copy(isLoading = false)
        else -> throw IllegalArgumentException("ParameterFactory kind $kind")
    }
}

/**
 * Case 10's input: the themes screen's source of the offered themes (a guess: a supplier of the
 * list read lazily from the bundled settings, as ThemesViewModel reads localConfig.json).
 */
class ThemeStateSource(val provider: Supplier<Lazy<List<ThemeEnum>>>)
