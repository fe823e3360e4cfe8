package unnamed

import com.dordenex.marketing.api.navigation3.AffiliateLinkDetailsBottomSheetRoute
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// The names SwitchFunction2 (its app cases 27, 28 and the fallback) and EventDispatchFunction
// give what the build holds under other names, and what they name that nothing declares.

// ---- SwitchFunction2

/** The analytics the view models take (the first commit's FullReportViewModel names it so). */
typealias AnalyticsTracker2 = AnalyticsParams

/** The analytics the view models take (the first commit's DashboardViewModel names it so). */
typealias AnalyticsTracker3 = AnalyticsParams

/** Case 28 builds the type KoinModuleRegistrar registers there. */
typealias SecureRepository = PasswordRecoveryViewModel

/** Koin's Scope.get with the definition's parameters handed on. */
fun ExceptionUtils.Companion.resolveWithParameters(scope: Scope, parameters: ParametersHolder, cls: Class<*>, qualifier: Qualifier?): Any? =
    scope.get(cls.kotlin, qualifier) { parameters }

/**
 * The link details' view model as case 27 builds it, from its navigator, route and tracker; the
 * rest the built view model takes (its remote source, session and resources) comes from the
 * started Koin, where LinksModule registers it.
 */
fun FeatureViewModel(navigator: Navigator, route: AffiliateLinkDetailsBottomSheetRoute, tracker: AnalyticsParams): AffiliateLinkDetailsViewModel {
    val koin = GlobalContext.get()
    return AffiliateLinkDetailsViewModel(route, navigator, koin.get(), koin.get(), koin.get(), tracker)
}

/**
 * What the fallback kind builds over the analytics (a guess: a holder of the tracker, as Holder and
 * ContextHolder5 are; which registration the lambda had is lost).
 */
class NavigationAnalyticsHolder(@JvmField val analytics: AnalyticsParams)

// ---- EventDispatchFunction: the screens' input lambdas that hand an input on as an event. No file
// constructs it (the screens that did are lost), so what a case's event means is told from its
// name, its input and its neighbours in R8's order (a guess: the test section's are cases 8-11).

/** Case 1's input, only cast (a guess: a tap on an update offer; its screen is lost). */
interface SettingsUpdateAction

/** What case 1 sends for it (a guess: the request to update, with nothing in it). */
data object SettingsUpdateRequested

/**
 * A filter chip row's action (a guess: as the report screens' chips go, a click on a chip is the
 * primary one, on its clear cross the secondary one), each with the chip.
 */
sealed interface ItemAction {
    val value: Any?
}

data class PrimaryItemAction(override val value: Any?) : ItemAction

data class SecondaryItemAction(override val value: Any?) : ItemAction

/** A chip of case 2's row (a guess: its screen is lost). */
interface ItemModel

data class PrimaryItemEvent(val item: ItemModel)

data class SecondaryItemEvent(val item: ItemModel)

/** Case 3's row holds the summary report's chips (PeriodKey). */
data class PrimaryPeriodEvent(val key: PeriodKey)

data class SecondaryPeriodEvent(val key: PeriodKey)

/** A field's typed text (a guess: cases 4 and 6, whose screens are lost). */
data class TextChange(val text: String)

data class TextValueChange(val text: String)

/**
 * The leading icon of a kit text field (ValidState is the trailing one, EventDispatchFunction's
 * ReadyFormState); case 7 sends nothing for it.
 */
data object InitialFormState : FormState

/** What case 7 sends when the trailing icon is tapped (a guess: its screen is lost). */
data object FormReadyEvent

/** The test section's fake letters field (a guess: case 8, beside its switches, cases 9 and 10). */
typealias TextInputChange = FakeLettersChange

/** The test section's test letters switch (a guess: case 9, beside TestServerChange). */
typealias ToggleChange = UseTestLettersChange

/** The test section code dialog's field (a guess: case 11, after the test section's cases). */
typealias InputTextChange = com.dordenex.test_section.impl.presentation.test_section_dialog.model.TestSectionDialogAction.TestSectionInputChanged

/** A TextFieldValue's text as R8 left it inlined: its annotatedString's text. */
val androidx.compose.ui.text.input.TextFieldValue.value: androidx.compose.ui.text.AnnotatedString get() = annotatedString

/** kotlin.ranges' coerceIn(value, minimum, maximum). */
fun RangeUtils.clamp(value: Int, minimum: Int, maximum: Int): Int = coerceBetween(value, minimum, maximum)
