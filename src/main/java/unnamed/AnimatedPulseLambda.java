/*
 * Composable lambda that draws a box filling the full width at height 2.0, whose modifier chain
 * ends in an IndicatorLineElement built from the four captured fields.
 */
package unnamed;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimatedPulseLambda implements Function2 {
    public final boolean animated;
    public final boolean enabled;
    public final TextFieldColors colors;
    public final Shape shape;

    public AnimatedPulseLambda(boolean animated, boolean enabled, TextFieldColors colors, Shape shape) {
        this.animated = animated;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        Composer composer2 = (Composer) composer;
        int i = (Integer) obj2;
        Composer composerImpl = composer2;
        // The low two bits of the changed flags decide what is passed to shouldExecute. For
        // example, i = 2 passes false, i = 3 passes true, and when the composer declines, the
        // group is skipped.
        if (!composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            ChangedFlags.drawBox(composerImpl, SizeModifiers.height(SizeModifiers.fillWidth(BaseModifier.EMPTY, 1.0f), 2.0f).then(new IndicatorLineElement(this.animated, this.enabled, this.colors, this.shape, null, 2.0f, 1.0f)));
        }
        return Unit.INSTANCE;
    }
}
