/*
 * A Function1 over a DrawScope that draws a shadowed rounded rectangle, with kind choosing one of
 * two ways. Both ways take the colour, the alpha field, offsetY and radius from the constructor,
 * turn dp values into pixels with DrawScopeValues.toPx, and draw on the scope's canvas with a new
 * paint. Kind 0 draws a rectangle the size of the scope with a shadow layer whose colour carries
 * the alpha value. Kind 1 draws the colour itself in an enlarged rectangle shifted down by
 * offsetY, with a blur unless radius is 0 dp. The float-first constructor sets kind 1 and the
 * long-first constructor sets kind 0.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShadowDrawLambda implements Function1 {

    /**
     * Kind 0 uses this as the shadow colour's alpha, while kind 1 uses it as a spread in dp.
     */
    public final float alpha;
    public final long color;
    public final float offsetY;
    public final float radius;

    public final int kind;


    public ShadowDrawLambda(float alpha, float offsetY, float radius, long color) {
        this.kind = 1;
        this.alpha = alpha;
        this.offsetY = offsetY;
        this.radius = radius;
        this.color = color;
    }

    @Override
    public final Object invoke(Object x42Arg) {
        int kind = this.kind;
        long colorRaw = this.color;
        float radiusF = this.radius;
        float offsetY_ = this.offsetY;
        float offsetX = this.alpha;

        switch (kind) {
            case 0: {
                DrawScope x = (DrawScope) x42Arg;
                x.getClass();
                // The shadow colour is the colour copied with the alpha value, and the paint
                // colour is the colour copied with 0.0.
                int shadowColor = UiUtils.getColorSpaceId(ColorValues.copy(colorRaw, offsetX));
                int paintColor = UiUtils.getColorSpaceId(ColorValues.copy(colorRaw, 0.0F));
                Canvas paintObj = x.getDrawContext().getCanvas();
                PaintHolder paintHolder = PaintFactory.newPaint();
                Paint paintAppearance = paintHolder.paint;
                paintAppearance.setColor(paintColor);
                // The shadow blur is fixed at 8 dp with no horizontal offset; only the vertical
                // offset follows offsetY.
                paintAppearance.setShadowLayer(DrawScopeValues.toPx(x, 8.0F), DrawScopeValues.toPx(x, 0.0F), DrawScopeValues.toPx(x, offsetY_), shadowColor);
                // The size long holds the width's float bits in its upper 32 bits and the height's
                // in its lower 32; the shift and mask followed by intBitsToFloat unpack them.
                paintObj.drawRoundRect(0.0F, 0.0F, Float.intBitsToFloat((int) (DrawScopeValues.getSize(x) >> 32)),
                        Float.intBitsToFloat((int) (DrawScopeValues.getSize(x) & 0xffffffffL)), DrawScopeValues.toPx(x, radiusF), DrawScopeValues.toPx(x, radiusF),
                        paintHolder);
                return Unit.INSTANCE;
            }
            default: {
                DrawScope scopeLambda = (DrawScope) x42Arg;
                scopeLambda.getClass();
                Canvas fScope = scopeLambda.getDrawContext().getCanvas();
                PaintHolder jmPaint = PaintFactory.newPaint();
                Paint skiaPaint = jmPaint.paint;

                // The rectangle grows by the spread on every side.
                float spread = DrawScopeValues.toPx(scopeLambda, offsetX);
                // With a 100x50 px scope, a 4 px spread and a 2 px offsetY, the rectangle runs
                // from (-4, -2) to (104, 56).
                float s = 0.0F - spread;
                float left = DrawScopeValues.toPx(scopeLambda, 0.0F) + s;
                float top = s + DrawScopeValues.toPx(scopeLambda, offsetY_);
                float right = Float.intBitsToFloat((int) (DrawScopeValues.getSize(scopeLambda) >> 32)) + spread;
                float bottom = Float.intBitsToFloat((int) (DrawScopeValues.getSize(scopeLambda) & 0xffffffffL)) + spread + DrawScopeValues.toPx(scopeLambda, offsetY_);

                // A radius of exactly 0 dp skips the blur filter, while any other radius gets a
                // fixed 8 dp NORMAL blur; the radius also sets the corner rounding.
                if (!DpValues.isEqual(radiusF, 0.0F)) {
                    skiaPaint.setMaskFilter(new BlurMaskFilter(DrawScopeValues.toPx(scopeLambda, 8.0F), BlurMaskFilter.Blur.NORMAL));
                }

                skiaPaint.setColor(UiUtils.getColorSpaceId(colorRaw));

                fScope.drawRoundRect(left, top, right, bottom, DrawScopeValues.toPx(scopeLambda, radiusF), DrawScopeValues.toPx(scopeLambda, radiusF),
                        jmPaint);
                return Unit.INSTANCE;
            }

        }
    }

    /**
     * The parameters arrive in the order colour, alpha, offsetY, radius, unlike the kind 1
     * constructor, which takes the colour last.
     */
    public ShadowDrawLambda(long l, float f, float f2, float f3) {
        this.kind = 0;
        this.color = l;
        this.alpha = f;
        this.offsetY = f2;
        this.radius = f3;
    }
}
