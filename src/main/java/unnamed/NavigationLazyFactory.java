/*
 * Lazy factory for navigation objects tied to a host; invoke builds a fresh object on each call,
 * of the kind chosen by variant.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NavigationLazyFactory implements Function0 {
   // Selects which of the merged factories this instance runs
   public final int variant;
   public final NavigationHost navigationHost;

   public NavigationLazyFactory(NavigationHost navigationHost, int variant) {
      this.variant = variant;
      this.navigationHost = navigationHost;
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      NavigationHost host = this.navigationHost;
      // Variant 0 registers the new listener with the host's dispatcher before returning it. Any
      // other variant returns a wrapper around a NavigationAction for the host.
      switch(variant) {
      case 0:
         NavigationListener listener = new NavigationListener();
         host.getNavigationEventDispatcher().register(listener);
         return listener;
      default:
         return new LazyNavigationWrapper(new NavigationAction(host, 8));
      }
   }
}
