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

/**
 * Picks a branch by mode. Each branch casts input to the type it needs, so a mismatched input
 * throws ClassCastException. Any mode not listed falls through to the ExtensionValue builder.
 */
class MultiModeFunction(val mode: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (mode) {
            3, 4 -> {
                val __ = input as ReceiverScope
                Unit
            }
            22 -> {
                // Looks up a dotted OID string. Two different OIDs both give RSA_ENCRYPTION, and
                // any other input, null included, gives null.
                when (input) {
                    "1.2.840.113549.1.1.11" -> AlgorithmIds.RSA_ENCRYPTION
                    "1.2.840.113549.1.1.1" -> AlgorithmIds.RSA_ENCRYPTION
                    "1.2.840.10045.2.1" -> AlgorithmIds.EC_PUBLIC_KEY
                    else -> null
                }
            }
            27 -> {
                // Looks up certificate extension OIDs. An unknown OID or a non-string input gives
                // null.
                when (input) {
                    "2.5.29.17" -> ExtensionIds.SUBJECT_ALT_NAME
                    "2.5.29.19" -> ExtensionIds.BASIC_CONSTRAINTS
                    else -> null
                }
            }
            8 -> {
                val __ = input as StateArgs
                TwoFactorState(false, "")
            }
            19 -> {
                // Modes 19 and 21 convert between LongPair and a two-element list in first, second
                // order.
                val value = input as LongPair
                listOf(value.first, value.second)
            }
            21 -> {
                val values = input as List<*>
                // Needs at least two elements, both Long. A shorter list or a wrong element type
                // throws.
                LongPair(values[0] as Long, values[1] as Long)
            }
            23 -> {
                val value = input as NamedValue
                listOf(value.name, value.value)
            }
            24 -> {
                // Mirrors mode 23 with name at index 0 and value at index 1. Only the name must be
                // a String.
                val values = input as List<*>
                NamedValue(values[0] as String, values[1])
            }
            28 -> {
                val value = input as ExtensionValue
                listOf(value.critical, value.oid, value.value)
            }
            26 -> {
                val values = input as List<*>
                // The second element may be null when there is no maxIntermediateCas.
                BasicConstraints(values[0] as Boolean, values[1] as Long?)
            }
            7 -> {
                val error = input as Throwable
                error.printStackTrace()
                Unit
            }
            18 -> {
                val value = input as CalendarState
                val headline = value.headline
                val positiveText = value.positiveText
                val negativeText = value.negativeText
                val currentPage = value.currentPage
                // With totalMonths 12, page 0 disables positive and page 11 disables negative.
                val positiveEnabled = currentPage > 0
                val negativeEnabled = currentPage < value.totalMonths - 1
                val firstDayOfWeek = Calendar.getInstance(Locale.getDefault()).firstDayOfWeek
                val month = Locale.getDefault()
                val formatter = SimpleDateFormat("EE", month)
                // Short weekday names, starting from the locale's first day of the week
                val days = buildList {
                    // Setting DAY_OF_WEEK moves to the locale's first day in the current week.
                    // Seven single-day steps then list every weekday once, e.g. Mon through Sun.
                    val dateZeroDay = Calendar.getInstance()
                    dateZeroDay.set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
                    repeat(7) {
                        val day = formatter.format(dateZeroDay.time)
                        add(day)
                        dateZeroDay.add(Calendar.DAY_OF_WEEK, 1)
                    }
                }.toStableList()
                // Builds five items at page offsets -2, -1, 0, +2 and +1, in that order.
                val items = buildList {
                    add(createDayItem(value, currentPage - 2))
                    add(createDayItem(value, currentPage - 1))
                    add(createDayItem(value, currentPage))
                    add(createDayItem(value, currentPage + 2))
                    add(createDayItem(value, currentPage + 1))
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
                // Registers CalendarViewModel as a factory in the root scope, with no qualifier or
                // secondary types.
                val definition = DefinitionLambda(15)
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val primaryType = CalendarViewModel::class
                val scopeQualifier = ScopeRegistry.rootQualifier
                registerDefinition(
                    DependencyDefinition(scopeQualifier, primaryType, null, definition, kind, secondaryTypes),
                    module
                )
                Unit
            }
            16 -> {
                val value = input as Factory<Any>
                value::class
            }
            6 -> {
                val scope = input as ScopedPair
                // Registers TwoFactorViewModel as a factory in the scope qualifier carried by
                // ScopedPair.
                val definition = DefinitionLambda(14)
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
            5 -> {
                val type = input as KClass<*>
                type.typeName
            }
            1 -> {
                val scope = input as DrawScope
                scope.drawBackground(ColorSpec.DEFAULT)
                Unit
            }
            2 -> {
                val context = input as Context
                ContentResolverWrapper(context.contentResolver)
            }
            13 -> {
                val composition = input as CompositionLocalMap
                // The composition must supply a Context under LocalContext, or the cast throws.
                val hasLeanback =
                    (composition[LocalContext] as Context).packageManager.hasSystemFeature("android.software.leanback")
                if (hasLeanback) TvSlotState.TV else TvSlotState.Default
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
                // Returns the factory's current value, while mode 16 returns the factory's class.
                provider.get()
            }
            25 -> {
                val basicConstraints = input as BasicConstraints
                listOf(basicConstraints.isCa, basicConstraints.maxIntermediateCas)
            }
            14 -> {
                val scope = input as DrawScope
                scope.drawOverlay(0)
                Unit
            }
            20 -> {
                val values = input as List<*>
                SignedEntry(values[0] as Long, values[1] as NamedValue, values[2] as ByteString)
            }
            else -> {
                // Expects oid String, critical Boolean, then the value, in that order.
                val extensionValue = input as List<*>
                val oid = extensionValue[0] as String
                val critical = extensionValue[1] as Boolean
                ExtensionValue(critical, oid, extensionValue[2])
            }
        }
    }
}
