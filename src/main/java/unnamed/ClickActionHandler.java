/*
 * Menu item holder whose prepare step runs the stored action; action must be set before prepare is
 * called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClickActionHandler extends MenuItemHolder {
    public Function0 action;

    @Override
    public final void prepare() {
        this.action.invoke();
    }

    public ClickActionHandler(ViewOwner viewOwner) {
        super(viewOwner);
    }
}
