/*
 * Base class whose hooks do almost nothing. Registering only checks its argument, no substitution
 * is offered, and created types carry an empty fourth list. Subclasses pass the qualifiers and
 * annotation registry up to the superclass.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public abstract class EmptyNodeBase extends ReflectionConstants {
    @Override
    public void register(ClassSimpleName signature, ArrayList annotations) {
        // getClass throws NullPointerException on a null signature; annotations are ignored.
        signature.getClass();
    }

    @Override
    public final ErrorTypeSubstitution getSubstitution() {
        return null;
    }

    @Override
    public final TypeResult createType(TypeHeader genericSignature, ArrayList modeling, TypeModel type, List datatype) {
        genericSignature.getClass();
        type.getClass();
        datatype.getClass();
        // modeling is not null-checked here, unlike the three arguments checked above.
        return new TypeResult(type, datatype, modeling, EmptyList.INSTANCE);
    }

    public EmptyNodeBase(CoreQualifiers qualifiers, ModifierConstants annotationRegistry) {
        super(qualifiers, annotationRegistry);
    }
}
