/*
 * Holds a mutable count and a list that starts empty. Construction throws if the key is null, then
 * walks ItemSource.load(), checking each element's type and non-null value but keeping none.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemBuffer {
    public int count;
    public final ArrayList items;

    public ItemBuffer(int count, String key) {
        key.getClass();
        this.count = count;
        this.items = new ArrayList(0);
        Element.INSTANCE.getClass();
        Iterable defaultElements = (Iterable) ItemSource.load();
        new ArrayList();
        Iterator iter = defaultElements.iterator();
        while (iter.hasNext()) {
            ((Element) iter.next()).getClass();
        }
    }
}
