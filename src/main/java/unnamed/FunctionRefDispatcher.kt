/*
 * Routes one argument to one of many screen handlers through a single bound reference class. Each
 * instance holds a receiver and an integer case, and invoke casts both to the types that case
 * expects. Most cases forward straight to a view model's action or event method. Cases 6, 10, 16
 * and 17 do the work inline: they update state, log analytics events and navigate. The reference
 * metadata is fixed at construction, and the receiver is read on every call, so one instance can
 * be invoked many times. A wrong receiver or argument type shows up as a ClassCastException at
 * invoke time, not at construction.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import android.app.NotificationChannel
import com.dordenex.auth.pin_code.api.models.PinCodeEvent
import com.dordenex.auth.pin_code.api.navigation.PinCodeRoute
import com.dordenex.core.models.ReportPeriod
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey
import com.dordenex.profile.api.di.navigation3.ChangePasswordRoute
import com.dordenex.profile.api.di.navigation3.CommissionStructureRoute
import com.dordenex.profile.api.di.navigation3.MobCashRoute
import com.dordenex.profile.api.di.navigation3.ProfileRoute
import com.dordenex.profile.impl.presentation.profile.models.ProfileButtonType
import com.dordenex.reports.api.navigation3.FullReportRoute
import com.dordenex.reports.api.navigation3.MarketingInstrumentsRoute
import com.dordenex.reports.api.navigation3.PaymentHistoryRoute
import com.dordenex.reports.api.navigation3.PlayersReportRoute
import com.dordenex.reports.api.navigation3.ReportsMenuRoute
import com.dordenex.reports.api.navigation3.SubPartnersRoute
import com.dordenex.reports.api.navigation3.SummaryReportRoute
import com.dordenex.reports.impl.domain.common.models.ReportTypeEnum
import com.dordenex.settings.navigation3.SecurityRoute
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.compose.material3.SheetState as BottomSheetState
import com.dordenex.support.impl.presentation.model.SupportAction as BalanceEvent
import unnamed.AnyBaseViewModel as BaseViewModel
import unnamed.DashboardEvent as ItemEvent
import unnamed.ItemEvent as ReportItemEvent
import unnamed.MarketingSettingsEvent as FilterEvent
import unnamed.MobileCashAuthViewModel as SitesViewModel
import com.dordenex.profile.impl.presentation.mobcashe.models.MobCashAction as SitesActionResult
import unnamed.NotificationsSettingsAction as DetailEvent
import unnamed.PinCodeUiEvent as PinCodeAction
import unnamed.PlayersReportViewModel as AccountViewModel
import unnamed.R.string as ProfileStrings
import unnamed.ReportsMenuViewModel as ReportsMenuActionHandler
import unnamed.PinCodeChangeAction as ChangePinClicked
import unnamed.SettingsEvent as ListEvent
import unnamed.SettingsEvent as SettingsEvent
import unnamed.SettingsResetViewModel as SelectionViewModel
import unnamed.SettingsResetViewModel as SettingsMenuViewModel
import unnamed.SheetEvent as ReportsEvent
import unnamed.TaggedLogger as CommonExtensions

/**
 * Bound function reference that forwards its argument to one of several receivers, chosen by [dispatchIndex].
 */
@Suppress("UNCHECKED_CAST")
class FunctionRefDispatcher : FunctionReferenceImpl, Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke. Any index not listed below, including negatives, falls to the
     * last branch, which throws (the library cases stand in FunctionRefDispatcherLibrary.kt).
     */
    val dispatchIndex: Int

    /**
     * Reference metadata: arity 1, flags 0. Only index 24 gets its own owner, name and
     * signature. Every other index reports PinCodeViewModel.onAction, even when invoke calls
     * something else.
     */
    constructor(
        receiver: Any?,
        dispatchIndex: Int,
    ) : super(
        1,
        receiver,
        when (dispatchIndex) {
            24 -> DispatcherProvider::class.java
            else -> PinCodeViewModel::class.java
        },
        when (dispatchIndex) {
            24 -> "handleError"
            else -> "onAction"
        },
        when (dispatchIndex) {
            // The signature is a JVM descriptor: one parameter and a void return, which matches
            // the arity of 1 passed first.
            24 -> "handleError(Ljava/lang/Throwable;)V"
            else -> "onAction(Lcom/dordenex/auth/pin_code/impl/presentation/pin_code/model/PinCodeAction;)V"
        },
        0,
    ) {
        // The index is stored only after the super call returns, because a constructor must
        // delegate to super before it can assign its own fields.
        this.dispatchIndex = dispatchIndex
    }

    /**
     * This constructor takes every piece of metadata from the caller. Nothing ties owner, name or
     * signature to dispatchIndex here, so the reported function can differ from the one invoke
     * calls.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        dispatchIndex: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.dispatchIndex = dispatchIndex
    }

    /**
     * A branch that calls a handler returns whatever that handler returns. The inline branches end
     * with Unit, so every case yields an Any? value.
     */
    override fun invoke(p1: Any?): Any? = when (dispatchIndex) {
        0 -> (receiver as MyPlatformsViewModel).handleAction(p1 as ScreenAction)
        1 -> {
            p1 as ActionEvent
            // The cast of p1 only checks its type. The message names the ActionEvent class itself,
            // not p1's runtime class. No handler is called, so this case only logs under the
            // receiver's tag.
            val tag = (receiver as BaseViewModel).tag
            CommonExtensions.logDebug(
                tag,
                "onAction",
                "\ud83d\ude80 \u0412\u044b\u043f\u043e\u043b\u043d\u0438\u0442\u044c Action " +
                    ActionEvent::class.java.simpleName,
            )
            Unit
        }
        2 -> (receiver as SitesViewModel).onAction(p1 as SitesActionResult)
        3 -> (receiver as BottomSheetController).onEvent(p1 as ReportsEvent)
        // Case 4 reads from a list instead of calling a handler. p1 goes through toInt, so a
        // Double such as 2.7 becomes index 2. An index outside the list throws
        // IndexOutOfBoundsException, and the channel read is the result.
        4 -> (receiver as List<NotificationChannel>)[(p1 as Number).toInt()]
        5 -> (receiver as PaymentHistoryViewModel).onAction(p1 as ChipEvent)
        6 -> {
            val action = p1 as PeriodAction
            val reducer = receiver as PeriodReducer
            when (action) {
                is PeriodPickerClicked -> {
                    val navigator = reducer.navigator
                    // The sheet gets the reducer's listener wrapped in a BoundReference, together
                    // with the period currently held in state.
                    val callback = BoundReference(reducer.periodSelectedListener, 10)
                    val period = reducer.currentState().period
                    // The period held in state goes back under the report's key (result kind 10).
                    navigator.setSheet(PeriodPickerSheet(callback, period))
                }
                is PeriodSelected -> {
                    val period = action.period
                    // A CUSTOM period is not stored directly: it opens the custom picker and
                    // leaves state unchanged on this path.
                    if (period.reportPeriod == ReportPeriod.CUSTOM) {
                        reducer.openCustomPeriodPicker()
                    } else {
                        // update reruns its lambda if the flow changed concurrently, so the save
                        // call inside may run more than once for one selection.
                        reducer.stateHolder.state.update {
                            val savedState = reducer.savedState
                            // The new state is built from the current screen state, not from the flow's value.
                            val newState = reducer.currentState().copy(period = period)
                            // The new state is written to savedState under a fixed key before it
                            // is returned as the flow's new value.
                            CommonExtensions.saveState(savedState, newState, "PERIOD_SAVED_STATE_KEY")
                            newState
                        }
                    }
                }
            }
            Unit
        }
        // Cases 7 and 8 are the same call, and both reach PinCodeViewModel.onAction, the function
        // the metadata reports.
        7 -> (receiver as PinCodeViewModel).onAction(p1 as PinCodeAction)
        8 -> (receiver as PinCodeViewModel).onAction(p1 as PinCodeAction)
        9 -> (receiver as AccountViewModel).onEvent(p1 as ProfileSettingsEvent)
        10 -> {
            val action = p1 as ProfileAction
            val handler = receiver as ProfileActionHandler
            val navigator = handler.navigator
            when (action) {
                is ProfileButtonClicked -> {
                    val buttonType = action.buttonType
                    val analytics = handler.analytics
                    // This when has no else, so it must cover every ProfileButtonType. Change
                    // password, logout and commission structure each log an event before
                    // navigating; MOBCASH navigates without one.
                    when (buttonType) {
                        ProfileButtonType.CHANGE_PASSWORD -> {
                            analytics.tracker.logEvent("acc_change_password_call")
                            navigator.navigate(ChangePasswordRoute, ProfileRoute::class)
                        }
                        ProfileButtonType.LOGOUT -> {
                            analytics.tracker.logEvent("acc_logout_call")
                            val resources = handler.resources
                            // Logout does not sign out at this point. It only opens a confirmation
                            // dialog whose first argument is empty and whose other texts come from
                            // string resources.
                            navigator.navigate(
                                ScreenNavKey.ActionDialog(
                                    "",
                                    resources.getString(ProfileStrings.caution),
                                    resources.getString(ProfileStrings.exit_dialog_message_new),
                                    resources.getString(ProfileStrings.logout),
                                    resources.getString(ProfileStrings.cancel),
                                ),
                                ProfileRoute::class,
                            )
                        }
                        ProfileButtonType.COMMISSION_STRUCTURE -> {
                            analytics.tracker.logEvent("commission_structure_call")
                            navigator.navigate(CommissionStructureRoute, ProfileRoute::class)
                        }
                        ProfileButtonType.MOBCASH -> {
                            navigator.navigate(MobCashRoute, ProfileRoute::class)
                        }
                    }
                }
                // These two actions are compared by equality, not by type. Dismissing clears the
                // sheet by passing null, and closing is left to the handler.
                ProfileSheetDismissed -> navigator.setSheet(null)
                ProfileCloseClicked -> handler.closeScreen()
            }
            Unit
        }
        11 -> (receiver as PromoMaterialViewModel).handleAction(p1 as PromoMaterialEvent)
        12 -> (receiver as SelectionViewModel).onEvent(p1 as SettingsEvent)
        // Cases 13 and 14 are the same call to RegistrationViewModel.onUiEvent.
        13 -> (receiver as RegistrationViewModel).onUiEvent(p1 as SettingsAction)
        14 -> (receiver as RegistrationViewModel).onUiEvent(p1 as SettingsAction)
        // p1 is passed straight through as the argument of hide, and whatever hide returns becomes
        // the result of invoke.
        15 -> (receiver as BottomSheetState).hide(p1 as ContinuationToken)
        16 -> {
            val event = p1 as ReportTypeEvent
            val handler = receiver as ReportsMenuActionHandler
            val navigator = handler.navigator
            // This when is an expression over ReportTypeEnum with no else, so every report type
            // needs a route here. For example, a PLAYERS event navigates to PlayersReportRoute
            // with ReportsMenuRoute::class as the second argument.
            val route = when (event.reportType) {
                ReportTypeEnum.PLAYERS -> PlayersReportRoute
                ReportTypeEnum.FULL -> FullReportRoute
                ReportTypeEnum.SUMMARY -> SummaryReportRoute
                ReportTypeEnum.PAYMENT_HISTORY -> PaymentHistoryRoute
                ReportTypeEnum.MARKETING_INSTRUMENTS -> MarketingInstrumentsRoute
                ReportTypeEnum.SUB_PARTNERS -> SubPartnersRoute
            }
            navigator.navigate(route, ReportsMenuRoute::class)
            Unit
        }
        17 -> {
            val action = p1 as SecurityAction
            val viewModel = receiver as QuickPasswordViewModel
            val analytics = viewModel.analytics
            val navigator = viewModel.navigator
            val off = "off"
            when (action) {
                is PinCodeToggled -> {
                    val enabled = action.enabled
                    val tracker = analytics.tracker
                    // Both toggles map enabled to the point parameter: true logs on and false logs
                    // off. The route then carries the matching PinCodeEvent; for example, enabling
                    // biometry logs point=on and opens PinCodeRoute(ENABLE_BIOMETRY).
                    val point = if (enabled) "on" else off
                    tracker.logEventWithParams("acc_settings_pin_set_call", mapOf(Pair("point", point)))
                    val event = if (enabled) PinCodeEvent.ACTIVATE_PIN_CODE else PinCodeEvent.DISABLE_PIN_CODE
                    navigator.navigate(PinCodeRoute(event), SecurityRoute::class)
                }
                is BiometryToggled -> {
                    val enabled = action.enabled
                    val tracker = analytics.tracker
                    val point = if (enabled) "on" else off
                    tracker.logEventWithParams("acc_settings_biometrics_call", mapOf(Pair("point", point)))
                    val event = if (enabled) PinCodeEvent.ENABLE_BIOMETRY else PinCodeEvent.DISABLE_BIOMETRY
                    navigator.navigate(PinCodeRoute(event), SecurityRoute::class)
                }
                // The change-PIN, close and dismiss actions are matched by equality rather than by
                // is. Changing the PIN always logs its event and then opens the pin code route
                // with CHANGE_PIN_CODE.
                ChangePinClicked -> {
                    analytics.tracker.logEvent("acc_settings_pin_change_call")
                    navigator.navigate(PinCodeRoute(PinCodeEvent.CHANGE_PIN_CODE), SecurityRoute::class)
                }
                SecurityCloseClicked -> viewModel.closeScreen()
                SecuritySheetDismissed -> navigator.setSheet(null)
            }
            Unit
        }
        18 -> (receiver as AuthenticatorViewModel).onEvent(p1 as NetworkEvent)
        19 -> (receiver as DashboardSettingsViewModel).handleEvent(p1 as ItemEvent)
        20 -> (receiver as MarketingSettingsViewModel).onAction(p1 as FilterEvent)
        // Several types here are import aliases. SelectionViewModel and SettingsMenuViewModel both
        // alias SettingsResetViewModel, and ListEvent and SettingsEvent alias the same event type,
        // so cases 12 and 21 make the same call.
        21 -> (receiver as SettingsMenuViewModel).onEvent(p1 as ListEvent)
        22 -> (receiver as NotificationsSettingsViewModel).handleAction(p1 as DetailEvent)
        23 -> (receiver as ReportsSettingsViewModel).handleEvent(p1 as ReportItemEvent)
        // Case 24's argument must be a Throwable. This is the only case whose metadata names the
        // function it actually calls.
        24 -> (receiver as DispatcherProvider).handleError(p1 as Throwable)
        25 -> (receiver as SummaryReportViewModel).handleAction(p1 as StatusEvent)
        26 -> (receiver as BalanceViewModel).onEvent(p1 as BalanceEvent)
        27 -> (receiver as SettingsTestSectionViewModel).handleEvent(p1 as TestServerState)
        // The library references (case 28 and the last) stand in FunctionRefDispatcherLibrary.kt.
        else -> throw IllegalArgumentException("FunctionRefDispatcher case $dispatchIndex")
    }
}
