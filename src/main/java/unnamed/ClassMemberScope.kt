/*
 * Exposes a class's functions and properties as a member scope, with each list held in its own
 * StoredValue created from the storage manager. Every lookup reads the lists through
 * CoreUtils.getValue, keyed by the matching companion property reference, and then filters by name
 * with a linear scan. Classifier lookups always return null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation

class ClassMemberScope(
    sm: StorageManager,
    @JvmField val containingClass: ContainingClass,
    @JvmField val isStaticScope: Boolean
) : CollectionProvider() {
    @JvmField
    val functionsCache: StoredValue
    @JvmField
    val propertiesCache: StoredValue

    init {
        val kind = ClassKind.CLASS
        // Both caches get a loader built on this scope; index 0 is read as the function list and
        // index 1 as the property list, matching delegatedProperties.
        functionsCache = StoredValue(sm, ScopeMemberLoader(this, 0))
        propertiesCache = StoredValue(sm, ScopeMemberLoader(this, 1))
    }

    /**
     * Ignores both the filter and the predicate and returns every function followed by every
     * property, so callers always get the full set.
     */
    override fun getContributedDescriptors(dx: DescriptorFilter, function: Function1<*, *>): Collection<*> {
        val list = CoreUtils.getValue(functionsCache, delegatedProperties[0]) as List<*>
        val list2 = CoreUtils.getValue(propertiesCache, delegatedProperties[1]) as List<*>
        return list.plus(list2)
    }

    /**
     * Keeps every property whose name matches, including duplicates, and returns an empty list
     * when none match.
     */
    override fun getContributedVariables(name: MemberName, location: NoLookupLocation): Collection<*> {
        val list = CoreUtils.getValue(propertiesCache, delegatedProperties[1]) as List<*>
        val result = ResultList()
        for (item in list) {
            if ((item as PropertyMember).getName() == name) {
                result.add(item)
            }
        }
        return result
    }

    override fun getContributedClassifier(name: MemberName, location: NoLookupLocation): ClassifierMember? {
        return null
    }

    override fun getContributedFunctions(name: MemberName, location: NoLookupLocation): Collection<*> {
        val list = CoreUtils.getValue(functionsCache, delegatedProperties[0]) as List<*>
        val result = ResultList()
        for (item in list) {
            if ((item as FunctionMember).getName() == name) {
                result.add(item)
            }
        }
        return result
    }

    companion object {
        /**
         * The order matters: index 0 must stay "functions" and index 1 "properties", because each
         * getValue call picks its reference by position.
         */
        @JvmField
        val delegatedProperties = arrayOf(
            ProviderHelper.propertyReference(ClassMemberScope::class.java, "functions", "getFunctions()Ljava/util/List;", 0),
            ProviderHelper.propertyReference(ClassMemberScope::class.java, "properties", "getProperties()Ljava/util/List;", 0)
        )
    }
}
