package unnamed;

import kotlin.jvm.functions.Function0;

public final class RangeDurationSupplier implements Function0 {
    public final IndicatorSpec spec;
    public final boolean selected;
    public final int kind;

    public RangeDurationSupplier(boolean selected, IndicatorSpec spec, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.spec = spec;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        IndicatorSpec spec = this.spec;
        boolean selected = this.selected;
        // Both kinds give the same value: the active color when selected, otherwise the inactive
        // one, wrapped in a Color.
        switch (kind) {
            case 0:
                long color = selected ? spec.activeColor : spec.inactiveColor;
                return new Color(color);
            default:
                long color2 = selected ? spec.activeColor : spec.inactiveColor;
                return new Color(color2);
        }
    }
}
