/*
 * Runs one of several coroutine bodies, chosen by the integer variant, with the body's input in
 * receiver and its collaborator in captured. A caller uses it as a two-argument function. invoke
 * builds a fresh instance through create, which either keeps the constructor's receiver or takes
 * the first argument as the new receiver, and then runs invokeSuspend once on that instance. Most
 * bodies write a new state into a view model's stateStore flow, sometimes after storing an id in
 * preferences. Others start or cancel jobs, prune a registry, merge lists, navigate, or report
 * errors. No body suspends: each returns Unit or throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import androidx.lifecycle.Lifecycle
import com.dordenex.reports.api.navigation3.CalendarDialogRoute
import com.dordenex.reports.api.navigation3.PeriodBottomSheetRoute
import com.dordenex.settings.settings_main.domain.models.PinCodeAndBiometryStatus
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import unnamed.DashboardSettingsViewModel as SettingsDashboardViewModel
import unnamed.MarketingSettingsViewModel as ReportsSettingsViewModel
import unnamed.MessageRequest as RegistrationRequest
import unnamed.PeriodReducer as PeriodChipsViewModel
import unnamed.ReportsSettingsViewModel as PlayersReportsViewModel
import unnamed.SwitchToggleState as ToggleState

/**
 * Several coroutine bodies sharing one class; [variant] selects the body that runs.
 */
class MultiStepSuspendLambda(
    var receiver: Any?,
    val captured: Any?,
    completion: Continuation<Any?>?,
    val variant: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Leaves receiver null; create fills it afterwards for the variants that take their input from
     * the first argument.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, variant: Int) :
        this(null, captured, completion, variant)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        // Some bodies keep the receiver they were built with, the others take the new value.
        val lambda = when (variant) {
            // For example, an instance of variant 14 built with a settings view model keeps that
            // view model even when create gets another value. Variant 13 instead gets the incoming
            // value as its receiver. A variant outside 0..21, such as 25 or -1, becomes 22 and so
            // reaches the error-forwarding else branch of invokeSuspend.
            7, 9, 10, 12, 14, 15, 16, 18, 20 -> MultiStepSuspendLambda(receiver, captured, continuation, variant)
            else -> MultiStepSuspendLambda(captured, continuation, if (variant in 0..21) variant else 22)
                .also { it.receiver = value }
        }
        return lambda as Continuation<Unit>
    }

    /**
     * Runs the copy made by create, not this instance, so one instance can be invoked repeatedly
     * without sharing a receiver between runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = create(p1, p2 as Continuation<*>) as MultiStepSuspendLambda
        // Resumes with a successful Unit, so getOrThrow in invokeSuspend passes and the selected
        // body runs straight through to its result.
        val outcome = lambda.invokeSuspend(Result.success(Unit))
        if (variant == 6) {
            throw NullPointerException()
        }
        return outcome
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows the failure if the continuation is resumed with one, before any body runs.
        result.getOrThrow()
        return when (variant) {
            0 -> {
                val update = receiver as NavigationUpdate
                val viewModel = captured as BottomNavigationViewModel
                // The payload from the incoming update replaces the matching part of the current
                // state inside a single atomic update.
                viewModel.stateStore.flow.update { Group.copyWith(it, false, update.payload, 3) }
                Unit
            }
            1 -> {
                val painter = captured as SpinnerPainter
                // Receivers of any other type fall through and change nothing.
                when (receiver) {
                    is PressStart -> {
                        // A new press cancels both the release job and the running press job, so
                        // at most one press animation started here is active.
                        painter.secondaryJob?.cancel()
                        painter.primaryJob?.cancel()
                        painter.primaryJob = painter.launchScope().launch(
                            block = SpinnerPainterLambda(painter, null, 0) as suspend CoroutineScope.() -> Unit
                        )
                    }
                    is PressRelease -> {
                        // Release and cancel start the same body and leave primaryJob running;
                        // only secondaryJob is replaced.
                        painter.secondaryJob = painter.launchScope().launch(
                            block = SpinnerPainterLambda(painter, null, 1) as suspend CoroutineScope.() -> Unit
                        )
                    }
                    is PressCancel -> {
                        painter.secondaryJob = painter.launchScope().launch(
                            block = SpinnerPainterLambda(painter, null, 1) as suspend CoroutineScope.() -> Unit
                        )
                    }
                }
                Unit
            }
            4 -> {
                val activeKeys = receiver as Set<Any?>
                val handles = (captured as KeyedRegistry).handles
                // filter copies the stale entries into a separate list first, so the map is not
                // changed while its key set is being walked. For example, with active keys {a} and
                // entries whose key() gives a and b, only the b entry is removed and released.
                val stale = handles.keys.filter { !activeKeys.contains(it.key()) }
                for (entry in stale) {
                    // If the entry is already gone, remove returns null and release is skipped.
                    handles.remove(entry)?.release()
                }
                Unit
            }
            5 -> {
                val request = receiver as LoadRequest
                val viewModel = captured as AffiliateLinksViewModel
                val index = request.index
                val refresh = request.refresh
                val job = viewModel.loadJob
                // A new load starts only when no job exists or the previous one has finished, so
                // requests that arrive while a load is running are dropped rather than queued.
                if (job == null || !job.isActive) {
                    viewModel.stateStore.flow.update {
                        // The state is switched to its loading form before the job is launched, so
                        // observers see it before any result arrives.
                        AffiliateLinksState.copyWith(it, 0, null, null, false, false, true, true, false, false, 415)
                    }
                    // The handle is kept in loadJob; the next request checks it through the test
                    // above.
                    viewModel.loadJob = launchWithHandlers(
                        viewModelScopeOf(viewModel),
                        ErrorCallbackLambda(1, viewModel, refresh),
                        AffiliateLinksCallback(viewModel, 0),
                        null,
                        AffiliateLinksLoadLambda(viewModel, index, refresh, null, 0),
                        4
                    )
                }
                Unit
            }
            6 -> {
                throw NullPointerException()
            }
            7 -> {
                val source = receiver as ArrayList<*>
                val target = captured as TrackedList
                val size = source.size
                // Items already present are skipped, and the check sees items added earlier in
                // this loop. For example, source [x, y, x] merged into target [y] gives [y, x].
                for (i in 0 until size) {
                    val item = source[i] as TrackedItem
                    if (!target.contains(item)) {
                        target.add(item)
                    }
                }
                Unit
            }
            8 -> {
                val viewModel = captured as PeriodChipsViewModel
                val savedState = viewModel.savedState
                val stateStore = viewModel.stateStore
                val event = receiver
                if (event is EndDateSelected) {
                    val dateMillis = event.dateMillis
                    val strings = viewModel.strings
                    // If no end date is set yet (endDate is 0L), the picked date is stored and a
                    // calendar dialog opens on it; otherwise the date goes through the state
                    // transform below.
                    if (viewModel.currentState().endDate == 0L) {
                        stateStore.flow.update {
                            val next = PeriodUiState.copyWith(viewModel.currentState(), null, dateMillis, 3)
                            // update may run its block more than once under contention, so this
                            // saved-state write can happen more than once for one event.
                            putSavedState(savedState, next, "PERIOD_SAVED_STATE_KEY")
                            next
                        }
                        val navigation = viewModel.navigation
                        val applyText = strings.getString(StringIds.apply)
                        val cancelText = strings.getString(StringIds.cancel)
                        val titleText = strings.getString(StringIds.calendar_dialog_title_end)
                        // The route carries the picked date as the dialog's initial value,
                        // together with localized title and button texts.
                        val route = CalendarDialogRoute(
                            "PERIOD_CHIPS_BOTTOM_SHEET_CALENDAR_KEY",
                            dateMillis,
                            titleText,
                            applyText,
                            cancelText
                        )
                        val periodSource = viewModel.periodSource
                        val title = viewModel.title
                        // A period source of any other type throws, so the navigation call below
                        // is never reached for it.
                        val origin: Any = when (periodSource) {
                            is DefaultPeriodSource -> PeriodBottomSheetRoute.Default(title, periodSource.periodType)
                            is UserInputPeriodSource -> PeriodBottomSheetRoute.UserInput(
                                title,
                                periodSource.periodType,
                                periodSource.customPeriod
                            )
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // Only the class of the bottom-sheet route is passed, not the route object
                        // built above.
                        navigation.navigate(route, origin::class)
                    } else {
                        // The transform result is saved and then cast, so a transform that returns
                        // something other than PeriodUiState fails at the cast after it has
                        // already been saved.
                        val transform: Function1<Any?, Any?> = PeriodStateLambda(viewModel, dateMillis, 2)
                        viewModel.stateStore.flow.update { state ->
                            val next = transform.invoke(state)
                            putSavedState(viewModel.savedState, next, "PERIOD_SAVED_STATE_KEY")
                            next as PeriodUiState
                        }
                    }
                } else if (event == EndDateCleared) {
                    // The clear callback fires only when an end date was actually set, but the
                    // reset below runs in both cases.
                    if (viewModel.currentState().endDate != 0L) {
                        viewModel.onEndDateCleared()
                    }
                    stateStore.flow.update {
                        val next = PeriodUiState.copyWith(viewModel.currentState(), null, 0L, 3)
                        putSavedState(savedState, next, "PERIOD_SAVED_STATE_KEY")
                        next
                    }
                } else if (event == EndDateReset) {
                    // Same reset as for clearing, but without the callback.
                    stateStore.flow.update {
                        val next = PeriodUiState.copyWith(viewModel.currentState(), null, 0L, 3)
                        putSavedState(savedState, next, "PERIOD_SAVED_STATE_KEY")
                        next
                    }
                }
                Unit
            }
            9 -> {
                // This variant keeps the controller from construction; captured holds the
                // lifecycle state to sync to.
                val controller = receiver as LifecycleStateController
                controller.targetState = captured as Lifecycle.State
                controller.syncState()
                Unit
            }
            10 -> {
                // The target is wrapped in a command and handed to the channel rather than
                // navigated to directly.
                val channel = (receiver as NavigationContract).channel
                val target = captured as NavigationTarget
                (channel as NavigationEventChannel).dispatch(NavigationCommandLambda(target, 17))
                Unit
            }
            12 -> {
                val cookieJar = captured as SecureCookieJar
                // runCatching also catches cancellation, so it is rethrown below to let the
                // surrounding coroutine stop; every other error is printed and reported, and the
                // body still returns Unit.
                val outcome = runCatching { SecureCookieJar.syncCookies(cookieJar) }
                val error = outcome.exceptionOrNull()
                if (error != null) {
                    if (error is CancellationException) {
                        throw error
                    }
                    error.printStackTrace()
                    cookieJar.errorReporter.report(error)
                }
                Unit
            }
            13 -> {
                val update = receiver as ToggleUpdate
                val enabled = update.enabled
                val visible = update.visible
                val viewModel = captured as ToggleViewModel
                // The enabled flag fills both the first and third fields; the pending value comes
                // from the current state.
                viewModel.stateStore.flow.update { ToggleState(enabled, visible, enabled, it.pending) }
                Unit
            }
            14 -> {
                val viewModel = receiver as SettingsDashboardViewModel
                val repository = viewModel.settingsRepository
                val merchant = captured as MerchantOption
                val merchantId = merchant.id
                // The merchant id is written to preferences before the state update, so the stored
                // default is already in place when observers see the new filters.
                repository.dataSource.preferences.storage.putLong("SP_DASHBOARD_DEFAULT_MERCHANT", merchantId)
                viewModel.stateStore.flow.update { state ->
                    SettingsDashboardState.copyWith(
                        state,
                        DashboardFilters.copyWith(state.filters, SelectedMerchant(merchant.id, merchant.title), null, 2),
                        false,
                        2
                    )
                }
                Unit
            }
            15 -> {
                val option = receiver as AffiliateSiteOption
                val siteId = option.id
                val siteName = option.name
                val selected = option.selected
                // Constructor order here is id, selected flag, then name.
                val site = AffiliateSite(siteId, selected, siteName)
                val viewModel = captured as ReportsSettingsViewModel
                // Persists the site id as the default before publishing the new filters in the
                // state below.
                viewModel.settingsRepository.dataSource.preferences.storage
                    .putLong("SP_MARKETING_DEFAULT_AFFILATE_SITE", siteId)
                viewModel.stateStore.flow.update { state ->
                    ReportsSettingsState.copyWith(
                        state,
                        ReportsFilters.copyWith(state.filters, null, site, null, null, null, null, null, 125),
                        false,
                        2
                    )
                }
                Unit
            }
            16 -> {
                // The registrar comes from the construction-time receiver and the target from the
                // captured request.
                registerWithDefaults(
                    receiver as Registrar,
                    (captured as RegistrationRequest).target,
                    RegistrationDefaults.DEFAULT,
                    null,
                    20
                )
                Unit
            }
            17 -> {
                val status = receiver as PinCodeAndBiometryStatus
                val viewModel = captured as PinSettingsViewModel
                // The status from the receiver replaces the one in the current state in a single
                // update.
                viewModel.stateStore.flow.update { PinSettingsState.copyWith(it, false, false, status, 0, 895) }
                Unit
            }
            18 -> {
                // The campaign source is converted first; its id is persisted and the converted
                // campaign is put into the filters.
                val campaign = toCampaign(receiver as CampaignSource)
                val viewModel = captured as PlayersReportsViewModel
                val repository = viewModel.settingsRepository
                val campaignId = campaign.id
                repository.dataSource.preferences.storage.putLong("SP_DEFAULT_PALYERS_REPORTS_CAMPAIGN", campaignId)
                viewModel.stateStore.flow.update { state ->
                    PlayersReportsState.copyWith(
                        state,
                        PlayersReportsFilters.copyWith(
                            state.filters,
                            null, null, null, null, null, null, null, null,
                            campaign,
                            null, null, null,
                            3839
                        ),
                        false,
                        2
                    )
                }
                Unit
            }
            // Variants 2, 3, 11, 19, 20 and 21 are library lambdas, moved unchanged to the left-out
            // MultiStepSuspendLambdaLibrary.kt; their libraries construct them, the app never does.
            2, 3, 11, 19, 20, 21 -> throw IllegalArgumentException("MultiStepSuspendLambda library variant $variant")
            else -> {
                // Variant 22 and any other value not listed above reach here: the receiver is
                // treated as a Throwable and passed to the captured callback, and the body returns
                // Unit instead of rethrowing.
                val error = receiver as Throwable
                (captured as Function1<Any?, Any?>).invoke(error)
                Unit
            }
        }
    }
}
