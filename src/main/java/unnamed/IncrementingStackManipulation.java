/*
 * Builds bytecode that increments a local variable of a given type at a given slot. For an int
 * variable, getArgumentLoad emits a single increment by the requested offset. For other types it
 * composes the inherited load, a constant, an integer addition and getStoreValue, which runs the
 * stored storeValue manipulation and then writes the result back to the same slot.
 */
package unnamed;

import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.implementation.bytecode.Addition;
import net.bytebuddy.implementation.bytecode.constant.IntegerConstant;
import net.bytebuddy.implementation.bytecode.member.MethodVariableAccess;

public final class IncrementingStackManipulation extends TypedLoad {
    public final StackManipulation storeValue;

    public IncrementingStackManipulation(TypeDefinition typeDescription, int localVariableIndex, StackManipulation loadValue, StackManipulation storeValue) {
        super(typeDescription, localVariableIndex, loadValue);
        this.storeValue = storeValue;
    }

    @Override
    public final StackManipulation getArgumentLoad(int offset) {
        StackManipulation[] stackManipulationArr;
        if (this.typeDefinition.represents(Integer.TYPE)) {
            // The increment instruction adjusts the slot in place, so nothing is pushed onto or
            // popped from the stack.
            return MethodVariableAccess.of(this.typeDefinition).increment(this.variableIndex, offset);
        }
        // Other types load, add the constant 1 and store back.
        StackManipulation loadValue = getLoadValue();
        StackManipulation constant = IntegerConstant.forValue(1);
        StackManipulation storeValue = getStoreValue();
        stackManipulationArr = new StackManipulation[]{loadValue, constant, Addition.INTEGER, storeValue};
        return new StackManipulation.Compound(stackManipulationArr);
    }

    @Override
    public final StackManipulation getStoreValue() {
        StackManipulation of;
        StackManipulation[] stackManipulationArr;
        // Stores into variableIndex using the store instruction that matches typeDefinition.
        of = MethodVariableAccess.of(this.typeDefinition).storeAt(this.variableIndex);
        stackManipulationArr = new StackManipulation[]{this.storeValue, of};
        return new StackManipulation.Compound(stackManipulationArr);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only when the inherited fields match, the class is exactly this one and storeValue
        // matches; hashCode mixes the same parts with multiplier 31.
        if (super.equals(obj)) {
            if (this == obj) {
                return true;
            }
            if (obj == null || IncrementingStackManipulation.class != obj.getClass()) {
                return false;
            }
            if (!this.storeValue.equals(((IncrementingStackManipulation) obj).storeValue)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (super.hashCode() * 31) + this.storeValue.hashCode();
    }
}
