/*
 * Copies an Animatable's current value into a MutableFloatState and then notifies a change
 * callback.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatCallbackAction implements Function1 {
    public final int kind;
    public final MutableFloatState target;
    public final ChangeCallbackHolder callback;

    public FloatCallbackAction(MutableFloatState target, ChangeCallbackHolder callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        Animatable viewModel = (Animatable) value;
        // Every kind takes the same steps. The argument must be an Animatable whose value is a
        // Number, otherwise a ClassCastException is thrown. The state is set before onChange runs,
        // so the callback sees the new float, and Unit is returned.
        switch (kind) {
            case 0:
                float newValue = ((Number) viewModel.getValue()).floatValue();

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
