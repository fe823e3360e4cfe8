/*
 * Base for type projections whose defaults are all negative or pass-through: not captured, not an
 * intersection, and inputs returned unchanged. Subclasses supply only buildType. STAR is the
 * shared star projection.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;

public abstract class TypeProjectionBase {
    public static final StarProjection STAR = new StarProjection();

    public boolean isCaptured() {
        return false;
    }

    public boolean isIntersection() {
        return false;
    }

    public Annotations approximateType(Annotations type) {
        // getClass() acts only as a null check here and in projectWithVariance; the argument comes
        // back unchanged.
        type.getClass();
        return type;
    }

    public boolean isStarProjection() {
        // True only for StarProjection instances such as STAR.
        return this instanceof StarProjection;
    }

    public KotlinType projectWithVariance(KotlinType typeParameter, Variance typeVariance) {
        typeParameter.getClass();
        typeVariance.getClass();
        return typeParameter;
    }

    public abstract TypeProjection buildType(KotlinType typeConstructor);
}
