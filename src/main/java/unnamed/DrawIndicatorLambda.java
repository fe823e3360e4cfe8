/*
 * Draw callback chosen by variant: variant 0 throws, and any other variant draws a filled
 * rectangle and then a stroked rectangle onto the given DrawScope, each colored from one of the
 * two State values.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawIndicatorLambda implements Function1
{
    public final int variant;
    public final State sizeState;
    public final State colorState;

    public DrawIndicatorLambda(State colorState, State sizeState, int handlerId) {
        this.variant = handlerId;
        this.colorState = colorState;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                // Variant 0, material3's RadioButton draw lambda, stands in DrawIndicatorLambdaLibrary.java.
                throw new IllegalArgumentException("DrawIndicatorLambda variant " + variant);
            default: {
                DrawScope drawScope2 = (DrawScope) obj;
                drawScope2.getClass();
                // Both State values go through ColorValues.packed, so each must hold something
                // that converts to a packed color.
                long j = ColorValues.packed(colorState.getValue());
                // 8 dp converted to pixels; the same size is used for both rectangles.
                float density3 = DrawScopeValues.toPx(drawScope2, 8.0f);
                // Width and height are packed into one long.
                DrawScopeCalls.drawRect(drawScope2, j, density3, null, 246);
                long j2 = ColorValues.packed(sizeState.getValue());
                float density4 = DrawScopeValues.toPx(drawScope2, 8.0f);
                // Example: if toPx gives 16f, its raw bits 0x41800000 fill both halves, giving
                // 0x4180000041800000.
                long size = (long) Float.floatToRawIntBits(density4) << 32 | Float.floatToRawIntBits(density4) & 0xffffffffL;
                // The outline uses a stroke 2 dp wide.
                DrawScopeCalls.drawRect(drawScope2, j2, size, DrawScopeCalls.stroke(DrawScopeValues.toPx(drawScope2, 2.0f)));
                return Unit.INSTANCE;
            }
        }
    }
}
