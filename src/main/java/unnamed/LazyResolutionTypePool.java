/*
 * Byte Buddy type pool built on CachingTypePool that defaults to NAME laziness. getOrRegister
 * caches a resolution carrying only the name. With EXTENDED laziness, describeType returns a
 * LazyTypeDescription instead of the parent's description. Equality adds the laziness mode to the
 * parent's equality.
 */
package unnamed;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.pool.TypePool$Default$ReaderMode;
import net.bytebuddy.pool.TypePool$Default$WithLazyResolution$LazinessMode;

public final class LazyResolutionTypePool extends CachingTypePool {
    public final TypePool$Default$WithLazyResolution$LazinessMode lazinessMode;

    /**
     * This form, which takes reader options, always uses NAME laziness.
     */
    public LazyResolutionTypePool(TypeRegistry registry, ResourceLocator classLoaderResourceLocator, TypePool$Default$ReaderMode readerMode, ReaderOptions readerOptions) {
        super(registry, classLoaderResourceLocator, readerMode, readerOptions);
        this.lazinessMode = TypePool$Default$WithLazyResolution$LazinessMode.NAME;
    }

    public LazyResolutionTypePool(TypeRegistry registry, ResourceLocator classLoaderResourceLocator, TypePool$Default$ReaderMode readerMode) {
        // Defaults to NAME laziness.
        this(registry, classLoaderResourceLocator, readerMode, TypePool$Default$WithLazyResolution$LazinessMode.NAME);
    }

    public LazyResolutionTypePool(TypeRegistry registry, ResourceLocator classLoaderResourceLocator, TypePool$Default$ReaderMode readerMode, TypePool$Default$WithLazyResolution$LazinessMode lazinessMode) {
        super(registry, classLoaderResourceLocator, readerMode);
        this.lazinessMode = lazinessMode;
    }

    // Gives outside callers access to the parent pool's type description.
    public static TypeDescription describeWithParent(LazyResolutionTypePool pool, TypeSource annotationReader) {
        return pool.parentDescribeType(annotationReader);
    }

    /**
     * Returns the cached resolution unchanged, whatever the name.
     */
    public TypeResolution findOrKeep(String name, TypeResolution cached) {
        return cached;
    }

    /**
     * Builds a resolution bound to this pool that carries only the name.
     */
    public TypeResolution newLazyDescription(String name) {
        return new LazyTypeResolution(this, name);
    }

    public TypeDescription describeType(TypeSource annotationReader) {
        // Only EXTENDED returns the lazy wrapper; NAME falls through to the parent's describeType.
        if (this.lazinessMode == TypePool$Default$WithLazyResolution$LazinessMode.EXTENDED) {
            return new LazyTypeDescription(this, annotationReader);
        }
        return super.describeType(annotationReader);
    }

    /**
     * Finds a cached resolution by name. On a miss it registers one made by the parent's
     * newLazyDescription, which bypasses this class's override.
     */
    public TypeResolution getOrRegister(String name) {
        Registry registry = this.cacheProvider;
        TypeResolution cached = registry.find(name);
        if (cached == null) {
            return registry.register(name, super.newLazyDescription(name));
        }
        return cached;
    }

    public boolean equals(Object object) {
        // The parent's equality is checked first, then the exact class, then the laziness mode.
        if (!super.equals(object)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }

        Class<?> otherClass = object.getClass();
        if (LazyResolutionTypePool.class != otherClass) {
            return false;
        }
        TypePool$Default$WithLazyResolution$LazinessMode otherLazinessMode = ((LazyResolutionTypePool) object).lazinessMode;
        if (!this.lazinessMode.equals(otherLazinessMode)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + this.lazinessMode.hashCode();
        return result;
    }

    /**
     * Lets describeWithParent reach super.describeType, which a static method cannot call
     * directly.
     */
    private TypeDescription parentDescribeType(TypeSource annotationReader) {
        return super.describeType(annotationReader);
    }

}
