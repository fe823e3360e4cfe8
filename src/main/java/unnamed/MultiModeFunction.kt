/*
 * Turns one mode number, fixed at construction, into one of many small unrelated callbacks behind
 * the shared (Any?) -> Any? type. Each call passes one untyped argument, which the chosen branch
 * casts to the type it needs before doing a single action: drawing, releasing a holder, printing
 * an error, registering a Koin factory or building UI state. The branch returns either Unit or the
 * value it built. No state is kept between calls, so one instance can be invoked any number of
 * times.
 */
@file:Suppress("UNDERSCORE_IS_RESERVED")

package unnamed

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.reflect.KClass
import okio.ByteString
import org.koin.core.definition.Kind
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.lifecycle.SavedStateHandle as StateArgs
import kotlinx.collections.immutable.toImmutableList as toStableList
import org.koin.core.definition.BeanDefinition as DependencyDefinition
import org.koin.core.module.Module as DependencyModule
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.ScopeDSL as ScopedPair
import unnamed.CalendarDialogViewModel as CalendarViewModel
import unnamed.OneTimePasswordViewModel as TwoFactorViewModel

/**
 * Picks a branch by mode. Each branch casts input to the type it needs, so a mismatched input
 * throws ClassCastException. Any mode not listed throws (the library lambdas are MultiModeFunctionLibrary).
 */
class MultiModeFunction(val mode: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Some modes share a branch (3 and 4, 11 and 12), so mode values do not map one-to-one to
        // behaviours.
        return when (mode) {
            3, 4 -> {
                // The cast only checks the argument's type; the value is otherwise unused, as in
                // modes 11, 12 and 0.
                val __ = input as ReceiverScope
                Unit
            }
            8 -> {
                val __ = input as StateArgs
                // The argument is only checked; the returned state is always built from the same
                // fixed values, false and an empty string.
                TwoFactorState(false, "")
            }
            7 -> {
                val error = input as Throwable
                // The error is printed and not rethrown, so the caller carries on with Unit.
                error.printStackTrace()
                Unit
            }
            18 -> {
                val value = input as CalendarState
                val headline = value.headline
                val positiveText = value.positiveText
                val negativeText = value.negativeText
                val currentPage = value.currentPage
                // With totalMonths 12, page 0 gives positiveEnabled false and negativeEnabled
                // true, page 11 gives the reverse, and any page in between enables both.
                val positiveEnabled = currentPage > 0
                val negativeEnabled = currentPage < value.totalMonths - 1
                val firstDayOfWeek = Calendar.getInstance(Locale.getDefault()).firstDayOfWeek
                val month = Locale.getDefault()
                val formatter = SimpleDateFormat("EE", month)
                // Short weekday names, starting from the locale's first day of the week
                val days = buildList {
                    val dateZeroDay = Calendar.getInstance()
                    // Moving today's date to the locale's first weekday within its week, then
                    // stepping one day seven times, yields one full week in locale order, for
                    // example Mon through Sun where weeks start on Monday.
                    dateZeroDay.set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
                    repeat(7) {
                        val day = formatter.format(dateZeroDay.time)
                        add(day)
                        dateZeroDay.add(Calendar.DAY_OF_WEEK, 1)
                    }
                }.toStableList()
                // Builds five items at page offsets -2, -1, 0, +1 and +2, in that order.
                val items = buildList {
                    // Near either end of the range these offsets fall below zero or past the last
                    // month; createDayItem receives them unchanged.
                    add(createDayItem(value, currentPage - 2))
                    add(createDayItem(value, currentPage - 1))
                    add(createDayItem(value, currentPage))
                    add(createDayItem(value, currentPage + 1))
                    add(createDayItem(value, currentPage + 2))
                }.toStableList()
                CalendarViewState(
                    headline = headline,
                    positiveText = positiveText,
                    negativeText = negativeText,
                    negativeEnabled = negativeEnabled,
                    positiveEnabled = positiveEnabled,
                    totalMonths = value.totalMonths,
                    days = days,
                    weeks = items
                )
            }
            17 -> {
                val module = input as DependencyModule
                val definition = DefinitionLambda(15)
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val primaryType = CalendarViewModel::class
                // Kind.Factory makes Koin build a new CalendarViewModel for every request, and the
                // root scope qualifier keeps the definition outside any named scope.
                val scopeQualifier = ScopeRegistry.rootQualifier
                registerDefinition(
                    DependencyDefinition(scopeQualifier, primaryType, null, definition, kind, secondaryTypes),
                    module
                )
                Unit
            }
            16 -> {
                val value = input as Factory<Any>
                // Returns the KClass of the factory object itself, not of what it makes; mode 15
                // calls get() to make a value instead.
                value::class
            }
            6 -> {
                val scope = input as ScopedPair
                val definition = DefinitionLambda(14)
                // Unlike mode 17, the module and qualifier come from the scope builder, so this
                // TwoFactorViewModel factory is tied to that scope.
                val module = scope.module
                val scopeQualifier = scope.scopeQualifier
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val primaryType = TwoFactorViewModel::class
                registerDefinition(
                    DependencyDefinition(scopeQualifier, primaryType, null, definition, kind, secondaryTypes),
                    module
                )
                Unit
            }
            9 -> {
                val value = input as TwoFactorState
                // error is true whenever recipient is non-empty; recipient and codeRequest are
                // copied through as they are.
                TwoFactorUiState(
                    recipient = value.recipient,
                    codeRequest = value.codeRequest,
                    error = value.recipient.isNotEmpty()
                )
            }
            11, 12 -> {
                val __ = input as PlacementScope
        Unit
            }
            // Modes 1 and 14 both draw on a DrawScope: this one draws the background with
            // ColorSpec.DEFAULT, mode 14 calls drawOverlay with 0.
            1 -> {
                val scope = input as DrawScope
                scope.drawBackground(ColorSpec.DEFAULT)
                Unit
            }
            0 -> {
                val __ = input as Unit
        Unit
            }
            10 -> {
                val holder = input as PersistentHolder
                holder.release()
                Unit
            }
            15 -> {
                val provider = input as Factory<Any>
                provider.get()
            }
            14 -> {
                val scope = input as DrawScope
                scope.drawOverlay(0)
                Unit
            }
            // The library lambdas (modes 2, 5, 13, 19-28 and else) stand in MultiModeFunctionLibrary.kt.
            else -> throw IllegalArgumentException("MultiModeFunction mode $mode")
        }
    }
}
