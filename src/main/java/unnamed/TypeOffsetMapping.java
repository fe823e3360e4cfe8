/*
 * Advice offset mapping that binds a value of sourceType to the exit slot from the argument
 * handler. It reads a flag and a typing from the annotation. resolve first requires a
 * target-to-source assignment. If the flag is set, it returns a read-only variable. Otherwise it
 * also requires a source-to-target assignment and returns an IncrementingStackManipulation that
 * holds both directions.
 */
package unnamed;

import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.annotation.AnnotationDescription;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.annotation.AnnotationValue;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.assign.Assigner;

public final class TypeOffsetMapping implements Advice.OffsetMapping {
    public final TypeDescription.Generic sourceType;
    public final TypeDescription.Generic targetType;
    /**
     * Taken from the annotation's readOnlyMethod value; true makes resolve return a read-only
     * target.
     */
    public final boolean allowBoxing;
    public final Assigner.Typing typing;

    public TypeOffsetMapping(TypeDescription.Generic sourceType, TypeDescription.Generic targetType, AnnotationDescription.Loadable context) {
        // Both values are resolved from the annotation at construction, so the annotation must
        // provide them.
        boolean booleanValue = (Boolean) ((AnnotationValue) context.getValue(ExitOffsetMapping.readOnlyMethod)).resolve(Boolean.class);
        Assigner.Typing typing = (Assigner.Typing) ((AnnotationValueDescriptor) ((AnnotationValue) context.getValue(ExitOffsetMapping.typingMethod)).resolve(AnnotationValueDescriptor.class)).getEnumValue(Assigner.Typing.class);
        this.sourceType = sourceType;
        this.targetType = targetType;
        this.allowBoxing = booleanValue;
        this.typing = typing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TypeOffsetMapping.class != obj.getClass()) {
            return false;
        }
        TypeOffsetMapping typeOffsetMapping = (TypeOffsetMapping) obj;
        if (this.allowBoxing != typeOffsetMapping.allowBoxing || !this.typing.equals(typeOffsetMapping.typing) || !this.sourceType.equals(typeOffsetMapping.sourceType) || !this.targetType.equals(typeOffsetMapping.targetType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The flag adds 1 or 0 before the last multiply by 31, and the typing hash is added last,
        // so all fields compared by equals affect the result.
        return this.typing.hashCode() + (CommonUtils.combineHashType(this.targetType, CommonUtils.combineHashType(this.sourceType, TypeOffsetMapping.class.hashCode() * 31, 31), 31) + (this.allowBoxing ? 1 : 0)) * 31;
    }

    @Override
    public final Advice.OffsetMapping.Target resolve(TypeDescription instrumentedType, MethodDescription instrumentedMethod, Assigner assigner, Advice.ArgumentHandler argumentHandler, Advice.OffsetMapping.Sort sort) {
        // The first check converts targetType to sourceType; if it is invalid, the failure message
        // names the target first.
        StackManipulation assign = assigner.assign(this.targetType, this.sourceType, this.typing);
        if (assign.isValid()) {
            if (this.allowBoxing) {
                return new Advice.OffsetMapping.Target.ForVariable.ReadOnly(this.sourceType, argumentHandler.exit(), assign);
            }
            // The writable case also needs the reverse assignment, so that values can be stored
            // back into the variable.
            StackManipulation assign2 = assigner.assign(this.sourceType, this.targetType, this.typing);
            if (assign2.isValid()) {
                return new IncrementingStackManipulation(this.sourceType, argumentHandler.exit(), assign, assign2);
            }
            Unreachable.fail("Cannot assign ", this.sourceType, " to ", this.targetType);
            return null;
        }
        Unreachable.fail("Cannot assign ", this.targetType, " to ", this.sourceType);
        return null;
    }
}
