/*
 * Compiles a method handler for an instrumented type that picks the type a method call is
 * dispatched to, and wraps the call in a SpecialMethodInvoker record. For a concrete, non-bridge
 * method declared on an interface, it searches the instrumented type's erased interfaces for a
 * match. Otherwise, or when none matches, it falls back to the superclass and then to Object.
 * Equality depends only on the instrumented type.
 */
package unnamed;

import java.util.Iterator;

import net.bytebuddy.description.modifier.Visibility;
import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.type.TypeList;
import net.bytebuddy.dynamic.scaffold.MethodRegistry;
import net.bytebuddy.dynamic.scaffold.TypeWriter;
import net.bytebuddy.implementation.attribute.MethodAttributeAppender;

public final class DelegationAssembler implements MethodRegistry.Handler.Compiled {

    public final TypeDescription instrumentedType;

    public DelegationAssembler(TypeDescription typeDescription) {
        this.instrumentedType = typeDescription;
    }

    @Override
    public final TypeWriter.MethodPool.Record assemble(MethodDescription methodModel, MethodAttributeAppender targetContext, Visibility visibility) {
        MethodDescription byteCodeMethod = methodModel;
        TypeDescription instrumentedType = this.instrumentedType;
        TypeDefinition typeDefinition = null;
        // Abstract and bridge methods, and methods declared by classes, skip the interface search
        // and go straight to the superclass fallback.
        if (!byteCodeMethod.isAbstract() && !byteCodeMethod.isBridge() && byteCodeMethod.getDeclaringType().isInterface()) {
            TypeDescription asErasure = byteCodeMethod.getDeclaringType().asErasure();

            SubTypeMatcher subTypeMatcher = new SubTypeMatcher(asErasure);
            // Only the instrumented type's direct interfaces, erased and filtered by a
            // SubTypeMatcher built on the declaring interface, are considered.
            Iterator iterator = ((TypeList) instrumentedType.getInterfaces().asErasures().filter(subTypeMatcher)).iterator();
            while (iterator.hasNext()) {
                TypeDefinition candidate = (TypeDescription) iterator.next();
                // The first candidate is always taken; a later one replaces it only when the
                // declaring interface is assignable to the erasure of the current choice.
                if (typeDefinition == null || asErasure.isAssignableTo(typeDefinition.asErasure())) {
                    typeDefinition = candidate;
                }
            }
        }
        if (typeDefinition == null) {
            typeDefinition = instrumentedType.getSuperClass();
            // A null superclass falls back to Object, so the invoker always receives a non-null
            // target type.
            if (typeDefinition == null) {
                typeDefinition = TypeDescription.ForLoadedType.of(Object.class);
            }
        }
        return new SpecialMethodInvoker(new InvocationSite(byteCodeMethod, instrumentedType), byteCodeMethod, typeDefinition.asErasure(), targetContext);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || DelegationAssembler.class != o.getClass()) {
            return false;
        }
        if (!this.instrumentedType.equals(((DelegationAssembler) o).instrumentedType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the class hash with the instrumented type's hash, consistent with equals, which
        // compares only that field.
        return (DelegationAssembler.class.hashCode() * 31) + this.instrumentedType.hashCode();
    }
}
