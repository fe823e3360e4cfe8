/*
 * A Byte Buddy member substitution that replaces a member access with the fixed stack manipulation
 * a, whose declared type is b. It is its own factory, so make returns this same instance for every
 * instrumented method. resolve pops the original arguments, checks that b fits the expected result
 * type, then emits a. equals and hashCode compare the exact class and both fields.
 */
package unnamed;

import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.description.type.TypeDescription;
import java.util.ArrayList;
import java.util.List;
import net.bytebuddy.asm.MemberSubstitution;
import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.type.TypeList;
import net.bytebuddy.implementation.bytecode.Removal;
import net.bytebuddy.pool.TypePool;
import net.bytebuddy.utility.CompoundList;
import net.bytebuddy.utility.JavaConstant;

public final class b75 implements MemberSubstitution.Substitution, MemberSubstitution.Substitution.Factory {

    public final StackManipulation a;
    public final TypeDescription.Generic b;

    public b75(StackManipulation a, TypeDescription.Generic b) {
        this.a = a;
        this.b = b;
    }

    // MemberSubstitution's ForValue: the substituted member's arguments are dropped and the fixed
    // value is loaded in its place.
    @Override
    public final MemberSubstitution.Substitution make(TypeDescription instrumentedType, MethodDescription instrumentedMethod, TypePool typePool) {
        return this;
    }

    @Override
    public final StackManipulation resolve(MemberSubstitution.Target target, TypeList.Generic parameters, TypeDescription.Generic result, JavaConstant.MethodHandle methodHandle, StackManipulation stackManipulation, int freeOffset) {
        // Removals run from the last parameter back to the first because the last argument is on
        // top of the stack; e.g. for (int, long) the long is popped first, then the int, each with
        // its own size.
        List<StackManipulation> removals = new ArrayList<StackManipulation>(parameters.size());
        for (int index = parameters.size() - 1; index >= 0; index--) {
            removals.add(Removal.of(parameters.get(index)));
        }
        // The check uses erasures, so generic type arguments are ignored, and when it fails the
        // substitution throws IllegalStateException instead of emitting bytecode.
        if (!b.asErasure().isAssignableTo(result.asErasure())) {
            throw new IllegalStateException("Cannot assign " + b + " to " + result);
        }
        return new StackManipulation.Compound(CompoundList.of(removals, a));
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null) {
            return false;
        } else if (this.getClass() != object.getClass()) {
            return false;
        } else {
            b75 that = (b75) object;
            if (!this.a.equals(that.a)) {
                return false;
            } else {
                return this.b.equals(that.b);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The class hash is mixed in first, so instances of different classes with equal fields
        // usually hash differently.
        int result = this.getClass().hashCode();
        result = 31 * result + this.a.hashCode();
        result = 31 * result + this.b.hashCode();
        return result;
    }

}
