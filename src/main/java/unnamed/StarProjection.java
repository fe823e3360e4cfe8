package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;

/**
 * The empty substitution (kotlin-reflect's TypeSubstitution.EMPTY): it replaces no type, so every
 * lookup gives null, and isStarProjection reports it as empty.
 */
public final class StarProjection extends TypeProjectionBase {
    @Override
    public TypeProjection buildType(KotlinType typeConstructor) {
        return null;
    }

    @Override
    public String toString() {
        return "Empty TypeSubstitution";
    }
}
