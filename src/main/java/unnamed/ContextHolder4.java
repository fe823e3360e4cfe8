/*
 * Holds an Android Context; the constructor throws NullPointerException at once if it is null.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder4 {
    public final Context context;

    public ContextHolder4(Context context) {
        context.getClass();
        this.context = context;
    }
}
