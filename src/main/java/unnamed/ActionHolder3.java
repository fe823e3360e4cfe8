/*
 * Wraps a single two-argument function in a final field.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ActionHolder3 {
    public final Function2 action;

    public ActionHolder3(Function2 action) {
        this.action = action;
    }
}
