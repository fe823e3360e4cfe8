/*
 * Copies a List argument into consecutive slots that start at an IntValue offset. Argument 0 is
 * the offset and argument 1 is the list. DEFAULT is a shared instance.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ListCopyOperation extends OpBase {
    public static final ListCopyOperation DEFAULT = new ListCopyOperation(0, 2, 1);

    public ListCopyOperation(final int stackSize, final int varCount, final int cacheCapacity) {
        super(stackSize, varCount, cacheCapacity);
    }

    @Override
    public void execute(final ArgumentList arguments, final SlotEditor slots, final LineLayout layout, final ApplyContext context, final OpScope scope) {
        final int offset = ((IntValue)arguments.get(0)).value;
        final List source = (List)arguments.get(1);
        int i = 0;
        for (int n = ((Collection)source).size(); i < n; ++i) {
            final Object value = source.get(i);
            // Each element is inserted and then updated at slot offset+i. For example, offset 3
            // with three elements fills slots 3, 4 and 5, and an empty list writes nothing.
            slots.insertValue(offset + i, value);
            slots.updateValue(offset + i, value);
        }
    }
}
