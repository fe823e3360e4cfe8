/*
 * Runs one of many small one-argument actions, chosen by an integer kind and applied to the
 * captured receiver. Every case casts both the receiver and the argument to the types it expects,
 * so each kind must be built with a matching receiver and called with a matching argument. The
 * cases fall into three groups: error callbacks that report through a view model's error handler,
 * events and navigator; compare-and-set updates of a state flow; and pure builders that return a
 * computed value or a copied state.
 */
package unnamed

import com.dordenex.onexservice.exeptions.ServerException
import com.dordenex.reports.api.navigation3.CalendarDialogRoute

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import androidx.compose.runtime.DisposableEffectScope as EmptyMarker2
import androidx.compose.ui.graphics.GraphicsLayerScope as ViewState
import androidx.lifecycle.SavedStateHandle as ParameterStore
import androidx.navigation3.runtime.NavKey
import unnamed.CalendarDateResult as DateSelection
import unnamed.CommissionStructureViewModel as CompanyBottomSheetViewModel
import unnamed.CountryRegistrationSideEffect.ShowToast as CountryRegistrationErrorEvent
import unnamed.CurrencySideEffect.ShowToast as CurrencyErrorEvent
import unnamed.DetailsViewModel as CountryBottomSheetViewModel
import unnamed.ListingChoice as DateValue
import unnamed.ListingSideEffect.ShowError as CompanyDetailsErrorEvent
import unnamed.ListingSideEffect.ShowError as CountryBottomSheetErrorEvent
import unnamed.OneTimePasswordViewModel as TwoFactorViewModel
import unnamed.SavedStateReads as SavedStateUtils
import unnamed.SelectedDateResult as SelectedDate

/**
 * Single-argument function whose behaviour is selected by [kind] and which works on the captured [receiver].
 */
class ActionDispatcher2(
    val receiver: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Any kind without its own case falls to the last branch, which treats the receiver as an
     * IdValueResult. A receiver or argument of the wrong type fails with ClassCastException, not
     * with a silent default.
     */
    override fun invoke(p0: Any?): Any? = when (kind) {
        // The library lambdas (cases 0-3, 8, 10, 20-22, 24-26) stand in ActionDispatcher2Library.kt.
        0, 1, 2, 3, 8, 10, 20, 21, 22, 24, 25, 26 -> throw IllegalArgumentException("ActionDispatcher2 kind $kind")

        4 -> {
            val key = receiver as NavKey
            val other = p0 as NavKey
            // Returns true only when the two keys have different runtime classes. Two instances of
            // the same key class give false, whatever their fields hold.
            other.javaClass != key.javaClass
        }
        5 -> {
            // Compares the argument's key with the captured entry's key by equality, not by
            // identity.
            val entry = receiver as DialogEntry
            (p0 as DialogEntry).key == entry.key
        }
        6 -> {
            val target = receiver as DisposeTarget
            val marker = p0 as EmptyMarker2
            Disposer(target, 4)
        }
        7 -> {
            val viewModel = receiver as TwoFactorViewModel
            val e = p0 as Throwable
            // The error goes straight to the view model's handler. The case returns Unit because
            // the callback needs no result.
            viewModel.errorHandler.handle(e)
            Unit
        }

        9 -> {
            val controller = receiver as BottomSheetController
            val spinner = p0 as SpinnerViewModel

            val stateFlow = controller.state
            // Compare-and-set loop: if another writer changed the state between the read and the
            // write, the copy is rebuilt from the newer value and tried again.
            while (true) {
                val current = stateFlow.value
                val sheetState = current as SheetUiState
                // The spinner values are read inside the loop, so every retry uses the current
                // position and target position.
                val position = (spinner.positionState.value as Number).toFloat()
                val updated = SheetUiState.copy(
                    sheetState,
                    0f,
                    null,
                    false,
                    false,
                    (spinner.targetPosition() as Number).toFloat(),
                    position,
                    63
                )
                if (stateFlow.compareAndSet(current, updated)) {
                    break
                }
            }
            Unit
        }
        11 -> {
            val holder = receiver as OptionsHolder
            val integer = p0 as Int

            // Maps an id to its label, or returns the id unchanged when no item matches. For
            // example, items {3 → "Gold"} turn 3 into "Gold" and leave 7 as 7.
            val item = holder.items.firstOrNull { (it as OptionItem).id == integer } as OptionItem?
            if (item != null) item.label else integer
        }
        12 -> {
            val route = receiver as CalendarDialogRoute
            val store = p0 as ParameterStore

            val startTime = route.startDate

            val cal = Calendar.getInstance()

            cal.timeInMillis = startTime

            // Truncates the start date to local midnight, so a start of 14:35 becomes 00:00 on the
            // same day. Without this, the month count below could depend on the time of day.
            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)

            val headline = route.headline
            val positive = route.positiveText
            val negative = route.negativeText
            // Restores the selected date and the page from the saved state. When nothing was saved
            // yet, they default to now and to page 0.
            val startCalendar =
                SavedStateUtils.getOrDefault(store, "SELECTED_DATE_KEY", Calendar.getInstance()) as Calendar
            val calendar = (SavedStateUtils.getOrDefault(store, "CURRENT_PAGE_KEY", 0) as Number).toInt()

            val startCal = route.startDate

            // Builds a second midnight-truncated copy of the start date, because the dialog state
            // receives it separately from the restored selection.
            val startCalendar1 = Calendar.getInstance()
            startCalendar1.timeInMillis = startCal
            startCalendar1.set(Calendar.HOUR_OF_DAY, 0)
            startCalendar1.set(Calendar.MINUTE, 0)
            startCalendar1.set(Calendar.SECOND, 0)
            startCalendar1.set(Calendar.MILLISECOND, 0)

            val endCal = Calendar.getInstance()
            val start = cal.get(Calendar.YEAR)
            val end = endCal.get(Calendar.YEAR)
            // Counts the months from the start month to the current month, both included.
            // Calendar.MONTH is zero-based, and only the difference matters. Example: a start in
            // March 2022 and a current date in January 2024 give (2024−2022)*12 + 0 − 2 + 1 = 23.
            val months = (end - start) * 12 + endCal.get(Calendar.MONTH) - cal.get(Calendar.MONTH) + 1

            CalendarState(
                headline,
                positive,
                negative,
                startCalendar,
                calendar,
                months,
                startCalendar1
            )
        }
        13 -> {
            val viewModel = receiver as PasswordChangeViewModel
            val th = p0 as Throwable

            // Non-server errors are logged with code 0. A missing message is logged as an empty
            // string, so both event parameters always hold text.
            val statusCode = if (th is ServerException) th.statusCode else 0
            val message = if (th is ServerException) th.message else null
            val analytics = viewModel.analytics
            val tracker = analytics.tracker
            tracker.client.logEvent(
                "acc_change_password_error",
                Maps.of(Pair("error_code", statusCode.toString()), Pair("error_message", message ?: ""))
            )
            // Analytics logging happens before the error handler runs, so the event is recorded
            // even if the handler's action navigates away.
            viewModel.errorHandler.handleWithAction(th, ErrorAction(5, th, viewModel))
            Unit
        }
        14 -> {
            val viewModel = receiver as CompanyBottomSheetViewModel
            val th = p0 as Throwable

            // Resets the commission state with the same compare-and-set retry used above. The
            // state is written before the error is handled.
            val stateFlow = viewModel.stateHolder.state
            while (true) {
                val current = stateFlow.value
                val state = current as CommissionStructureState
                val updated = CommissionStructureState.copy(state, false, null, 4)
                if (stateFlow.compareAndSet(current, updated)) {
                    break
                }
            }
            viewModel.errorHandler.handle(th)
            Unit
        }
        15 -> {
            val viewModel = receiver as CompanyDetailsViewModel
            val th = p0 as Throwable

            viewModel.errorHandler.handle(th)

            // The error handler runs first. Then a generic error message is sent as an event, and
            // finally the screen is closed through its class.
            val string2 = viewModel.resources.getString(StringResources.common_error_text)
            viewModel.sendEvent(CompanyDetailsErrorEvent(string2))
            viewModel.navigator.closeScreen(viewModel.screen::class)
            Unit
        }
        16 -> {
            val viewModel = receiver as CountryRegistrationViewModel
            val th = p0 as Throwable

            viewModel.errorHandler.handle(th)

            val string2 = viewModel.resources.getString(StringResources.common_error_text)
            // Unlike the neighbouring cases, this error path shows the message but leaves the
            // screen open.
            viewModel.sendEvent(CountryRegistrationErrorEvent(string2))
            Unit
        }
        17 -> {
            val viewModel = receiver as CountryBottomSheetViewModel
            val th = p0 as Throwable

            viewModel.errorHandler.handle(th)

            val string2 = viewModel.resources.getString(StringResources.common_error_text)
            viewModel.sendEvent(CountryBottomSheetErrorEvent(string2))
            viewModel.navigator.closeScreen(viewModel.screen::class)
            Unit
        }

        18 -> {
            val viewModel = receiver as CurrencyViewModel
            val th = p0 as Throwable

            viewModel.errorHandler.handle(th)

            val string2 = viewModel.resources.getString(StringResources.common_error_text)
            viewModel.sendEvent(CurrencyErrorEvent(string2))
            viewModel.navigator.closeScreen(viewModel.screen::class)
            Unit
        }
        19 -> {
            val saved = receiver as SavedStateValue

            // Combines the saved currency id and name with the bonus account into a new selection.
            // That selection is placed into a copy of the incoming dashboard state.
            val dashboardSelection = DashboardSelection(
                Currency(
                    saved.currencyId,
                    saved.currencyName
                ),
                saved.bonusAccount
            )
            DashboardState
                .copy(p0 as DashboardState, 0, false, null, null, null, dashboardSelection, 63)
        }
        23 -> {
            val model = receiver as ToggleModel
            val viewState = p0 as ViewState

            // A disabled model is drawn at half opacity, and an enabled one fully opaque.
            viewState.setAlpha(if (model.enabled) 1.0f else 0.5f)
            Unit
        }
        27 -> {
            val selection = receiver as DateSelection
            val localFilterBottomSheetDialogState =
                p0 as FilterBottomSheetDialogState
            val timestamp = (selection as SelectedDate).timestamp
            // Formats the selected timestamp as day.month.year, using the default locale and the
            // formatter's default time zone. For example, a timestamp on 5 March 2024 gives
            // "05.03.2024". The resulting text goes into the copied filter state.
            val confirmText = SimpleDateFormat(
                "dd.MM.yyyy",
                Locale.getDefault()
            ).format(Date(timestamp))
            FilterBottomSheetDialogState.copy(
                localFilterBottomSheetDialogState,
                0L, null, 0L, null, null, 0L, null, 0L, null, 0, 0L, null, false, false, confirmText, null,
                4161535
            )
        }

        28 -> {
            val dateValue = receiver as DateValue
            val localFilterBottomSheetDialogState =
                p0 as FilterBottomSheetDialogState
            // Copies the chosen date's milliseconds and display text into the filter state. All
            // other fields come from the incoming state.
            FilterBottomSheetDialogState.copy(
                localFilterBottomSheetDialogState,
                0L, null, 0L, null, null, 0L, null, 0L, null, 0, dateValue.millis, dateValue.text, false, false,
                null, null, 4188159
            )
        }

        else -> {
            // Copies the chosen id and value into the filter state. This branch also receives
            // every kind that has no case of its own.
            val idValue = receiver as IdValueResult
            val localFilterBottomSheetDialogState =
                p0 as FilterBottomSheetDialogState
            FilterBottomSheetDialogState.copy(
                localFilterBottomSheetDialogState,
                0L, null, 0L, null, idValue.value, idValue.id, null, 0L, null, 0, 0L, null, false, false, null,
                null, 4194207
            )
        }
    }
}
