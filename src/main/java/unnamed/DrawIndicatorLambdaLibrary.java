package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The library draw lambda R8 gathered with the app's as DrawIndicatorLambda (its variant 0),
 * moved out of it as it stood (checked with javap; see its line in excluded-sources.txt). The
 * library constructs it.
 */
public final class DrawIndicatorLambdaLibrary implements Function1
{
    public final int variant;
    public final ObservableValue sizeState;
    public final ObservableValue colorState;

    public DrawIndicatorLambdaLibrary(ObservableValue colorState, ObservableValue sizeState, int handlerId) {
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
        }
        throw new IllegalArgumentException("DrawIndicatorLambdaLibrary variant " + variant);
    }
}
