/*
 * View model for choosing a report period. The constructor wires the base state machinery with
 * saved state, an initializer built from the starting FilterOption, a UI-state mapper, and
 * main-immediate plus IO dispatchers. It then subscribes to navigator results under the calendar
 * key. openPeriodSheet resets the period value in state, writes it to saved state, and navigates
 * to a calendar dialog together with the bottom-sheet route that matches the starting option. The
 * dialog route and the subscription use the same key string, so results posted for that key reach
 * the collector started here.
 */
package unnamed;

import com.dordenex.reports.api.navigation3.CalendarDialogRoute;
import com.dordenex.reports.api.navigation3.PeriodBottomSheetRoute;

import androidx.lifecycle.SavedStateHandle;

import java.time.LocalDate;

import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PeriodReducer extends BaseViewModel {
    public static final int INITIAL_VERSION = 0;

    public final Navigator navigator;
    public final String key;
    /**
     * Fixed at construction; decides in openPeriodSheet whether the Default or the UserInput
     * bottom sheet opens.
     */
    public final FilterOption option;
    public final ResourceProvider3 resourceProvider;

    public PeriodReducer(Navigator navigator, String reportScreenId, FilterOption initialOption, ResourceProvider3 resourceProvider, SavedStateHandle savedStateHandle) {
        super(
            savedStateHandle,
            new ReducerInitializer(initialOption, 1),
            new UiStateMapper(resourceProvider, 10),
            BaseItem.combine(Dispatchers.getMain().getImmediate(), Dispatchers.getIO())
        );
        // These null checks run only after super has already received resourceProvider and
        // savedStateHandle, since Java requires the super call first.
        navigator.getClass();
        resourceProvider.getClass();
        savedStateHandle.getClass();
        this.navigator = navigator;
        this.key = reportScreenId;
        this.option = initialOption;
        this.resourceProvider = resourceProvider;

        // Each navigator result is handed to a MultiStepSuspendLambda bound to this view model.
        // Collection runs in the view-model scope, with ErrorHandlers.INSTANCE handling failures.
        ComposeUiHelpers.collectIn(
            FlowKt.onEach(
                navigator.observe(new ContractKey("PERIOD_CHIPS_BOTTOM_SHEET_CALENDAR_KEY")),
                new MultiStepSuspendLambda(this, null, 8)
            ),
            CookieMappers.getViewModelScope(this),
            ErrorHandlers.INSTANCE
        );
    }

    public final void openPeriodSheet() {
        UiStateHolder holder = this.stateHolder;
        holder.getClass();
        MutableStateFlow stateFlow = holder.state;
        Object current;
        PeriodUiState newState;
        // Compare-and-set retry: if another writer changes the flow between getValue and
        // compareAndSet, the loop runs again, and saveValue writes the saved-state entry once more
        // on each pass.
        do {
            current = stateFlow.getValue();
            current.getClass();
            PeriodUiState oldState = (PeriodUiState)current;
            StateUpdateScope savedStateHandle = this.effectHandler;
            savedStateHandle.getClass();

            String key = "PERIOD_SAVED_STATE_KEY";
            PeriodUiState state = (PeriodUiState)getState();
            // The copy keeps the source and sets the second field to 0.
            newState = state.copy(state.getSource(), 0L);
            StateUpdateScope.saveValue(savedStateHandle, newState, key);
        } while (!stateFlow.compareAndSet(current, newState));

        // Always evaluates to 0, so the calendar opens at epoch day 0.
        long initialEpochDay = (LocalDate.ofEpochDay(0L)).toEpochDay();
        int nextId = R.string.next;
        String nextText = this.resourceProvider.getString(nextId);
        String cancelText = this.resourceProvider.getString(R.string.cancel);
        String titleText = this.resourceProvider.getString(R.string.calendar_dialog_title_start);

        CalendarDialogRoute route = new CalendarDialogRoute("PERIOD_CHIPS_BOTTOM_SHEET_CALENDAR_KEY", initialEpochDay, titleText, nextText, cancelText);

        FilterOption option = this.option;
        option.getClass();
        String key2 = this.key;
        key2.getClass();
        Object destination;
        // PeriodDate opens the preset Default sheet with its period, and PeriodRange opens
        // UserInput with its from and to. Any other option hits Unreachable.fail, and if that
        // returns, the method exits before navigating.
        if (option instanceof PeriodDate) {
            destination = new PeriodBottomSheetRoute.Default(key2, ((PeriodDate)option).period);
        } else {
            if (!(option instanceof PeriodRange)) {
                Unreachable.fail();
                return;
            }
            PeriodRange range = (PeriodRange)option;
            destination = new PeriodBottomSheetRoute.UserInput(key2, range.getFrom(), range.getTo());
        }

        // navigate receives the calendar route and only the KClass of the bottom-sheet
        // destination, not the destination object itself.
        kotlin.reflect.KClass clazz = Reflection.getOrCreateKotlinClass(destination.getClass());
        AuthNavigationKt.navigate(this.navigator, route, clazz);
    }
}
