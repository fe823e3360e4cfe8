/*
 * Menu holder pairing a heading, passed to the base class, with a list that getItems returns as
 * stored.
 */
package unnamed;

import java.util.List;

public final class NamedListEntry extends MenuItemHolder {

    public final List items;

    public NamedListEntry(String heading, List items) {
        super(heading);
        this.items = items;
    }

    @Override
    public final List getItems() {
        return this.items;
    }
}
