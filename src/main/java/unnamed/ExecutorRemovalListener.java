/*
 * Cache removal listener that passes each removal notification to RemovalListeners.b, together
 * with the wrapped listener and the executor.
 */
package unnamed;

import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;

import java.util.concurrent.Executor;

public final class ExecutorRemovalListener implements RemovalListener {

	public final Executor executor;
	public final RemovalListener listener;

	/**
	 * The constructor takes the listener first and the executor second, which is the reverse of
	 * the field order.
	 */
	public ExecutorRemovalListener(RemovalListener listener, Executor executor) {
      this.executor = executor;
      this.listener = listener;
    }

    @Override
    public final void onRemoval(RemovalNotification notification) {
     RemovalListeners.b(this.executor, this.listener, notification);
    }
}
