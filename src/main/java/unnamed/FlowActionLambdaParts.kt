package unnamed

import com.dordenex.onexservice.exeptions.ValidationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

// The names FlowActionLambda (MarketingSettingsViewModel's sheet results, which
// marketingSettingsSheetHandler hands on to) and RequestCallbacks (the registration's screen
// restart, traffic source prefill and request error) use, each handing on to what the build holds.
// FlowActionLambda's import aliases point its reused names at the build's: the sheets' choices
// (CompanyPicker's, the site, site category and language sheets' ListingChoice, the currency
// sheet's EmptyString), ReportsSettingsState, MarketingReportFilters and the view model's request
// error callback (ReportCallback(owner, k) takes the kinds RequestErrorCallback(this, 1 and 2)
// leaves).

// ---- FlowActionLambda

/**
 * The first commit's six-argument launch: CoroutineLauncher.launchWithContext in its compiled
 * default-argument form (scope, onError, onCompletion, context, block, mask; the scope is its
 * receiver, so mask 6 leaves onCompletion and the context, Dispatchers.Default, at their defaults).
 * block is a suspend lambda of CoroutineScope (the first commit's SuspendLambda classes or a
 * Kotlin one).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun CoroutineLauncher.Companion.launch(
    scope: CoroutineScope,
    onError: (Throwable) -> Unit,
    onCompletion: Any?,
    context: CoroutineContext?,
    block: Any,
    mask: Int,
): Job = launchWithContext(scope, onError, onCompletion as (() -> Unit)?, context ?: Dispatchers.Default, block as suspend CoroutineScope.() -> Unit)

/** CoroutineTaskLambda in its compiled form (first capture, second capture, completion, case). */
@Suppress("UNUSED_PARAMETER")
fun CoroutineTaskLambda(firstArg: Any?, secondArg: Any?, completion: Any?, caseIndex: Int): suspend CoroutineScope.() -> Unit =
    { CoroutineTaskLambda(caseIndex, firstArg, secondArg).run(this) }

/**
 * Kinds 0 and 1 (FlowCollector2): the company (0) or the promo material's company (1) picked on
 * its sheet, stored as the marketing defaults' handler index 0 or 1 stores it (a guess: its body is
 * in no file of the first commit).
 */
@Suppress("UNUSED_PARAMETER")
fun marketingCompanySave(company: ListingChoice, viewModel: MarketingSettingsViewModel, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit =
    { viewModel.storeMarketingDefault(kind, company) }

/** A constant kind 2 reads and leaves unused (a guess: its value can't be told; 0 here). */
val MarketingSettingsViewModel.Companion.ACTION_ID: Int get() = 0

/** Kind 5: the stored settings as the first commit reaches them (settings.dataSource.storage). */
val MarketingSettingsViewModel.settings: SettingsStoragePath get() = settingsRepository

/** The secure preferences themselves, where the first commit read their preferences. */
val SecurePreferences.preferences: SecurePreferences get() = this

val MarketingSettingsViewModel.store: UiStateHolder<ReportsSettingsState> get() = stateHolder

val ReportsSettingsState.content: ReportsSettingsData get() = settings

/** The site category sheet's choice: its name. */
val ListingChoice.title: String get() = name

// ---- RequestCallbacks

/**
 * The error handler of the registration's validation error launch (a guess: Throwable.printStackTrace,
 * as LogoutDialogResultHandler's launch of this form passes).
 */
object RegistrationContext {
    @JvmField
    val DEFAULT: (Throwable) -> Unit = Throwable::printStackTrace
}

/** Compose runtime's updateChangedFlags under another name (ChangedFlags', which hands on to it). */
object ComposeFlags {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = ChangedFlags.updateChangedFlags(flags)
}

/**
 * Kind 7: the registration request refused by the server's validation (a ValidationException
 * whose entries name fields): the loading ends and the server's messages are shown (a guess: the
 * body is in no file; the first commit's other ValidationException handlers put the refusal into
 * the screen's state and send an error message).
 */
@Suppress("UNUSED_PARAMETER")
class MultiStateCoroutine(
    private val exception: ValidationException,
    private val viewModel: RegistrationViewModel,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateState { it.copy(isLoading = false) }
        val messages = exception.errorMap.values.filter { it.isNotBlank() }
        viewModel.postSideEffect(ShowMessage(messages.joinToString("\n").ifEmpty { exception.message.orEmpty() }))
    }
}
