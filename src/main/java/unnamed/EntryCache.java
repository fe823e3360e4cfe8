/*
 * Keeps int-keyed CacheEntry objects in an IntObjectMap. maxSize starts at 300.
 */
package unnamed;


public final class EntryCache {
    public final IntObjectMap cache;
    public int maxSize;

    public EntryCache() {
        this.maxSize = 300;
        IntObjectMap map = CacheDefaults.EMPTY;

        this.cache = new IntObjectMap();
    }

    public final CacheEntry addEntry(int key, Float value) {
        // Each new entry pairs the given value with the default spring spec from MotionTokens and
        // is stored under the key before it is returned.
        Spring spring = MotionTokens.defaultSpec;
        CacheEntry cacheEntry = new CacheEntry(value, spring);
        this.cache.put(key, cacheEntry);
        return cacheEntry;
    }
}
