/*
 * Builds a single-line BoringLayout from precomputed metrics with no extra line spacing.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class BoringLayoutFactory {
    public static BoringLayout create(CharSequence text, TextPaint paint, int width, Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt ellipstize, int ellipsisWidth) {
        // A spacing multiplier of 1 and an add of 0 keep the font's line height; the final true
        // turns on fallback line spacing.
        return new BoringLayout(text, paint, width, alignment, 1.0f, 0.0f, metrics, includePad, ellipstize, ellipsisWidth, true);
    }
}
