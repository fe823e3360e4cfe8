/*
 * Applies a fixed letter spacing to spanned text when drawing and when measuring, so measured
 * widths match drawn text.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float spacing;

    public LetterSpacingSpan(float f) {
        this.spacing = f;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Paint letter spacing is in ems, so the spacing is divided by the scaled text size. For
        // example, spacing 2 at size 20 and scale 1 gives 0.1.
        float textScaleX = textPaint.getTextScaleX() * textPaint.getTextSize();
        // A zero product would divide by zero, so the paint is left unchanged.
        if (textScaleX == 0.0f) {
            return;
        }
        textPaint.setLetterSpacing(this.spacing / textScaleX);
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        float textScaleX = textPaint.getTextScaleX() * textPaint.getTextSize();
        if (textScaleX == 0.0f) {
            return;
        }
        textPaint.setLetterSpacing(this.spacing / textScaleX);
    }
}
