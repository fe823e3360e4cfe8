/*
 * A content lambda for an animated-visibility block: each call draws borderBox with the modifier
 * and colors it holds, ignoring the scope and the changed flags it is given.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** AnimatedBorderBox's content while visible: the box with its background and border. */
public final class BorderBoxContent implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    private final Modifier modifier;
    private final boolean isActive;
    /**
     * Compose colors, held as the packed long values a Color compiles to.
     */
    private final long backgroundColor;
    private final long borderColor;

    public BorderBoxContent(Modifier modifier, boolean isActive, long backgroundColor, long borderColor) {
        this.modifier = modifier;
        this.isActive = isActive;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
    }

    @Override
    public Unit invoke(AnimatedVisibilityScope scope, Composer composer, Integer changed) {
        // A changed mask of 0 marks every argument as uncertain, so the box compares them itself
        // on recomposition.
        SheetComponentsKt.borderBox(modifier, backgroundColor, borderColor, composer, 0);
        return Unit.INSTANCE;
    }
}
