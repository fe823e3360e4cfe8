/*
 * Returns the list stored in the subclass's map under a key taken from the context type, creating
 * and storing an empty ArrayList on first access so later calls return the same list. A null
 * context type maps to the empty-string key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class KeyedListStore extends MenuItemHolder {
    public final String key;

    public KeyedListStore(String id, ContextKind contextType) {
        super(id);
        this.key = contextType == null ? "" : contextType.toString();
    }

    @Override
    public final List getItems() {
        Map<String, List> store = getStore();
        List list = store.get(this.key);
        if (list == null) {
            list = new ArrayList<>();
            store.put(this.key, list);
        }
        return list;
    }

    public abstract Map getStore();
}
