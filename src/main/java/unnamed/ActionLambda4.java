/*
 * Implements a single Function1 whose invoke runs one of four actions, chosen by kind, using the
 * captured object and the long value stored at construction. Kind 0 places a layout child
 * horizontally centred. Kind 1 shifts an animated offset and fires a callback. Kind 2 formats a
 * period's dates and applies a period-state update, and any other kind reports an error and may
 * retry.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;

public final class ActionLambda4 implements Function1 {
    /**
     * Chooses the branch in invoke; any value other than 0, 1 and 2 takes the default branch.
     */
    public final int kind;
    public final long value;
    public final Object captured;

    /**
     * Always builds the centring variant (kind 0), with value read as packed constraints.
     */
    public ActionLambda4(long value, Placeable placeable) {
        this.kind = 0;
        this.value = value;
        this.captured = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Placeable placeable = (Placeable) this.captured;
                Placeable.PlacementScope placer = (Placeable.PlacementScope) obj;
                long constraints = this.value;
                // x is half the free width: maxWidth 300 and child width 100 give x = 100; y is
                // always 0.
                placer.place(placeable, (ConstraintsOps.maxWidth(constraints) - placeable.getWidth()) / 2, 0, 0f);
                return Unit.INSTANCE;
            case 1:
                OffsetCallbackHolder callbackHolder = (OffsetCallbackHolder) this.captured;
                long offset = this.value;
                // The animated value's packed offset plus the stored offset is pushed before the
                // holder's action runs, so the action sees the new offset.
                callbackHolder.updateOffset(PackedOffset.plus(((PackedOffset) ((AnimatedValue) obj).currentValue()).packedValue, offset));
                callbackHolder.action.invoke();
                return Unit.INSTANCE;
            case 2:
                PeriodReducer periodReducer = (PeriodReducer) this.captured;
                long endMillis = this.value;
                PeriodUiState periodUiState = (PeriodUiState) periodReducer.getState();
                long startMillis = ((PeriodUiState) periodReducer.getState()).getStartMillis();
                Locale locale = Locale.getDefault();
                String start = new SimpleDateFormat("dd.MM.yyyy", locale).format(new Date(startMillis));
                Locale locale1 = Locale.getDefault();
                String end = new SimpleDateFormat("dd.MM.yyyy", locale1).format(new Date(endMillis));
                return new PeriodStateLambda(periodReducer, endMillis, 2).invoke(periodUiState);
            default:
                StarterViewModel starterViewModel = (StarterViewModel) this.captured;
                Throwable th = (Throwable) obj;
                // Dereferences the throwable so a null argument fails here with
                // NullPointerException.
                th.getClass();
                long delay = this.value;
                starterViewModel.reportError(th);
                StarterUiState starterState = (StarterUiState) starterViewModel.getState();
                // The retry with the stored delay is scheduled only when the current state allows
                // retrying; the error is reported either way.
                if (starterState.retryEnabled) {
                    starterViewModel.retry(delay);
                }
                return Unit.INSTANCE;
        }
    }

    public ActionLambda4(Object captured, long value, int kind) {
        this.kind = kind;
        this.captured = captured;
        this.value = value;
    }
}
