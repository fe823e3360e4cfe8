/*
 * Function1 over an Integer whose variant picks the result. Variant 0 converts the value to sp
 * through the density and boxes it as a text unit. Any other variant only null-checks the value
 * and returns the negated pixel size of 40.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DensityConverter implements Function1 {
    public final int variant;
    public final DensityProvider density;

    public DensityConverter(DensityProvider density, int variant) {
        this.variant = variant;
        this.density = density;
    }

    @Override
    public final Object invoke(Object object) {
        int variant = this.variant;
        DensityProvider density = this.density;
        Integer value = (Integer)object;
        switch (variant) {
            case 0: {
                long l = density.toSp(value);
                return TextUnitValue.box(l);
            }
            default: {
                // Throws NullPointerException on a null input, even though this branch does not
                // otherwise read the value.
                value.getClass();
                DimensionValues defaults = DimensionValues.DEFAULT;
                return -density.toPx(40.0F);
            }
        }
    }
}
