package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShadowDrawLambda implements Function1 {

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
                DrawingScope x = (DrawingScope) x42Arg;
                x.getClass();
                int shadowColor = UiUtils.getColorSpaceId(ColorValues.copy(colorRaw, offsetX));
                int paintColor = UiUtils.getColorSpaceId(ColorValues.copy(colorRaw, 0.0F));
                CanvasHandle paintObj = x.getDrawContext().getCanvas();
                PaintHolder paintHolder = PaintFactory.newPaint();
                Paint paintAppearance = paintHolder.paint;
                paintAppearance.setColor(paintColor);
                paintAppearance.setShadowLayer(x.toPx(8.0F), x.toPx(0.0F), x.toPx(offsetY_), shadowColor);
                paintObj.drawRoundRect(0.0F, 0.0F, Float.intBitsToFloat((int) (x.getSize() >> 32)),
                        Float.intBitsToFloat((int) (x.getSize() & 0xffffffffL)), x.toPx(radiusF), x.toPx(radiusF),
                        paintHolder);
                return Unit.INSTANCE;
            }
            default: {
                DrawingScope scopeLambda = (DrawingScope) x42Arg;
                scopeLambda.getClass();
                CanvasHandle fScope = scopeLambda.getDrawContext().getCanvas();
                PaintHolder jmPaint = PaintFactory.newPaint();
                Paint skiaPaint = jmPaint.paint;

                // The rectangle grows by the spread on every side.
                float spread = scopeLambda.toPx(offsetX);
                float s = 0.0F - spread;
                float left = scopeLambda.toPx(0.0F) + s;
                float top = s + scopeLambda.toPx(offsetY_);
                float right = Float.intBitsToFloat((int) (scopeLambda.getSize() >> 32)) + spread;
                float bottom = Float.intBitsToFloat((int) (scopeLambda.getSize() & 0xffffffffL)) + spread;

                if (!DpValues.isEqual(radiusF, 0.0F)) {
                    skiaPaint.setMaskFilter(new BlurMaskFilter(scopeLambda.toPx(8.0F), BlurMaskFilter.Blur.NORMAL));
                }

                skiaPaint.setColor(UiUtils.getColorSpaceId(colorRaw));

                fScope.drawRoundRect(left, top, right, bottom, scopeLambda.toPx(radiusF), scopeLambda.toPx(radiusF),
                        jmPaint);
                return Unit.INSTANCE;
            }

        }
    }

    public ShadowDrawLambda(long l, float f, float f2, float f3) {
        this.kind = 0;
        this.color = l;
        this.alpha = f;
        this.offsetY = f2;
        this.radius = f3;
    }
}
