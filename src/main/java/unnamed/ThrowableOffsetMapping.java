/*
 * Binds an advice parameter annotated with Advice.Thrown to the method's thrown exception in Byte
 * Buddy advice code. The constructor reads the annotation's readOnly and typing values through two
 * method descriptions that are looked up once. resolve checks that Throwable can be assigned to
 * the parameter type and, for a writable parameter, that the parameter type can be assigned back
 * to Throwable. It returns a read-only or a read-write target over the thrown slot, and reports
 * the assignment failure through Unreachable when a check fails.
 */
package unnamed;

import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.annotation.AnnotationDescription;
import net.bytebuddy.description.annotation.AnnotationValue;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.matcher.ElementMatchers;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.assign.Assigner;

public final class ThrowableOffsetMapping implements Advice.OffsetMapping {

    // The readOnly and typing properties of Advice.Thrown, looked up by name once.
    public static final MethodDescription.InDefinedShape THROWN_READ_ONLY = TypeDescription.ForLoadedType.of(Advice.Thrown.class).getDeclaredMethods().filter(ElementMatchers.named("readOnly")).getOnly();
    public static final MethodDescription.InDefinedShape THROWN_TYPING = TypeDescription.ForLoadedType.of(Advice.Thrown.class).getDeclaredMethods().filter(ElementMatchers.named("typing")).getOnly();

    /**
     * Declared type of the advice parameter that receives the thrown value.
     */
    public final TypeDescription.Generic targetType;

    public final boolean readOnly;

    public final Assigner.Typing typing;

    public ThrowableOffsetMapping(TypeDescription.Generic targetType, AnnotationDescription.Loadable offsetContext) {
        boolean readOnly = (Boolean) ((AnnotationValue) offsetContext.getValue(THROWN_READ_ONLY)).resolve(Boolean.class);
        // The typing value comes back as an enum description and is converted to Assigner.Typing
        // for the field.
        AnnotationValueDescriptor enumerationDescription = (AnnotationValueDescriptor) ((AnnotationValue) offsetContext.getValue(THROWN_TYPING)).resolve(AnnotationValueDescriptor.class);
        this.targetType = targetType;
        this.readOnly = readOnly;
        this.typing = (Assigner.Typing) enumerationDescription.getEnumValue(Assigner.Typing.class);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ThrowableOffsetMapping that = (ThrowableOffsetMapping) o;
        if (readOnly != that.readOnly) return false;
        if (!typing.equals(that.typing)) return false;
        return targetType.equals(that.targetType);
    }

    @Override
    public int hashCode() {
        int result = ThrowableOffsetMapping.class.hashCode() * 31;
        // Each step multiplies the running result by 31 before the next part is added, with
        // readOnly counted as 1 or 0.
        result = (HashUtils.combine(targetType, result, 31) + (readOnly ? 1 : 0)) * 31;
        return typing.hashCode() + result;
    }

    @Override
    public Advice.OffsetMapping.Target resolve(TypeDescription instrumentedType, MethodDescription instrumentedMethod, Assigner assigner, Advice.ArgumentHandler dispatcher, Advice.OffsetMapping.Sort sort) {
        // Reading direction: converts the thrown Throwable to the target type. A writable
        // parameter also needs the reverse assignment built below.
        StackManipulation constantStackManipulation = assigner.assign(TypeDescription.ForLoadedType.of(Throwable.class).asGenericType(), targetType, typing);
        if (constantStackManipulation.isValid()) {
            if (readOnly) {
                return new Advice.OffsetMapping.Target.ForVariable.ReadOnly(TypeDescription.ForLoadedType.of(Throwable.class), dispatcher.thrown(), constantStackManipulation);
            } else {
                StackManipulation stackManipulation = assigner.assign(targetType, TypeDescription.ForLoadedType.of(Throwable.class).asGenericType(), typing);
                if (stackManipulation.isValid()) {
                    // The returned target holds both conversions, reading and writing, over the
                    // thrown slot.
                    return new IncrementingStackManipulation(TypeDescription.ForLoadedType.of(Throwable.class), dispatcher.thrown(), constantStackManipulation, stackManipulation);
                } else {
                    Unreachable.failAround(targetType, "Cannot assign ", " to Throwable");
                    return null;
                }
            }
        } else {
            Unreachable.fail(targetType, "Cannot assign Throwable to ");
            return null;
        }
    }
}
