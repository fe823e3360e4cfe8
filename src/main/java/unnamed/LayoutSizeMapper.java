/*
 * Function that lays out a fixed annotated text at a given font size, scaled by fontSizeScale,
 * within the constraints of the held BoxWithConstraintsScope. invoke unpacks the size and builds a
 * style copy carrying both the raw and the scaled size. It then copies the held TextMeasurer
 * request with the captured wrap, line, direction, density and font settings, and returns its
 * layout result.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;

public final class LayoutSizeMapper implements Function1 {
   public final BoxWithConstraintsScope measurer;
   public final AnnotatedString text;
   public final TextStyle style;
   public final float fontSizeScale;
   public final int maxLines;
   public final LayoutDirection layoutDirection;
   public final boolean softWrap;
   public final Density density;
   public final FontFamily.Resolver fontFamilyResolver;
   public final TextMeasurer placeholders;

   public LayoutSizeMapper(
      BoxWithConstraintsScope measurer,
      AnnotatedString text,
      TextStyle style,
      float fontSizeScale,
      int maxLines,
      LayoutDirection layoutDirection,
      boolean softWrap,
      Density density,
      FontFamily.Resolver fontFamilyResolver,
      TextMeasurer placeholders
   ) {
      this.measurer = measurer;
      this.text = text;
      this.style = style;
      this.fontSizeScale = fontSizeScale;
      this.maxLines = maxLines;
      this.layoutDirection = layoutDirection;
      this.softWrap = softWrap;
      this.density = density;
      this.fontFamilyResolver = fontFamilyResolver;
      this.placeholders = placeholders;
   }

   @Override
   public final Object invoke(Object value) {
      long fontSize = TextUnitUtils.packedValue(value);
      // The unit is checked before the value is read and scaled.
      TextUnitUtils.checkUnit(fontSize);
      // Keeps fontSize's bits under the mask and replaces its value with value times scale; for
      // example, value 10 with scale 1.5 gives 15 with the same masked bits.
      long scaled = TextUnitUtils.pack(0xFF00000000L & fontSize, TextUnitUtils.getValue(fontSize) * this.fontSizeScale);
      TextStyle scaledStyle = TextStyleSpecs.copy(this.style, 0L, fontSize, null, null, null, 0L, null, 0, scaled, null, 16646141);
      // Constraints are taken from the scope again on each call.
      long constraints = ConstraintsOps.of(this.measurer);
      return TextLayoutRequest.copy(this.placeholders, this.text, scaledStyle, this.softWrap, this.maxLines, constraints, this.layoutDirection, this.density, this.fontFamilyResolver, 1056).layout();
   }
}
