package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

/**
 * Defaults: not captured and not an intersection. Approximation and projection return their input
 * unchanged, and getClass rejects null arguments.
 */
public abstract class TypeProjectionBase {
    public static final StarProjection STAR = new StarProjection();

    public boolean isCaptured() {
        return false;
    }

    public boolean isIntersection() {
        return false;
    }

    public Transformer2 approximateType(Transformer2 type) {
        type.getClass();
        return type;
    }

    /**
     * True only for StarProjection and its subclasses.
     */
    public boolean isStarProjection() {
        return this instanceof StarProjection;
    }

    public TypeModel projectWithVariance(TypeModel typeParameter, Variance typeVariance) {
        typeParameter.getClass();
        typeVariance.getClass();
        return typeParameter;
    }

    public abstract ProjectedType buildType(TypeModel typeConstructor);
}
