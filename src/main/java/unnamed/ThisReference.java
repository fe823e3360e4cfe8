/*
 * Assignable target that emits the bytecode loading the receiver for a call to a source method
 * made from md. Static sources need no receiver. A static md may not call an instance method. A
 * constructor source is allowed only from a constructor of this type or of its direct subclass,
 * and it also duplicates the loaded value. Equality uses both fields.
 */
package unnamed;

import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.Duplication;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.assign.Assigner;
import net.bytebuddy.implementation.bytecode.member.MethodVariableAccess;
import androidx.compose.ui.layout.ModifierInfo;

public final class ThisReference implements AssignableTarget {
    public final TypeDescription typeDescription;
    /**
     * The method the call is made from; the error messages name it as the caller of source.
     */
    public final MethodDescription md;

    public ThisReference(MethodDescription md, TypeDescription typeDescription) {
        this.typeDescription = typeDescription;
        this.md = md;
    }

    @Override
    public final StackManipulation toStackManipulation(MethodDescription source, Assigner assigner, Assigner.Typing typing) {
        MethodDescription md = this.md;
        // A static md has no receiver to load, so it cannot call a non-static, non-constructor
        // source.
        if (((MethodDescription) md).isStatic() && !((MethodDescription) source).isStatic() && !source.isConstructor()) {
            Unreachable.fail("Cannot invoke ", source, " from ", md);
            return null;
        }
        // Allowed only when md is a constructor and the source's declaring type is this type or
        // its direct superclass; for example, a superclass constructor called from a subclass
        // constructor passes.
        if (source.isConstructor()) {
            boolean fromConstructor = md.isConstructor();
            TypeDefinition typeDescription = this.typeDescription;
            if (!fromConstructor || !typeDescription.equals(source.getDeclaringType().asErasure()) && (typeDescription.getSuperClass() == null
                    || !typeDescription.getSuperClass().asErasure().equals(source.getDeclaringType().asErasure()))) {
                Logger.throwIllegalStateQuad(source, "Cannot invoke ", " from ", md, " in ", typeDescription);
                return null;
            }
        }
        // Static source: nothing is loaded. Instance method: load this. Constructor: load this,
        // then duplicate it.
        return new StackManipulation.Compound(((MethodDescription) source).isStatic() ? StackManipulation.Trivial.INSTANCE : MethodVariableAccess.loadThis(),
                source.isConstructor() ? Duplication.SINGLE : StackManipulation.Trivial.INSTANCE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ThisReference.class != obj.getClass()) {
            return false;
        }
        ThisReference thisReference = (ThisReference) obj;
        return this.typeDescription.equals(thisReference.typeDescription) && this.md.equals(thisReference.md);
    }

    @Override
    public final TypeDescription getTypeDescription() {
        return this.typeDescription;
    }

    @Override
    public final int hashCode() {
        // Combines md's hash with typeDescription mixed through CommonUtils, matching the two
        // fields that equals compares.
        return this.md.hashCode() + CommonUtils.combineHashDescription(this.typeDescription, ThisReference.class.hashCode() * 31, 31);
    }
}
