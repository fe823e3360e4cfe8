/*
 * Wraps Handler.createAsync, which builds a Handler on the given Looper whose messages are
 * asynchronous and are not held back by synchronization barriers.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class HandlerFactory {
    public static Handler createAsyncHandler(Looper looper){
        return Handler.createAsync(looper);
    }
}
