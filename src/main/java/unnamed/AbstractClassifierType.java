/*
 * Base for classifier-like members whose supertype data is computed lazily through a LazyValue
 * built from the storage manager and two actions. getTypeParameters reads its list from the holder
 * that value produces. Equality and hashing use the declaring classifier's fully qualified name,
 * so two instances for the same named classifier match. Error and local classifiers fall back to
 * identity.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class AbstractClassifierType implements ExecutableMember {
    public final LazyValue supertypesLazy;

    public int cachedHashCode;

    public AbstractClassifierType(StorageManager storageManager) {
        SupertypesComputer computeAction = new SupertypesComputer(this, 1);
        Processor nullAction = new Processor(this, 5);
        this.supertypesLazy = new LazyValue(storageManager, computeAction, nullAction);
    }

    public abstract EmptyMarker getBuiltIns();

    public abstract Collection computeSupertypes();

    /**
     * Hook that subclasses may override to adjust supertypes. The default returns the list
     * unchanged.
     */
    public List processSupertypes(List supertypes) {
        return supertypes;
    }

    public abstract TypeModel getSourceElement();

    @Override
    public final List getTypeParameters() {
        // The first call runs the compute action; the cast assumes the lazy value yields a
        // SupertypesHolder.
        SupertypesHolder lazyValue = (SupertypesHolder) this.supertypesLazy.invoke();
        return lazyValue.cachedList;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Comparing hashes first rejects most unequal objects cheaply. For named classifiers,
        // equal hashes mean equal qualified-name hashes.
        if (object instanceof ExecutableMember && object.hashCode() == hashCode()) {
            ExecutableMember that = (ExecutableMember) object;
            if (that.getParameters().size() == this.getParameters().size()) {
                ClassifierDescriptor thisClassifier = this.getDeclaringType();
                ClassifierDescriptor thatClassifier = that.getDeclaringType();

                // An object without a declaring type is never equal. If either side is an error or
                // local classifier, the result is false, so only identical instances match.
                if (thatClassifier != null) {
                    if (!ErrorClassifiers.isError(thisClassifier) && !DescriptorUtils.isLocal(thisClassifier)
                            && !ErrorClassifiers.isError(thatClassifier) && !DescriptorUtils.isLocal(thatClassifier)) {
                        // Subclasses make the final decision for two named classifiers.
                        return this.isSameDescriptor(thatClassifier);
                    }
                    return false;
                }
            }
        }

        return false;
    }

    public abstract boolean isSameDescriptor(ClassifierDescriptor descriptor);

    @Override
    public final int hashCode() {
        int cached = this.cachedHashCode;
        // Zero marks "not yet computed". A real hash of 0 is therefore recomputed on every call,
        // with the same result.
        if (cached != 0) {
            return cached;
        }

        ClassifierDescriptor declaringType = getDeclaringType();
        int result;
        if (!ErrorClassifiers.isError(declaringType) && !DescriptorUtils.isLocal(declaringType)) {
            ClassId classId = DescriptorUtils.getClassId(declaringType);

            result = classId.fqName.hashCode();
        } else {
            // Classifiers without a stable name fall back to identity
            result = System.identityHashCode(this);
        }
        this.cachedHashCode = result;
        return result;
    }
}
