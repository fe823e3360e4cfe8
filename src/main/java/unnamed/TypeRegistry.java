package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import net.bytebuddy.description.type.TypeDescription;

/**
 * Thread-safe name-to-resolution cache backed by ConcurrentHashMap.
 */
public final class TypeRegistry implements Registry {
    public final ConcurrentHashMap<String, TypeResolution> types;

    public TypeRegistry() {
        this.types = new ConcurrentHashMap();
    }

    @Override // unnamed.Registry
    public final TypeResolution find(String name) {
        // Returns null for names never registered.
        return (TypeResolution) this.types.get(name);
    }

    @Override // unnamed.Registry
    public final TypeResolution register(String name, TypeResolution resolution) {
        // The first registration wins. Concurrent callers racing on one name all get back the same
        // stored instance, and later values are dropped.
        TypeResolution existing = (TypeResolution) this.types.putIfAbsent(name, resolution);
        if (existing == null) {
            return resolution;
        }
        return existing;
    }

    public static TypeRegistry createDefault() {
        TypeRegistry typeRegistry = new TypeRegistry();
        // Pre-seeds java.lang.Object, so a default registry always resolves it.
        typeRegistry.register(Object.class.getName(), new SimpleTypeResolution(TypeDescription.ForLoadedType.of(Object.class)));
        return typeRegistry;
    }
}
