/*
 * Supplies package fragments per class id. Each fragment is obtained from a PackageCache backed by
 * a ConcurrentHashMap, and the cache is queried with a key pairing the class id with a new
 * factory. collectPackageFragments adds exactly one fragment, and getSubPackagesOf returns that
 * fragment's sub-packages or an empty list. isEmpty always answers false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.InitializedLazyImpl;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class LazyPackageFragmentProvider implements PackageFragmentProvider {
    public final LazyJavaResolverContext context;
    public final PackageCache packageFragments;

    public LazyPackageFragmentProvider(ModuleContext moduleContext) {
        // The resolver context uses the empty type parameter resolver and an already initialized
        // lazy holding null.
        this.context = new LazyJavaResolverContext(moduleContext, DefaultColors.EMPTY_TYPE_PARAMETER_RESOLVER, new InitializedLazyImpl(null));
        DeserializationComponents deserializationComponents = moduleContext.deserializationComponents;
        deserializationComponents.getClass();
        // The backing map starts with capacity 3, load factor 1.0 and concurrency level 2.
        this.packageFragments = new PackageCache(deserializationComponents, new ConcurrentHashMap(3, 1.0f, 2), new ReflectionFilterFunction(29), 0);
    }

    @Override
    public final boolean isEmpty(ClassId classId) {
        // getClass() on the id serves as a null check, so a null id throws NullPointerException.
        classId.getClass();
        ((ModuleContext) this.context.components).finder.getClass();
        // Never reports emptiness, so callers always go on to query fragments.
        return false;
    }

    @Override
    public final void collectPackageFragments(ClassId classId, ArrayList arrayList) {
        classId.getClass();
        arrayList.add(getPackageFragment(classId));
    }

    @Override
    public final Collection getSubPackagesOf(ClassId classId, Function1 function1) {
        classId.getClass();
        List subPackages = (List) getPackageFragment(classId).subPackages.invoke();
        // A null sub-package list is returned as the empty list, so callers never receive null.
        return (Collection) (subPackages == null ? EmptyList.INSTANCE : subPackages);
    }

    public final PackageFragment getPackageFragment(ClassId classId) {
        ((ModuleContext) this.context.components).finder.getClass();
        classId.getClass();
        AnnotationOwnerWrapper annotationOwnerWrapper = new AnnotationOwnerWrapper(classId);
        FragmentFactory fragmentFactory = new FragmentFactory(16, this, annotationOwnerWrapper);
        CacheFunction cacheFunction = this.packageFragments;
        cacheFunction.getClass();
        // The cache key carries both the class id and the factory that can build the fragment for
        // it.
        Object packageFragment = cacheFunction.invoke(new CacheKey(classId, fragmentFactory));
        if (packageFragment == null) {
            PackageCache.reportNull(3);
            // If reportNull returns, throw null raises NullPointerException, so this method never
            // returns null.
            throw null;
        }
        return (PackageFragment) packageFragment;
    }

    @Override
    public final String toString() {
        return "LazyJavaPackageFragmentProvider of module " + ((ModuleContext) this.context.components).module;
    }
}
