/*
 * Contract for objects that map long positions and values, with a static helper for measuring
 * against another instance.
 */
package unnamed;

public interface Signal {

    public static long measureDefault(Signal dcg, Signal otherDcg, int i) {
        // Always passes 0 as the index and reads the boolean from bit 4 of i; for example, i = 5
        // gives true and i = 2 gives false.
        return dcg.measure(otherDcg, 0L, (i & 4) != 0);
    }

    void accumulate(Signal other, float[] writeTo);

    BoundsRect bounds(Signal srcDcg, boolean isDstSrcRelativeColumn);

    void fill(float[] writeTo);

    boolean isValid();

    long applyForward(long pLoc);

    Signal negate();

    long scale(long pPerStep);

    long shift(long stepOffset);

    long size();

    long toLocal(long pScreen);

    long transform(long pScreen);

    long measure(Signal y1, long index1, boolean isColumn);

    long difference(Signal other, long index);
}
