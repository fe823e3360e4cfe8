package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws one of two indicators, chosen by variant. Variant 0 draws a ring, with a filled disc when
 * the size is positive; any other variant draws a filled square inside an outline.
 */
public final class DrawIndicatorLambda implements Function1
{
    public final int variant;
    public final ObservableValue sizeState;
    public final ObservableValue colorState;

    public DrawIndicatorLambda(ObservableValue colorState, ObservableValue sizeState, int handlerId) {
        this.variant = handlerId;
        this.colorState = colorState;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0: {
                CanvasScope drawScope = (CanvasScope) obj;
                // The stroke is 2 units wide. Its half is subtracted from the radius so the ring
                // stays inside the indicator size; e.g. at 4 px stroke, the radius shrinks by 2
                // px.
                float density = drawScope.toPx(2.0f);
                float density2 = density / 2.0f;
                CanvasScope.drawCircleWithDefaults(drawScope, ((PackedColor) colorState.getValue()).packedValue, drawScope.toPx(IndicatorDimens.SIZE / 2.0f) - density2, 0L, new StrokeStyle(density, 0.0f, 0, 0, null, 30), 108);
                // The inner disc is drawn only for a size greater than zero, so zero hides it.
                if (FloatComparator.compare(((FloatComparator) sizeState.getValue()).value, 0.0f) > 0) {
                    CanvasScope.drawCircleWithDefaults(drawScope, ((PackedColor) colorState.getValue()).packedValue, drawScope.toPx(((FloatComparator) sizeState.getValue()).value) - density2, 0L, DrawStyles.FILL, 108);
                }
                return Unit.INSTANCE;
            }
            default: {
                CanvasScope drawScope2 = (CanvasScope) obj;
                drawScope2.getClass();
                long j = ((PackedColor) colorState.getValue()).packedValue;
                Density2 density2 = DensityDefaults.DEFAULT;
                float density3 = drawScope2.toPx(8.0f);
                // Width and height are packed into one long.
                DrawScopeCalls.drawRect(drawScope2, j, density3, null, 246);
                // In this variant sizeState holds a second color, used for the 8-unit outline.
                long j2 = ((PackedColor) sizeState.getValue()).packedValue;
                float density4 = drawScope2.toPx(8.0f);
                // The float bits of the same value go in both halves, so the outline is a square.
                long size = (long) Float.floatToRawIntBits(density4) << 32 | Float.floatToRawIntBits(density4) & 0xffffffffL;
                CanvasScope.drawRectWithDefaults(drawScope2, j2, 0L, 0L, size, new StrokeStyle(drawScope2.toPx(2.0f), 0.0f, 0, 0, null, 30), 230);
                return Unit.INSTANCE;
            }
        }
    }
}
