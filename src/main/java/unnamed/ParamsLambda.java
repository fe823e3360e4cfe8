/*
 * Composable lambda that calls KeyEventUtils.render again with its captured text, flag, value and
 * callback. It passes changed flags derived from the captured ones.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParamsLambda implements Function2 {
    public final String text;
    public final boolean flag;
    public final int value;
    public final Function1 callback;
    public final int changed;

    public ParamsLambda(String text, boolean flag, int value, Function1 callback, int changed) {
        this.text = text;
        this.flag = flag;
        this.value = value;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is forced on before the update; for example, changed = 6 goes in as 7.
        int flags = ChangedFlags.update(this.changed | 1);
        KeyEventUtils.render(this.text, this.flag, this.value, this.callback, composer, flags);
        return Unit.INSTANCE;
    }
}
