/*
 * Runs submitted tasks one at a time on an underlying executor. execute wraps each command in a
 * TaskRunnable, queues it, and starts the queue through scheduleNext if nothing is active.
 * scheduleNext polls the next wrapper, records it as active and hands it to the underlying
 * executor. mode records which constructor was used, 0 for a TaskExecutor and 1 for a plain
 * Executor, and selects both the wrapper kind and the execute call.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
   /**
    * A null value means nothing has been handed off, and execute uses that to decide whether to
    * start the queue.
    */
   public Runnable active;
   public final int mode;
   public final Executor executor;
   public final ArrayDeque queue;
   public final Object lock;

   public SerialExecutor(Executor executor) {
      this.mode = 1;
      this.executor = executor;
      this.queue = new ArrayDeque<>();
      this.lock = new Object();
   }

   public final void scheduleNext() {
      switch (this.mode) {
         case 0:
            synchronized (this.lock) {
               // On an empty queue poll returns null, which clears active so the next execute
               // restarts scheduling.
               Runnable runnable = (Runnable) this.queue.poll();
               this.active = runnable;
               if (runnable != null) {
                  ((TaskExecutor) this.executor).execute(runnable);
               }
            }
            return;
         default:
            synchronized (this.lock) {
               Runnable runnable = (Runnable) this.queue.poll();
               this.active = runnable;
               if (runnable != null) {
                  this.executor.execute(runnable);
               }
            }
            return;
      }
   }

   @Override
   public final void execute(Runnable command) {
      switch (this.mode) {
         case 0:
            synchronized (this.lock) {
               this.queue.add(new TaskRunnable(1, this, command));
               if (this.active == null) {
                  scheduleNext();
               }
            }
            return;
         default:
            synchronized (this.lock) {
               this.queue.offer(new TaskRunnable(18, command, this));
               if (this.active == null) {
                  scheduleNext();
               }
            }
            return;
      }
   }

   public SerialExecutor(TaskExecutor executor) {
      this.mode = 0;
      this.lock = new Object();
      this.queue = new ArrayDeque<>();
      this.executor = executor;
   }
}
