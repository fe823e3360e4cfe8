/*
 * Modifier that holds a width/height ratio in scale. Its intrinsic methods multiply or divide a
 * finite width by scale. measure looks for a size that matches that ratio, then pins the child to
 * exactly that size. The find methods pack a candidate as width in the high 32 bits and height in
 * the low 32, and return 0L when there is no candidate.
 */
package unnamed;

public final class ScaledMeasure extends ModifierNode implements ScaleIntrinsics {
  public float scale;

  @Override
  public final int scaleMinWidth(StyleAccessor style, z25 source, int width) {
    // Integer.MAX_VALUE means unbounded, so the call is passed to source instead of being scaled.
    // Example: width 100 with scale 1.5 gives 150.
    if (width != Integer.MAX_VALUE) {
      return Math.round(width * scale);
    }
    return source.o(width);
  }

  @Override
  public final int scaleMaxWidth(StyleAccessor style, z25 source, int width) {
    if (width != Integer.MAX_VALUE) {
      return Math.round(width * scale);
    }
    return source.q(width);
  }

  @Override
  public final int unscaleMinWidth(StyleAccessor style, z25 source, int width) {
    if (width != Integer.MAX_VALUE) {
      // If scale is 0, the division gives Infinity, and Math.round turns that into
      // Integer.MAX_VALUE. For 0 / 0 the result is NaN, which rounds to 0.
      return Math.round(width / scale);
    }
    return source.c(width);
  }

  @Override
  public final int unscaleMaxWidth(StyleAccessor style, z25 source, int width) {
    if (width != Integer.MAX_VALUE) {
      return Math.round(width / scale);
    }
    return source.O(width);
  }

  @Override
  public final h35 measure(i35 scope, z25 measurable, long constraints) {
    // candidates that satisfy the constraints come first, then any positive size
    long size = findHeightConstraint(constraints, true);
    // A returned candidate is never 0L, because each find method needs a positive width or height.
    // So 0L always means "try the next candidate". If every lookup fails, the incoming constraints
    // are kept unchanged.
    if (SizePacking.equal(size, 0L)) {
      size = findWidthConstraint(constraints, true);
      if (SizePacking.equal(size, 0L)) {
        size = findMaxHeightConstraint(constraints, true);
        if (SizePacking.equal(size, 0L)) {
          size = findMaxWidthConstraint(constraints, true);
          if (SizePacking.equal(size, 0L)) {
            size = findHeightConstraint(constraints, false);
            if (SizePacking.equal(size, 0L)) {
              size = findWidthConstraint(constraints, false);
              if (SizePacking.equal(size, 0L)) {
                size = findMaxHeightConstraint(constraints, false);
                if (SizePacking.equal(size, 0L)) {
                  size = findMaxWidthConstraint(constraints, false);
                  if (SizePacking.equal(size, 0L)) {
                    size = 0L;
                  }
                }
              }
            }
          }
        }
      }
    }

    if (!SizePacking.equal(size, 0L)) {
      int width = (int) (size >> 32);
      int height = (int) (0xffffffffL & size);
      if (!(width >= 0 && height >= 0)) {
        ArgumentChecks.fail("width and height must be >= 0");
      }
      // Min and max are set to the same value, so the child can take only the chosen size.
      constraints = ConstraintsFactory.packConstraints(width, width, height, height);
    }

    MeasuredItem placeable = measurable.t(constraints);
    // The layout result uses the size the child actually measured, not the candidate.
    return i35.l0(scope, placeable.width, placeable.height, new PlaceChildAction(placeable, 1));
  }

  public final long findWidthConstraint(long constraints, boolean enforceConstraints) {
    int maxHeight = ConstraintBits.getMaxHeight(constraints);
    if (maxHeight != Integer.MAX_VALUE) {
      // Example: maxHeight 100 with scale 1.5 gives width 150, packed as (150L << 32) | 100. The
      // mask stops a negative height from filling the high bits with its sign.
      int width = Math.round(maxHeight * scale);
      if (width > 0 && (!enforceConstraints || ConstraintChecks.fitsConstraint(width, maxHeight, constraints))) {
        return (long) width << 32 | maxHeight & 0xffffffffL;
      }
    }
    return 0L;
  }

  public final long findHeightConstraint(long constraints, boolean enforceConstraints) {
    int maxWidth = ConstraintBits.getMaxWidth(constraints);
    if (maxWidth != Integer.MAX_VALUE) {
      // Example: maxWidth 200 with scale 2 gives height 100. A bounded width is needed, because an
      // unbounded one cannot be scaled.
      int height = Math.round(maxWidth / scale);
      if (height > 0 && (!enforceConstraints || ConstraintChecks.fitsConstraint(maxWidth, height, constraints))) {
        return (long) maxWidth << 32 | height & 0xffffffffL;
      }
    }
    return 0L;
  }

  public final long findMaxWidthConstraint(long constraints, boolean enforceConstraints) {
    // There is no check for an unbounded value here. A minHeight of 0 gives width 0, which is
    // rejected, so the method returns 0L.
    int minHeight = ConstraintBits.getMinHeight(constraints);
    int width = Math.round(minHeight * scale);
    if (width > 0 && (!enforceConstraints || ConstraintChecks.fitsConstraint(width, minHeight, constraints))) {
      return (long) width << 32 | minHeight & 0xffffffffL;
    }
    return 0L;
  }

  public final long findMaxHeightConstraint(long constraints, boolean enforceConstraints) {
    int minWidth = ConstraintBits.getMinWidth(constraints);
    int height = Math.round(minWidth / scale);
    if (height > 0 && (!enforceConstraints || ConstraintChecks.fitsConstraint(minWidth, height, constraints))) {
      return (long) minWidth << 32 | height & 0xffffffffL;
    }
    return 0L;
  }
}
