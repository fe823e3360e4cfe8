/*
 * Wraps another TypeProjectionBase and forwards most calls to it, with kind choosing between two
 * behaviours. For kind 0, the wrapper reports itself as an intersection and forwards isCaptured.
 * It also substitutes the result of buildType against the type's declaring descriptor when that
 * descriptor is a type parameter. For other kinds, isCaptured and isIntersection fall back to the
 * base class and buildType is forwarded unchanged. approximateType, isStarProjection and
 * projectWithVariance are forwarded the same way for every kind.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class TypeProjectionDelegate extends TypeProjectionBase {
    public final int kind;
    public final TypeProjectionBase delegate;

    public TypeProjectionDelegate(TypeProjectionBase typeProjectionBase, int kind) {
        super();
        this.kind = kind;
        // Only kind 1 skips the null check on the delegate. Every other kind throws
        // NullPointerException through getClass() when the delegate is null.
        switch (kind) {
            case 1:
                this.delegate = typeProjectionBase;
                return;
            default:
                typeProjectionBase.getClass();
                this.delegate = typeProjectionBase;
                return;
        }
    }

    @Override
    public boolean isCaptured() {
        switch (this.kind) {
            case 0:
                return this.delegate.isCaptured();
            default:
                return super.isCaptured();
        }
    }

    @Override
    public boolean isIntersection() {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return super.isIntersection();
        }
    }

    @Override
    public final Annotations approximateType(Annotations transformer2) {
        switch (this.kind) {
            case 0:
                // In both branches, the argument is null-checked through getClass() before it is
                // forwarded.
                transformer2.getClass();
                return this.delegate.approximateType(transformer2);
            default:
                transformer2.getClass();
                return this.delegate.approximateType(transformer2);
        }
    }

    @Override
    public final TypeProjection buildType(KotlinType typeModel) {
        TypeProjection substituted;
        switch (this.kind) {
            case 0:
                typeModel.getClass();
                TypeProjection buildType = this.delegate.buildType(typeModel);
                // A null projection from the delegate stays null and is not substituted.
                if (buildType != null) {
                    ClassifierDescriptor classifierDescriptor = typeModel.getConstructor().getDeclarationDescriptor();

                    // declaringType stays null unless the type's constructor is declared by a type
                    // parameter. A null value is still passed on to substituteTypeProjection.
                    TypeParameterDescriptor declaringType = null;
                    if (classifierDescriptor instanceof TypeParameterDescriptor) {

                        declaringType = (TypeParameterDescriptor) classifierDescriptor;
                    }
                    substituted = AppUtilsKt.substituteTypeProjection(buildType, declaringType);
                } else {
                    substituted = null;
                }
                return substituted;
            default:
                typeModel.getClass();
                return this.delegate.buildType(typeModel);
        }
    }

    @Override
    public final boolean isStarProjection() {
        switch (this.kind) {
            case 0:
                return this.delegate.isStarProjection();
            default:
                return this.delegate.isStarProjection();
        }
    }

    @Override
    public final KotlinType projectWithVariance(KotlinType typeModel, Variance variance) {
        switch (this.kind) {
            case 0:
                typeModel.getClass();
                variance.getClass();
                return this.delegate.projectWithVariance(typeModel, variance);
            default:
                typeModel.getClass();
                variance.getClass();
                return this.delegate.projectWithVariance(typeModel, variance);
        }
    }
}
