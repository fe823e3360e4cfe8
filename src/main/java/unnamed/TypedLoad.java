/*
 * Bytecode value accessor that reads one local variable slot and then applies a stored stack
 * manipulation to the loaded value. equals and hashCode cover the concrete class and all three
 * fields, so two loads match only with the same subclass, slot, type and follow-up.
 */
package unnamed;

import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.implementation.bytecode.member.MethodVariableAccess;

public abstract class TypedLoad implements ValueAccessor {
    public final int variableIndex;
    public final StackManipulation stackManipulation;
    public final TypeDefinition typeDefinition;

    public TypedLoad(TypeDefinition typeDefinition, int i, StackManipulation stackManipulation) {
        this.typeDefinition = typeDefinition;
        this.variableIndex = i;
        this.stackManipulation = stackManipulation;
    }

    @Override
    public final StackManipulation getLoadValue() {
        // MethodVariableAccess picks the load instruction from the type, so a long in slot 2 gives
        // LLOAD 2 and a reference type gives ALOAD.
        StackManipulation[] instructions = {MethodVariableAccess.of(this.typeDefinition).loadFrom(this.variableIndex), this.stackManipulation};
        return new StackManipulation.Compound(instructions);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass() || this.variableIndex != ((TypedLoad) object).variableIndex || !this.typeDefinition.equals(((TypedLoad) object).typeDefinition) || !this.stackManipulation.equals(((TypedLoad) object).stackManipulation)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows the same fields as equals: the class hash comes first, then type, slot and
        // manipulation, each step multiplied by 31.
        return 31 * (31 * (getClass().hashCode() * 31 + this.typeDefinition.hashCode()) + this.variableIndex) + this.stackManipulation.hashCode();
    }
}
