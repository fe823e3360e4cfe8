@file:OptIn(KoinInternalApi::class)

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import java.util.Calendar
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry

/*
 * What MultiModeFunction's app modes use and nothing declares (the names are the first commit's).
 * Koin's types come in by import aliases in MultiModeFunction.kt (DependencyModule is Module,
 * DependencyDefinition BeanDefinition, ScopedPair ScopeDSL), the view models by the built ones
 * (CalendarViewModel is CalendarDialogViewModel, TwoFactorViewModel OneTimePasswordViewModel) and
 * StateArgs is the SavedStateHandle a view model's initial state is made from.
 */

/** The root scope's qualifier (modes 6 and 17; KoinShortNames' f). */
val ScopeRegistry.Companion.rootQualifier: Qualifier get() = f

/**
 * Registers a definition in the module as the DSL's factory/single/scoped does: its instance
 * factory by kind, indexed under the primary type (modes 6 and 17).
 */
fun <T> registerDefinition(definition: BeanDefinition<T>, module: Module): KoinDefinition<T> {
    val factory = when (definition.kind) {
        Kind.Singleton -> SingleInstanceFactory(definition)
        Kind.Scoped -> ScopedInstanceFactory(definition)
        Kind.Factory -> FactoryInstanceFactory(definition)
    }
    module.indexPrimaryType(factory)
    return KoinDefinition(module, factory)
}

/**
 * The two-factor sheet's state (mode 8 builds the first one, TwoFactorState(false, ""); mode 9 maps
 * it to TwoFactorUiState, whose error is a non-empty recipient).
 */
data class TwoFactorState(val codeRequest: Boolean, val recipient: String)

data class TwoFactorUiState(val recipient: String, val codeRequest: Boolean, val error: Boolean)

/**
 * The calendar dialog's view state (mode 18 from CalendarState): its texts, whether the pager can
 * go to a later month (positive, page > 0) or an earlier one (negative, before the last page, the
 * first month), the short weekday names from the locale's first day, and the month pages next to
 * the current one.
 */
data class CalendarUiState(
    val headline: String,
    val positiveText: String,
    val negativeText: String,
    val negativeEnabled: Boolean,
    val positiveEnabled: Boolean,
    val totalMonths: Int,
    val days: List<String>,
    val weeks: List<Calendar?>,
)

/**
 * The month of a pager page: page 0 is the last of the totalMonths months ActionDispatcher2 case 12
 * counts from minDate's month, the current month, where the calendar opens (its saved page defaults
 * to 0); each page after it a month earlier, back to minDate's month; null outside the pages (a
 * guess: mode 18's only call, the items around the current page, says no more).
 */
fun createDayItem(state: CalendarState, page: Int): Calendar? =
    if (page !in 0 until state.totalMonths) null
    else (state.minDate.clone() as Calendar).apply { add(Calendar.MONTH, state.totalMonths - 1 - page) }

/** Mode 3 and 4's receiver, which they only cast (a guess: its type is lost). */
interface ReceiverScope

/** Mode 10's argument: it releases it. */
interface PersistentHolder {
    fun release()
}

/** Modes 15 and 16: a factory's value and its class. */
fun interface Factory<T> {
    fun get(): T
}

/** Mode 1's colour (a guess: the light scheme's background). */
enum class ColorSpec { DEFAULT }

/** Mode 1: fills the draw area (a guess: with the light scheme's background colour). */
fun DrawScope.drawBackground(spec: ColorSpec) {
    drawRect(Color(ThemeColors.light().background.toULong()))
}

/** Mode 14: an overlay of the given alpha step over the draw area (a guess: 0 draws nothing). */
fun DrawScope.drawOverlay(level: Int) {
    if (level > 0) drawRect(Color.Black.copy(alpha = level / 100f))
}
