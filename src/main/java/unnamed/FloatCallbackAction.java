package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Every kind behaves the same: it copies the view model's number into target as a float, then
 * fires onChange.
 */
public final class FloatCallbackAction implements Function1 {
    public final int kind;
    public final FloatTarget target;
    public final CallbackHolder callback;

    public FloatCallbackAction(FloatTarget target, CallbackHolder callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        SpinnerViewModel viewModel = (SpinnerViewModel) value;
        switch (kind) {
            case 0:
                float newValue = ((Number) viewModel.getValue()).floatValue();

                // Target is set before onChange runs, so the callback sees the new value.
                target.setValue(newValue);
                callback.onChange.invoke();

                return Unit.INSTANCE;
            default:
                float newValue1 = ((Number) viewModel.getValue()).floatValue();

                target.setValue(newValue1);
                callback.onChange.invoke();

                return Unit.INSTANCE;
        }
    }
}
