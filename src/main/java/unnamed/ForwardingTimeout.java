/*
 * Wraps another Timeout and passes every query and setting straight to it, so deadlines and
 * timeouts set through this object are stored only in the delegate.
 */
package unnamed;

import java.io.InterruptedIOException;

public final class ForwardingTimeout extends Timeout {
   /**
    * The field is public and mutable, so assigning a new Timeout redirects all later calls to it.
    */
   public Timeout delegate;

   public ForwardingTimeout(Timeout delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Timeout clearDeadline() {
      return this.delegate.clearDeadline();
   }

   @Override
   public final Timeout clearTimeout() {
      return this.delegate.clearTimeout();
   }

   @Override
   public final long deadlineNanos() {
      return this.delegate.deadlineNanos();
   }

   @Override
   public final Timeout deadlineNanos(long deadlineNanos) {
      return this.delegate.deadlineNanos(deadlineNanos);
   }

   @Override
   public final boolean hasDeadline() {
      return this.delegate.hasDeadline();
   }

   @Override
   public final void throwIfReached() throws InterruptedIOException {
      // Reports whether the delegate's deadline has passed, not any state of this wrapper.
      this.delegate.throwIfReached();
   }

   @Override
   public final Timeout timeout(long timeout) {
      return this.delegate.timeout(timeout);
   }
}
