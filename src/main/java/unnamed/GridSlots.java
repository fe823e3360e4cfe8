package unnamed;

/**
 * The column sizes and start positions of a lazy grid (ComposeLambdaDispatcher case 20); Compose's
 * own LazyGridSlots is internal to foundation. The leading int of the decompiled call carries
 * nothing.
 */
public final class GridSlots {
    public final int[] sizes;
    public final int[] positions;

    public GridSlots(int unused, int[] sizes, int[] positions) {
        this.sizes = sizes;
        this.positions = positions;
    }
}
