package unnamed;

import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.annotation.AnnotationDescription;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.assign.Assigner;

/**
 * Maps an advice parameter to the thrown Throwable. The read-only flag and typing come from
 * annotation values.
 */
public final class ThrowableOffsetMapping implements Advice.OffsetMapping {

    public final TypeDescription.Generic targetType;

    public final boolean readOnly;

    public final Assigner.Typing typing;

    public ThrowableOffsetMapping(TypeDescription.Generic targetType, AnnotationDescription.Loadable offsetContext) {
        // Both settings are read from the THROWN_READ_ONLY and THROWN_TYPING annotation
        // properties.
        boolean readOnly = (Boolean) ((AnnotationRegistry) offsetContext.getValue(Advice.OffsetMapping.ForThrowable.Factory.THROWN_READ_ONLY)).resolve(Boolean.class);
        AnnotationValueDescriptor enumerationDescription = (AnnotationValueDescriptor) ((AnnotationRegistry) offsetContext.getValue(Advice.OffsetMapping.ForThrowable.Factory.THROWN_TYPING)).resolve(AnnotationValueDescriptor.class);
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
        // The hash covers the class, targetType, readOnly and typing, matching the fields compared
        // in equals.
        result = (CommonHelpers.hashStep(targetType, result, 31) + (readOnly ? 1 : 0)) * 31;
        return typing.hashCode() + result;
    }

    @Override
    public Advice.OffsetMapping.Target resolve(TypeDescription instrumentedType, MethodDescription instrumentedMethod, Assigner assigner, Advice.ArgumentHandler dispatcher, Advice.OffsetMapping.Sort sort) {
        // Reading always requires that Throwable can be assigned to the target type.
        AssignmentResult constantStackManipulation = assigner.assign(TypeDescription.ForLoadedType.of(Throwable.class).asGenericType(), targetType, typing);
        if (constantStackManipulation.isValid()) {
            // Read-only access needs only the read assignment. Writable access also needs the
            // reverse assignment, so a new value can be stored back into the Throwable slot at the
            // exit offset.
            if (readOnly) {
                return new ReadOnlyValueAccess(TypeDescription.ForLoadedType.of(Throwable.class), dispatcher.exitOffset(), constantStackManipulation);
            } else {
                AssignmentResult stackManipulation = assigner.assign(targetType, TypeDescription.ForLoadedType.of(Throwable.class).asGenericType(), typing);
                if (stackManipulation.isValid()) {
                    return new IncrementingStackManipulation(TypeDescription.ForLoadedType.of(Throwable.class), dispatcher.exitOffset(), constantStackManipulation, stackManipulation);
                } else {
                    // Failures are reported through the error helpers. The null returns are
                    // reached only if those helpers return.
                    AssignmentErrors.failBetween(targetType, "Cannot assign ", " to Throwable");
                    return null;
                }
            }
        } else {
            TypeErrors.failWith(targetType, "Cannot assign Throwable to ");
            return null;
        }
    }
}
