/*
 * Byte Buddy value accessor for a fixed array. Loading it emits code that creates a new array of
 * the component type, filled from the stored element instructions, while writing it back always
 * fails.
 */
package unnamed;

import net.bytebuddy.implementation.bytecode.collection.ArrayFactory;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import java.util.ArrayList;

import net.bytebuddy.description.type.TypeDescription;

public abstract class ReadOnlyArrayValue implements ValueAccessor {
    public final TypeDescription.Generic componentType;
    /**
     * Element stack manipulations, consumed in order by ArrayFactory.withValues and also compared
     * in equals.
     */
    public final ArrayList elements;

    public ReadOnlyArrayValue(TypeDescription.Generic componentType, ArrayList arrayList) {
        this.componentType = componentType;
        this.elements = arrayList;
    }

    @Override
    public final StackManipulation getLoadValue() {
        ArrayFactory arrayFactory = ArrayFactory.forType(this.componentType);
        return arrayFactory.withValues(this.elements);
    }

    @Override
    public final StackManipulation getArgumentLoad(int i) {
        // Always throws, whatever the index.
        throw new IllegalStateException("Cannot increment read-only array value");
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Requires the exact same runtime class, so two different subclasses with equal
            // contents stay unequal.
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ReadOnlyArrayValue arrayValue = (ReadOnlyArrayValue) obj;
            if (!this.componentType.equals(arrayValue.componentType) || !this.elements.equals(arrayValue.elements)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the runtime class, the component type and the elements, matching the fields
        // equals compares.
        return this.elements.hashCode() + HashUtils.mix(this.componentType, getClass().hashCode() * 31, 31);
    }
}
