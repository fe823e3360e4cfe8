/*
 * Holds one constant, UNSET, which the static block sets to zero.
 */
package unnamed;

public abstract class DefaultFlags {
    public static final int UNSET;

    static {
        UNSET = 0;
        Float.floatToRawIntBits(3.0F);
        Float.floatToRawIntBits(3.0F);
    }
}
