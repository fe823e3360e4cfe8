/*
 * Holds cache size counters together with a helper that blends new samples into a running average.
 */
package unnamed;

public final class CacheSizeStats {
    public long currentSize;
    public long minSize;
    public long maxSize;
    public long usedSize;
    public int count;

    /**
     * Weights the old average by one quarter and the sample by three quarters, with each term
     * divided first and rounded down. A zero sample keeps the average; 100 and 200 give 25 + 150 =
     * 175.
     */
    public static long weightedSum(long average, long sample) {
        if (sample == 0L) {
            return average;
        }
        return average / 4 + sample / 4 * 3;
    }
}
