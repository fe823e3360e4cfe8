package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimatedPulseLambda implements Function2 {
    public final boolean animated;
    public final boolean enabled;
    public final IndicatorColors colors;
    public final IndicatorStyle shape;

    public AnimatedPulseLambda(boolean animated, boolean enabled, IndicatorColors colors, IndicatorStyle shape) {
        this.animated = animated;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        UiComposer composer2 = (UiComposer) composer;
        int i = (Integer) obj2;
        UiComposerImpl composerImpl = (UiComposerImpl) composer2;
        // Composes only when shouldCompose accepts bit 0 of i and the check (i & 3) != 2.
        // Otherwise the group is skipped and nothing is drawn.
        if (!composerImpl.shouldCompose(i & 1, (i & 3) != 2)) {
            composerImpl.skipGroup();
        } else {
            // Draws a full-width box 2 units tall carrying an indicator line built from the
            // captured flags, colors and shape.
            ChangedFlags.drawBox(composerImpl, SizeModifiers.height(SizeModifiers.fillWidth(BaseModifier.EMPTY, 1.0f), 2.0f).then(new IndicatorLineElement(this.animated, this.enabled, this.colors, this.shape, null, 2.0f, 1.0f)));
        }
        return Unit.INSTANCE;
    }
}
