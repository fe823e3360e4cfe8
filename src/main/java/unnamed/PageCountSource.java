package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/**
 * A pager's page count read from collected state on each call, so the pager follows the state.
 * Kind 0: the calendar dialog's months (NavContentRenderer).
 */
public final class PageCountSource implements Function0 {
    public final State state;
    public final int kind;

    public PageCountSource(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ((CalendarUiState) this.state.getValue()).getTotalMonths();
    }
}
