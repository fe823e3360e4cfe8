/*
 * Event that wraps a PromoMaterialChip, with hashing and toString both delegating to the chip.
 */
package unnamed;

import com.dordenex.marketing.impl.presentation.promo_material.main.model.PromoMaterialChip;

public final class PromoChipContainer implements ProfileSecurityEvent {
    public final PromoMaterialChip chip;

    public PromoChipContainer(PromoMaterialChip chip) {
        this.chip = chip;
    }

    @Override
    public final boolean equals(Object other) {
        // Chips are compared with == rather than equals. Equal containers therefore hold the same
        // chip, so their hash codes match.
        return other instanceof PromoChipContainer && this.chip == ((PromoChipContainer) other).chip;
    }

    @Override
    public final int hashCode() {
        return this.chip.hashCode();
    }

    @Override
    public final String toString() {
        return "Container(type=" + this.chip + ")";
    }
}
