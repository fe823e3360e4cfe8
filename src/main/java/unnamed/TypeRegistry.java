/*
 * Caches Byte Buddy type-pool resolutions by type name in a concurrent map, serving as a TypePool
 * cache provider.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.pool.TypePool;

public final class TypeRegistry implements TypePool.CacheProvider {
    public final ConcurrentHashMap<String, TypePool.Resolution> types;

    public TypeRegistry() {
        this.types = new ConcurrentHashMap();
    }

    @Override // TypePool.CacheProvider
    public final TypePool.Resolution find(String name) {
        // Returns null when no resolution is cached for the name.
        return (TypePool.Resolution) this.types.get(name);
    }

    @Override // TypePool.CacheProvider
    public final TypePool.Resolution register(String name, TypePool.Resolution resolution) {
        // putIfAbsent keeps the first resolution stored for a name. A repeated or racing call gets
        // that earlier one back, so all callers share one instance per name.
        TypePool.Resolution existing = (TypePool.Resolution) this.types.putIfAbsent(name, resolution);
        if (existing == null) {
            return resolution;
        }
        return existing;
    }

    @Override // TypePool.CacheProvider
    public final void clear() {
        // Clearing also drops the Object entry that createDefault preloads.
        this.types.clear();
    }

    public static TypeRegistry createDefault() {
        TypeRegistry typeRegistry = new TypeRegistry();
        // Preloads java.lang.Object, so a pool using this cache finds it cached from the start.
        typeRegistry.register(Object.class.getName(), new TypePool.Resolution.Simple(TypeDescription.ForLoadedType.of(Object.class)));
        return typeRegistry;
    }
}
