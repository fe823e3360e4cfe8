/*
 * Advice offset mapping that runs a fixed stack manipulation and then converts the resulting value
 * from sourceType to targetType with the assigner and typing it holds. resolve asks the assigner
 * for the conversion on every call and combines it after the loading manipulation. equals and
 * hashCode both cover all four fields, so mappings built from equal parts are interchangeable as
 * keys.
 */
package unnamed;

import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.assign.Assigner;

public final class ConvertingAssignment implements Advice.OffsetMapping {
    /**
     * Runs first in the compound that resolve builds, before the conversion.
     */
    public final StackManipulation stackSize;
    public final TypeDescription.Generic sourceType;
    public final TypeDescription.Generic targetType;
    public final Assigner.Typing typing;

    public ConvertingAssignment(StackManipulation stackSize, TypeDescription.Generic sourceType, TypeDescription.Generic targetType, Assigner.Typing typing) {
        this.stackSize = stackSize;
        this.sourceType = sourceType;
        this.targetType = targetType;
        this.typing = typing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class comparison rather than instanceof, so only instances of this very class can
        // be equal.
        if (obj == null || ConvertingAssignment.class != obj.getClass()) {
            return false;
        }
        ConvertingAssignment convertingAssignment = (ConvertingAssignment) obj;
        if (!this.typing.equals(convertingAssignment.typing) || !this.stackSize.equals(convertingAssignment.stackSize) || !this.sourceType.equals(convertingAssignment.sourceType) || !this.targetType.equals(convertingAssignment.targetType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the class hash, stackSize, sourceType, targetType and then typing through
        // CommonUtils in that order, so any field that affects equals also affects the hash.
        return this.typing.hashCode() + CommonUtils.combineHashType(this.targetType, CommonUtils.combineHashType(this.sourceType, (this.stackSize.hashCode() + (ConvertingAssignment.class.hashCode() * 31)) * 31, 31), 31);
    }

    @Override
    public final Advice.OffsetMapping.Target resolve(TypeDescription instrumentedType, MethodDescription instrumentedMethod, Assigner assigner, Advice.ArgumentHandler argumentHandler, Advice.OffsetMapping.Sort sort) {
        // The conversion is source to target; if the assigner reports it invalid, Unreachable.fail
        // is called with a message naming both types.
        StackManipulation assign = assigner.assign(this.sourceType, this.targetType, this.typing);
        if (assign.isValid()) {
            // Order matters: the value must be on the stack before the conversion consumes it.
            return new Advice.OffsetMapping.Target.ForStackManipulation(new StackManipulation.Compound(this.stackSize, assign));
        }
        Unreachable.fail("Cannot assign ", this.sourceType, " to ", this.targetType);
        return null;
    }
}
