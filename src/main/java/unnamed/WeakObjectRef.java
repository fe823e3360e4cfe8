/*
 * Weak reference wrapper that lets its referent be garbage-collected once it is otherwise
 * unreachable.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakObjectRef extends WeakReference {
   public WeakObjectRef(Object obj) {
      super(obj);
   }
}
