/*
 * Editing contract over values and groups, with start and end calls for groups and index-based
 * insert, update, remove and move.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SlotEditor
{
    Object currentValue();

    void appendValue(Object obj);

    void updateValue(int index, Object obj);

    void startGroup();

    void insertValue(int index, Object obj);

    void removeGroups(int index, int size);

    void moveGroup(int from, int to, int count);

    void endGroup();

    default void onSkip()
    {
    }

    /**
     * Calls block with currentValue first and arg1 second, and discards its result.
     */
    default void applyWith(Object arg1, Function2 block)
    {
        block.invoke(this.currentValue(), arg1);
    }
}
