/*
 * Supplies a boxed cursor color taken from TextFieldColors. It picks the error cursor color when
 * selected is true and the normal cursor color otherwise.
 */
package unnamed;

import androidx.compose.material3.TextFieldColors;
import kotlin.jvm.functions.Function0;

public final class RangeDurationSupplier implements Function0 {
    public final TextFieldColors spec;
    public final boolean selected;
    public final int kind;

    /**
     * All three values are fixed at construction, so repeated invoke calls look up the same pair
     * of colors.
     */
    public RangeDurationSupplier(boolean selected, TextFieldColors spec, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.spec = spec;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        TextFieldColors spec = this.spec;
        boolean selected = this.selected;
        switch (kind) {
            case 0:
                // The color comes back as a packed long, and PackedColors boxes it so Function0
                // can return it as an Object.
                long color = selected ? TextFieldColorValues.errorCursorColor(spec) : TextFieldColorValues.cursorColor(spec);
                return PackedColors.box(color);
            default:
                long color2 = selected ? TextFieldColorValues.errorCursorColor(spec) : TextFieldColorValues.cursorColor(spec);
                return PackedColors.box(color2);
        }
    }
}
