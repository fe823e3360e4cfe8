/*
 * Lazily measures one CharSequence with one paint. It computes boring-layout metrics and a desired
 * width, and falls back to full layout measurement when the metrics give no width. Each result is
 * computed once and kept in a field. A NaN width means the width has not been computed yet.
 * Metrics need a separate flag, because null is a valid cached result.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class TextMeasurer {
   public final CharSequence text;
   public final TextPaint paint;
   public final int textDirection;
   public float cachedWidth = Float.NaN;
   public float cachedIntrinsicWidth = Float.NaN;
   public BoringLayout.Metrics metrics;
   public boolean metricsComputed;
   public CharSequence strippedText;

   public TextMeasurer(CharSequence text, TextPaint paint, int textDirection) {
      this.text = text;
      this.paint = paint;
      this.textDirection = textDirection;
   }

   public final BoringLayout.Metrics getMetrics() {
      if (!this.metricsComputed) {
         TextDirectionHeuristic heuristic = TextDirections.getHeuristic(this.textDirection);
         int sdkInt = Build.VERSION.SDK_INT;
         CharSequence text = this.text;
         TextPaint paint = this.paint;
         BoringLayout.Metrics metrics;
         // From API 33 the direction heuristic is passed to a helper. Below API 33, text the
         // heuristic finds right-to-left gets null. Otherwise isBoring decides, and it returns
         // null for text that is not boring.
         if (sdkInt >= 33) {
            metrics = BoringLayoutHelper.createMetrics(text, paint, heuristic);
         } else if (!heuristic.isRtl(text, 0, text.length())) {
            metrics = BoringLayout.isBoring(text, paint, null);
         } else {
            metrics = null;
         }

         this.metrics = metrics;
         this.metricsComputed = true;
      }

      return this.metrics;
   }

   public final float getDesiredWidth() {
      if (!Float.isNaN(this.cachedWidth)) {
         return this.cachedWidth;
      }
      BoringLayout.Metrics metrics = this.getMetrics();
      // -1 means no boring width, which forces the full measurement below.
      float width = metrics != null ? metrics.width : -1;

      TextPaint paint = this.paint;
      if (width < 0.0F) {
         int length = this.getStrippedText().length();
         // Measures the stripped text and rounds up. Example: 41.2 becomes 42.
         width = (float)Math.ceil(Layout.getDesiredWidth(this.getStrippedText(), 0, length, paint));
      }

      // A zero width skips all padding, so empty text stays at 0.
      if (width != 0.0F) {
         CharSequence text = this.text;
         if (text instanceof Spanned) {
            Spanned spanned = (Spanned)text;
            // Either span type adds half a pixel and returns early. Paint letter spacing is then
            // not checked, so 0.5 is added only once.
            if (SpanUtils.hasSpanOfType(spanned, LetterSpacingSpan.class) || SpanUtils.hasSpanOfType(spanned, HighlightSpan.class)) {
               width += 0.5F;
               this.cachedWidth = width;
               return width;
            }
         }

         if (paint.getLetterSpacing() != 0.0F) {
            width += 0.5F;
         }
      }

      this.cachedWidth = width;
      return width;
   }

   /**
    * Removes spans that do not affect metrics from a copy of the text and caches the result. The
    * original text is never changed. Text without such spans is cached as it is.
    */
   public final CharSequence getStrippedText() {
      CharSequence text = this.strippedText;
      if (text == null) {
         text = this.text;
         if (text instanceof Spanned) {
            Spanned spanned = (Spanned)text;
            if (SpanUtils.hasSpanOfType(spanned, CharacterStyle.class)) {
               CharacterStyle[] spans = spanned.getSpans(0, text.length(), CharacterStyle.class);
               if (spans != null && spans.length != 0) {
                  SpannableString stripped = null;

                  for(int i = 0, count = spans.length; i < count; ++i) {
                     CharacterStyle span = spans[i];
                     // spans that do not change metrics are dropped for measuring
                     if (!(span instanceof MetricAffectingSpan)) {
                        if (stripped == null) {
                           // The copy is made only when the first removable span is found. Text
                           // whose spans all affect metrics keeps using the original object.
                           stripped = new SpannableString(text);
                        }
                        stripped.removeSpan(span);
                     }
                  }

                  if (stripped != null) {
                     text = stripped;
                  }
               }
            }
         }

         this.strippedText = text;
         return text;
      } else {
         return text;
      }
   }
}
