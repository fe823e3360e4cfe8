/*
 * Implements a cache whose current map is the inner map stored under a fixed int key in the outer
 * map that a subclass supplies through createMap.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class KeyedMapCache extends BaseMapCache {
    public final int key;

    public KeyedMapCache(String str, CacheOptions options, int key) {
        super(str, options);
        this.key = key;
    }

    // Returns the map stored under this key, creating it on first use.
    @Override
    public final Map currentMap() {
        // createMap runs on every call, so an inner map persists only if it returns the same outer
        // map each time.
        Map createMap = createMap();
        int key = this.key;
        Map map = (Map) createMap.get(key);
        if (map == null) {
            map = new HashMap();
            createMap.put(key, map);
        }
        return map;
    }

    public abstract Map createMap();
}
