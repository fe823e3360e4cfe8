package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleAwareClassDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

/**
 * The refined-type factory of the default type LazyTypeFactory builds (kind 1): the owner class as
 * a refiner sees it (kotlin-reflect's AbstractClassDescriptor default-type lambda).
 */
public final class TypeInferenceContext implements Function1 {
    public final LazyTypeFactory factory;
    public final int kind;

    public TypeInferenceContext(LazyTypeFactory factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        KotlinTypeRefiner refiner = (KotlinTypeRefiner) obj;
        AbstractClassDescriptor owner = this.factory.owner;
        ClassifierDescriptor descriptor = refiner.refineDescriptor(owner);
        // Nothing refined: the owner's own default type.
        if (descriptor == null) {
            return owner.getDefaultType();
        }
        if (descriptor instanceof TypeAliasDescriptor) {
            return KotlinTypeFactory.computeExpandedType((TypeAliasDescriptor) descriptor,
                    TypeUtils.getDefaultTypeProjections(descriptor.getTypeConstructor().getParameters()));
        }
        if (descriptor instanceof ModuleAwareClassDescriptor) {
            TypeConstructor constructor = descriptor.getTypeConstructor().refine(refiner);
            // The member scope for a refiner is protected in ModuleAwareClassDescriptor; its companion
            // (Kotlin-internal, public to Java) hands it out.
            return TypeUtils.makeUnsubstitutedType(constructor, ModuleAwareClassDescriptor.Companion
                    .getRefinedUnsubstitutedMemberScopeIfPossible$descriptors((ModuleAwareClassDescriptor) descriptor, refiner), this);
        }
        return descriptor.getDefaultType();
    }
}
