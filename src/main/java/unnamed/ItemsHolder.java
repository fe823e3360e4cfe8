/*
 * Holds a non-null collection of items plus a mutable list that starts as a one-element list of
 * ErrorTypes.ERROR; getClass rejects a null collection.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ItemsHolder
{
    public final Collection items;
    public List cachedList;

    public ItemsHolder(Collection items) {
        items.getClass();
        this.items = items;
        final List List = ListFactory.singletonList(ErrorTypes.ERROR);
        this.cachedList = List;
    }
}
