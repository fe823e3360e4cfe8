/*
 * Immutable holder that bundles a bitmap, an untyped metadata map and an int count, all set once
 * at construction.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public final class BitmapCacheEntry {
    public final Bitmap bitmap;
    public final Map metadata;
    public final int count;

    public BitmapCacheEntry(Bitmap bitmap, Map map, int i) {
        this.bitmap = bitmap;
        this.metadata = map;
        this.count = i;
    }
}
