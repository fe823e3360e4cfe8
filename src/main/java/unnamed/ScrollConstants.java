/*
 * Holds ln(0.78) / ln(0.9), about 2.358, computed once at class load.
 */
package unnamed;

public abstract class ScrollConstants {
    public static final float DECAY_RATE = (float) (Math.log(0.78D) / Math.log(0.9D));
}
