/*
 * Caches text layout for one annotated text across measure passes. It keeps the paragraph
 * measurements for the current layout direction, the last full layout result with the constraints
 * it was built for, and the last intrinsic height for a width. layoutWithConstraints decides
 * whether to reuse, rewrap or recompute, and intrinsicHeight answers height queries for a width.
 * setDensity discards every cached value when density or font scale changes. A density must be set
 * before any layout call, because getParagraph and createResult reject a null one.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

public final class MultiParagraphLayoutCache {
   public LineConstrainer intrinsics;
   public ScreenDensity density;
   public ParagraphMeasurements paragraphCache;
   public LayoutDirection cachedDirection;
   public LayoutResult cachedResult;
   /**
    * Two bits are shifted in from the right per event: 3 for each layoutWithConstraints call and 1
    * for each density invalidation, so only the last 32 events remain.
    */
   public long cacheHistory;
   public AnnotatedText text;
   public Constraints2 style;
   public int maxLines;
   public boolean softWrap;
   public int overflow;
   public int placeholderCount;
   public List placeholders;
   /**
    * Density and font scale packed by DensityKey, or DensityKey.UNSET when there is no density.
    */
   public long lastSize;
   public Chooser spanStyle;
   /**
    * lastMaxWidth and lastHeight memoize intrinsicHeight, with -1 marking no entry.
    */
   public int lastMaxWidth;
   public int lastHeight;

   public MultiParagraphLayoutCache(AnnotatedText text, Chooser spanStyle, Constraints2 style, int maxLines,
         boolean softWrap, int overflow, int placeholderCount, List placeholders) {
      this.text = text;
      this.style = style;
      this.maxLines = maxLines;
      this.softWrap = softWrap;
      this.overflow = overflow;
      this.placeholderCount = placeholderCount;
      this.placeholders = placeholders;
      lastSize = DensityKey.UNSET;
      this.spanStyle = spanStyle;
      lastMaxWidth = -1;
      lastHeight = -1;
   }

   public final int intrinsicHeight(int width, LayoutDirection direction) {
      int lastWidth = this.lastMaxWidth;
      int lastHeight = this.lastHeight;
      if (width == lastWidth && lastWidth != -1) {
         return lastHeight;
      }
      long constraints = ConstraintsFactory.create(0, width, 0, Integer.MAX_VALUE);
      // With placeholderCount above 1, the constraints are first adjusted by a line-constraining
      // cache obtained for this direction, style and density; that cache is stored back into
      // intrinsics for the next call.
      if (placeholderCount > 1) {
         LineConstrainer current = this.intrinsics;
         Chooser spanStyle = this.spanStyle;
         ScreenDensity density = this.density;
         density.getClass();
         constraints = (this.intrinsics = ComposeUiUtils.obtainTextLayoutCache(current, direction, spanStyle, density,
               style)).constrain(placeholderCount, constraints);
      }
      int height = CommonUtils2.ceilToInt(layoutParagraph(constraints, direction).height);
      int minHeight = LayoutConstraints.minHeight(constraints);
      // Never reports less than the constraints' minimum height.
      if (height < minHeight) {
         height = minHeight;
      }
      this.lastMaxWidth = width;
      this.lastHeight = height;
      return height;
   }

   public final ParagraphLayout layoutParagraph(long constraints, LayoutDirection direction) {
      ParagraphMeasurements paragraph = getParagraph(direction);
      boolean softWrap = this.softWrap;
      int maxLines = this.maxLines;
      long finalConstraints = KeyEventUtils.resolveConstraints(paragraph.maxWidth(), maxLines, constraints, softWrap);
      boolean softWrap1 = this.softWrap;
      int maxLines1 = this.maxLines;
      int overflow = this.overflow;
      // The line count is 1 when softWrap is off and maxLines is 2, 4 or 5, or when overflow is
      // below 1; otherwise it is overflow. For example, softWrap on with overflow 3 gives 3, and
      // overflow 0 gives 1.
      int lines = !softWrap1 && (maxLines1 == 2 || maxLines1 == 4 || maxLines1 == 5) || overflow < 1 ? 1 : overflow;
      return new ParagraphLayout(paragraph, finalConstraints, lines, maxLines1);
   }

   public final boolean layoutWithConstraints(long constraints, LayoutDirection direction) {
      cacheHistory = cacheHistory << 2 | 3L;
      if (placeholderCount > 1) {
         LineConstrainer current = this.intrinsics;
         Chooser spanStyle = this.spanStyle;
         ScreenDensity density = this.density;
         density.getClass();
         constraints = (this.intrinsics = ComposeUiUtils.obtainTextLayoutCache(current, direction, spanStyle, density,
               this.style)).constrain(placeholderCount, constraints);
      }
      LayoutResult cached = this.cachedResult;
      if (cached != null) {
         ParagraphLayout paragraph = cached.paragraph;
         LayoutInput input = cached.input;
         if (!paragraph.measurements.isStale()) {
            LayoutDirection lastDirection = input.layoutDirection;
            long lastConstraints = input.constraints;
            // Reuse needs the same direction and either identical constraints, or unchanged width
            // bounds with a height bound at or above the laid-out height and text that did not
            // exceed its line limit.
            if (direction == lastDirection
                  && (LayoutConstraints.isSame(constraints, lastConstraints)
                        || LayoutConstraints.maxWidth(constraints) == LayoutConstraints.maxWidth(lastConstraints)
                              && LayoutConstraints.minWidth(constraints) == LayoutConstraints.minWidth(lastConstraints)
                              && !(LayoutConstraints.maxHeight(constraints) < paragraph.height)
                              && !paragraph.exceededMaxLines)) {
               LayoutResult current = this.cachedResult;
               current.getClass();
               // Identical constraints mean nothing changed, so false is returned. Otherwise the
               // same paragraph is wrapped in a new result that carries the new constraints.
               if (LayoutConstraints.isSame(constraints, current.input.constraints)) {
                  return false;
               }
               LayoutResult previous = this.cachedResult;
               previous.getClass();
               this.cachedResult = createResult(direction, constraints, previous.paragraph);
               return true;
            }
         }
      }
      // Any other case, including a stale paragraph or a direction change, lays the text out
      // again.
      this.cachedResult = createResult(direction, constraints, layoutParagraph(constraints, direction));
      return true;
   }

   public final void setDensity(ScreenDensity density) {
      ScreenDensity previous = this.density;
      long size;
      if (density != null) {
         int index = DensityKey.DEFAULT_INDEX;
         size = DensityKey.pack(density.getDensity(), density.getFontScale());
      } else {
         size = DensityKey.UNSET;
      }
      // With no previous density, no layout can have been cached, since layout calls require one,
      // so the new value is just recorded.
      if (previous == null) {
         this.density = density;
         lastSize = size;
         return;
      }
      // The same packed density and font scale keeps every cache. A null density or a different
      // key clears them all, including the intrinsic-height memo.
      if (density != null && lastSize == size) {
         return;
      }
      this.density = density;
      lastSize = size;
      cacheHistory = cacheHistory << 2 | 1L;
      paragraphCache = null;
      cachedResult = null;
      lastHeight = -1;
      lastMaxWidth = -1;
   }

   public final ParagraphMeasurements getParagraph(LayoutDirection direction) {
      ParagraphMeasurements paragraph = this.paragraphCache;
      // Measurements are rebuilt when none exist, when the direction differs from the one they
      // were built for, or when they report themselves stale.
      if (paragraph == null || direction != this.cachedDirection || paragraph.isStale()) {
         this.cachedDirection = direction;
         AnnotatedText text = this.text;
         Chooser resolvedStyle = HttpClientConfigurer.resolveDefaults(spanStyle, direction);
         ScreenDensity density = this.density;
         density.getClass();
         Constraints2 style = this.style;
         List placeholders = this.placeholders;
         List list = placeholders == null ? EmptyList.INSTANCE : placeholders;
         paragraph = new ParagraphMeasurements(text, resolvedStyle, list, density, style);
      }
      this.paragraphCache = paragraph;
      return paragraph;
   }

   public final LayoutResult createResult(LayoutDirection direction, long constraints, ParagraphLayout paragraph) {
      // The size is the ceiling of the narrower of the measured maximum width and the laid-out
      // width, with width in the high 32 bits and height in the low 32, then clamped to the
      // constraints. For example, 120.3 by 48.7 packs as 121 and 49.
      float width = Math.min(paragraph.measurements.maxWidth(), paragraph.width);
      List placeholders;
      return new LayoutResult(new LayoutInput(text, spanStyle,
            (placeholders = this.placeholders) == null ? EmptyList.INSTANCE : placeholders, overflow, softWrap,
            maxLines, Objects.requireNonNull(density), direction, style, constraints), paragraph,
            ConstraintsFactory.constrain(constraints,
                  (long) CommonUtils2.ceilToInt(width) << 32 | CommonUtils2.ceilToInt(paragraph.height) & 0xffffffffL));
   }

   @Override
   public final String toString() {
      // Shows only whether a result exists, not its contents.
      StringBuilder builder = new StringBuilder("MultiParagraphLayoutCache(textLayoutResult=");
      LayoutResult result = this.cachedResult;
      Object constraints = "null";
      StringBuilder builder1 = builder.append(result != null ? "<TextLayoutResult>" : "null").append(", lastDensity=")
            .append((Object) DensityKey.toText(lastSize)).append(", history=").append(cacheHistory)
            .append(", constraints=");
      LayoutResult result1 = this.cachedResult;
      if (result1 != null) {
         long value = result1.input.constraints;
         constraints = new LayoutConstraints(value);
      }
      return builder1.append(constraints).append(')').toString();
   }
}
