/*
 * Keeps a card's rounded background and its shadow padding in step with the card's settings.
 * updateShadowParams copies elevation and the compat-padding and corner-overlap flags into the
 * RoundedBackground, recomputing bounds and redrawing only if one of them changed. It then always
 * calls updatePadding, which derives the padding from the background's elevation and radius.
 */
package unnamed;

public final class CardPaddingDelegate implements CardPaddingStrategy {
    public final void updateShadowParams(CardHost viewParameterProvider, float maxElevation) {
        RoundedBackground drawable = (RoundedBackground) (((BoundsHolder) viewParameterProvider).background);
        boolean useCompatPadding = ((CompatCardView) ((BoundsHolder) viewParameterProvider).cardView).getUseCompatPadding();
        boolean preventCornerOverlap = ((CompatCardView) ((BoundsHolder) viewParameterProvider).cardView)
                .getPreventCornerOverlap();
        // Skipping when nothing changed avoids recomputing bounds and invalidating on every call.
        if (maxElevation != drawable.elevation || drawable.compatPadding != useCompatPadding || drawable.cornerOverlap != preventCornerOverlap) {
            drawable.elevation = maxElevation;
            drawable.compatPadding = useCompatPadding;
            drawable.cornerOverlap = preventCornerOverlap;
            drawable.updateBounds(null);
            drawable.invalidateSelf();
        }

        this.updatePadding(viewParameterProvider);
    }

    public final void updatePadding(CardHost viewParameterProvider) {
        // Without compat padding, the shadow padding is zero on all four sides.
        if (!((CompatCardView) ((BoundsHolder) viewParameterProvider).cardView).getUseCompatPadding()) {
            ((BoundsHolder) viewParameterProvider).setShadowPadding(0, 0, 0, 0);
        } else {
            RoundedBackground drawable = (RoundedBackground) (((BoundsHolder) viewParameterProvider).background);
            float elevation = drawable.elevation;
            float radius = drawable.radius;
            float hPadding;
            float vPadding;
            if (((CompatCardView) ((BoundsHolder) viewParameterProvider).cardView).getPreventCornerOverlap()) {
                // When corner overlap is prevented, the radius weighted by 1 -
                // ShadowMath.cornerFactor is added to both paddings.
                hPadding = (float) ((1.0D - ShadowMath.cornerFactor) * radius + elevation);
            } else {
                int paddingMode = ShadowMath.paddingMode;
                hPadding = elevation;
            }

            if (((CompatCardView) ((BoundsHolder) viewParameterProvider).cardView).getPreventCornerOverlap()) {
                vPadding = (float) ((double) (elevation * 1.5F) + (1.0D - (double) ShadowMath.cornerFactor) * radius);
            } else {
                // Vertical padding is 1.5 times the elevation. For example, elevation 3 without
                // overlap prevention gives 3 and 4.5.
                vPadding = elevation * 1.5F;
            }

            // Both values are rounded up, so 3 and 4.5 become 3 and 5 and are passed as (3, 5, 3,
            // 5).
            int hPaddingInt = (int) Math.ceil((double) hPadding);
            int vPaddingInt = (int) Math.ceil((double) vPadding);
            ((BoundsHolder) viewParameterProvider).setShadowPadding(hPaddingInt, vPaddingInt, hPaddingInt, vPaddingInt);
        }
    }
}
