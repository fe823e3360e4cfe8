/*
 * Maps advice parameters annotated with Advice.Exit onto an offset mapping for the exit value's
 * type. The static block looks up the annotation's readOnly and typing attribute methods once. of
 * picks VoidExitOffsetMapping for a void type and this class for any other type. Equality and the
 * hash depend only on the stored type. make turns one annotated parameter into a
 * TypeOffsetMapping.
 */
package unnamed;

import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.method.MethodList;
import net.bytebuddy.description.method.ParameterDescription;
import net.bytebuddy.matcher.ElementMatchers;
import net.bytebuddy.description.annotation.AnnotationDescription;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.description.type.TypeDescription;

public final class ExitOffsetMapping implements OffsetMappingFactory {
    public static final MethodDescription.InDefinedShape readOnlyMethod;
    public static final MethodDescription.InDefinedShape typingMethod;
    public final TypeDefinition typeDefinition;

    static {
        // getOnly requires exactly one match for each name, so a missing or repeated attribute
        // fails class initialization.
        MethodList<MethodDescription.InDefinedShape> methods = TypeDescription.ForLoadedType.of(Advice.Exit.class).getDeclaredMethods();
        readOnlyMethod = methods.filter(ElementMatchers.named("readOnly")).getOnly();
        typingMethod = methods.filter(ElementMatchers.named("typing")).getOnly();
    }

    public ExitOffsetMapping(TypeDefinition type) {
        this.typeDefinition = type;
    }

    /** A void exit type cannot be mapped, so an illegal mapping is returned for it. */
    public static OffsetMappingFactory of(TypeDefinition returnType) {
        return returnType.represents(Void.TYPE) ? new VoidExitOffsetMapping(Advice.Exit.class) : new ExitOffsetMapping(returnType);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The runtime class must match exactly; two instances are equal when their type
        // definitions are equal.
        if (other == null || !ExitOffsetMapping.class.equals(other.getClass())) {
            return false;
        }
        TypeDefinition type = ((ExitOffsetMapping) other).typeDefinition;
        return this.typeDefinition.equals(type);
    }

    @Override
    public final Class getAnnotationType() {
        return Advice.Exit.class;
    }

    @Override
    public final int hashCode() {
        // The hash is the class hash times 31 plus the type's hash, which keeps it consistent with
        // equals.
        int hash = ExitOffsetMapping.class.hashCode() * 31;
        return this.typeDefinition.hashCode() + hash;
    }

    @Override
    public final Advice.OffsetMapping make(ParameterDescription.InDefinedShape ctx, AnnotationDescription.Loadable annotation, Advice.OffsetMapping.Factory.AdviceType adviceType) {
        // Only delegation advice with readOnly set to false is rejected. Delegation with readOnly
        // true, or advice that is not delegation, goes on to build the mapping.
        if (adviceType.isDelegation() && !((Boolean) annotation.getValue(readOnlyMethod).resolve(Boolean.class)).booleanValue()) {
            // The failure is reported through Unreachable.failAround, and the return of null that
            // follows only closes the branch.
            Unreachable.failAround(ctx, "Cannot use writable ", " on read-only parameter");
            return null;
        }
        // Pairs the parameter's declared type with the exit type as a generic type, and keeps the
        // annotation.
        return new TypeOffsetMapping(ctx.getType(), this.typeDefinition.asGenericType(), annotation);
    }
}
