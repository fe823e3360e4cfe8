package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.EmptyCoroutineContext

/*
 * Gaps of the registration's payment type sheet (SiteCategoryViewModel, RouteScreenRenderer case
 * 12, ComposeUtils4.PaymentTypeItem): names they use that nothing declares, each written from its
 * callers with only what they call, or handing on to the tree's class of the same thing.
 */

/**
 * What the payment type sheet does (the name RouteScreenRenderer's onAction signature gives it;
 * ReportAction in SiteCategoryViewModel and SearchValueChange): a type tapped, the search changed
 * (SearchValueChange), closed.
 */
sealed interface PaymentTypeRegistrationAction

data class CategoryClicked(val id: Long) : PaymentTypeRegistrationAction

object CategoryBackClicked : PaymentTypeRegistrationAction

typealias SearchQueryChanged = SearchValueChange

/** The sheet's state (PaymentTypeRegistrationState): the search text, the type chosen before and the types. */
typealias CategoryState = PaymentTypeRegistrationState

val PaymentTypeRegistrationState.categories: List<Payment> get() = paymentTypeList

/** A payment system of GetGeneralListings with its detail fields (the wallet, IBAN, ...). */
data class Payment(val id: Int, val title: String, val options: List<WalletOption>)

/** The name of the payment type's (first) detail field, as the sheet's rows show it. */
val Payment.fieldName: String get() = options.firstOrNull()?.name.orEmpty()

/** The server gives a detail field one name, already in the app's language. */
val WalletOption.russianName: String get() = name
val WalletOption.defaultName: String get() = name

/** The payment types of the registration's options (CountriesSource.load). */
val RegistrationConfig.categories: List<Payment> get() = paymentTypes.map { Payment(it.id.toInt(), it.name, it.wallets) }

/** The payment type sheet as shown: the search text, the type chosen before and the types found. */
data class PaymentTypeUiState(val searchText: String, val selectedId: Long, val payments: List<Payment>)

/**
 * SiteCategoryViewModel's lambdas by kind: 1 its first state (the search text kept in its saved
 * state, nothing chosen, no types yet), 2 its state as shown (the types whose name holds the
 * search text).
 */
class SiteCategoryLambda(private val kind: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any = when (kind) {
        1 -> PaymentTypeRegistrationState(
            (value as SavedStateHandle?)?.get<String>("SEARCH_TEXT") ?: "", -1L, emptyList(),
        )
        2 -> {
            val state = value as PaymentTypeRegistrationState
            PaymentTypeUiState(
                state.searchText, state.selectedPaymentTypeId,
                state.paymentTypeList.filter { it.title.contains(state.searchText.trim(), ignoreCase = true) },
            )
        }
        else -> error("no payment type sheet lambda of kind $kind")
    }
}

/** The dispatchers a view model runs on (BaseItem.dispatchersOf). */
object BaseItem {
    fun dispatchersOf(main: CoroutineDispatcher, io: CoroutineDispatcher) = unnamed.dispatchersOf(main, io)

    /** The same, as QuickPasswordViewModel (Java) calls it. */
    @JvmStatic
    fun dispatchers(main: CoroutineDispatcher, io: CoroutineDispatcher) = unnamed.dispatchersOf(main, io)

    /** The same, as PeriodReducer (Java) calls it. */
    @JvmStatic
    fun combine(main: CoroutineDispatcher, io: CoroutineDispatcher) = unnamed.dispatchersOf(main, io)

    /** FunctionInvoker kind 1: activity-compose's PredictiveBackHandler. */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun Content(enabled: Boolean, onBack: suspend (kotlinx.coroutines.flow.Flow<androidx.activity.BackEventCompat>) -> Unit) =
        androidx.activity.compose.PredictiveBackHandler(enabled, onBack)
}

/** Runs execute; its result goes to function, a failure to catch. */
fun CoroutineScope.launchRequest(function: (Any?) -> Unit, catch: () -> Unit, execute: suspend () -> Any?): Job =
    launchCatching(onError = { catch() }, dispatcher = EmptyCoroutineContext) { function(execute()) }

/** SiteCategoryViewModel's load (19): the payment types. */
class SwitchedSuspendLambda(private val owner: SiteCategoryViewModel, private val context: Any?, private val kind: Int) :
    suspend () -> Any? {
    override suspend fun invoke(): Any? {
        check(kind == 19) { "no suspend lambda of kind $kind" }
        return owner.fetchCategories()
    }
}

/** SiteCategoryViewModel's loaded types (29): into the state, the route's type marked as chosen. */
class DispatchingFunction1(private val owner: SiteCategoryViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        check(kind == 29) { "no function of kind $kind" }
        @Suppress("UNCHECKED_CAST")
        val types = value as List<Payment>
        owner.updateState {
            (it as CategoryState).copy(
                paymentTypeList = types,
                selectedPaymentTypeId = owner.route?.selectedPaymentTypeId ?: it.selectedPaymentTypeId,
            )
        }
    }
}

/** SiteCategoryViewModel's failed load (7): the common error message. */
class SwitchedFunction0(private val owner: SiteCategoryViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        check(kind == 7) { "no function of kind $kind" }
        owner.sendEffect(ErrorMessageEffect(text = owner.resourceProvider.getString(R.string.common_error_text)))
    }
}

fun BaseViewModel<*, *, *>.currentLanguage(): String = LocaleUtils.currentLanguage()

fun <E : Any> BaseViewModel<*, *, E>.sendEffect(effect: E) = postSideEffect(effect)

fun ErrorMessageEffect(text: String) = ErrorMessage(text)

/** The view model's saved state (its update scope's handle). */
val BaseViewModel<*, *, *>.savedState: StateUpdateScope get() = effectHandler

fun StateUpdateScope.storeValue(value: Any?, key: String) = StateUpdateScope.saveValue(this, value, key)

/** How a navigation goes: STANDARD hands the sheet's choice back to the screen that opened it. */
enum class NavigationMode { STANDARD }

/** The payment type chosen, as the registration form takes it (PaymentTypeState). */
@Suppress("UNUSED_PARAMETER")
fun CategorySelection(valueId: Long, countryId: Int, title: String, isEnabled: Boolean, isVisibility: Boolean, categoryName: String) =
    PaymentTypeState(countryId, title, valueId)

@Suppress("UNUSED_PARAMETER")
fun NavigationCommand(mode: NavigationMode, selection: PaymentTypeState) =
    NavigationResult(SelectionResultKeys.paymentType, selection)

fun Navigator.navigateTo(result: NavigationResult) = back(result)

/** The sheet closed with no choice. */
fun SiteCategoryViewModel.close() = navigator.back(null)
