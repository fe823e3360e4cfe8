/*
 * Advice offset mapping that exposes a value, found by name through the argument handler, as
 * targetType while it is stored as sourceType. resolve checks that static conversions exist in
 * both directions and passes both conversions, with the value's offset, to an
 * IncrementingStackManipulation. If either conversion is invalid, it calls a failure helper and
 * returns null. Equality and hashing cover the field name and both types.
 */
package unnamed;

import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.assign.Assigner;

public final class FieldCastOffsetMapping implements Advice.OffsetMapping {
    public final TypeDescription.Generic sourceType;
    public final String fieldName;
    public final TypeDescription.Generic targetType;

    public FieldCastOffsetMapping(TypeDescription.Generic p0, TypeDescription.Generic p1, String p2) {
        this.sourceType = p0;
        this.targetType = p1;
        this.fieldName = p2;
    }

    @Override
    public final boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }

        if (p0 == null) {
            return false;
        }

        Class otherCls = p0.getClass();
        if (FieldCastOffsetMapping.class != otherCls) {
            return false;
        }

        FieldCastOffsetMapping other = (FieldCastOffsetMapping) p0;
        if (!this.fieldName.equals(other.fieldName)) {
            return false;
        }

        if (!this.sourceType.equals(other.sourceType)) {
            return false;
        }

        if (!this.targetType.equals(other.targetType)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int baseHash = FieldCastOffsetMapping.class.hashCode() * 31;
        int sourceHash = HashUtils.combine(this.sourceType, baseHash, 31);
        int targetHash = HashUtils.combine(this.targetType, sourceHash, 31);
        // Starts from the class hash times 31 and folds in each type through HashUtils.combine.
        // The field name's hash is then added without a final multiply.
        return this.fieldName.hashCode() + targetHash;
    }

    @Override
    public final Advice.OffsetMapping.Target resolve(TypeDescription p0, MethodDescription p1, Assigner p2, Advice.ArgumentHandler p3, Advice.OffsetMapping.Sort p4) {
        // readAssignment converts targetType to sourceType, and writeAssignment does the reverse.
        // Typing.STATIC allows no runtime casts, so both conversions must hold for the declared
        // types.
        StackManipulation readAssignment = p2.assign(this.targetType, this.sourceType, Assigner.Typing.STATIC);
        StackManipulation writeAssignment = p2.assign(this.sourceType, this.targetType, Assigner.Typing.STATIC);

        if (readAssignment.isValid() && writeAssignment.isValid()) {
            // The offset is that of the local variable named fieldName.
            int offset = p3.named(this.fieldName);
            // Constructor arguments are, in order: the stored type, the offset, the read
            // conversion and the write conversion.
            return new IncrementingStackManipulation(this.sourceType, offset, readAssignment, writeAssignment);
        }

        // This is reached when either direction is invalid; null follows the helper call.
        Unreachable.fail("Cannot assign ", this.targetType, " to ", this.sourceType);
        return null;
    }
}
