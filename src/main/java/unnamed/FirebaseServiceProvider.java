/*
 * Provider whose id picks what get() returns: 0 gives an empty set, 1 to 5 give the result of a
 * distinct static call on ExecutorsRegistrar or FirebaseMessaging, and any other id gives
 * FirebaseMessaging.h().
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Collections;

public final class FirebaseServiceProvider implements Provider {
   public final int providerId;

   public FirebaseServiceProvider(int providerId) {
      this.providerId = providerId;
   }

   @Override
   public final Object get() {
      // Nothing is cached, so each get() repeats the chosen call.
      switch (this.providerId) {
         case 0:
            return Collections.EMPTY_SET;
         case 1:
            return ExecutorsRegistrar.f();
         case 2:
            return ExecutorsRegistrar.c();
         case 3:
            return ExecutorsRegistrar.h();
         case 4:
            return ExecutorsRegistrar.b();
         case 5:
            return FirebaseMessaging.k();
         default:
            return FirebaseMessaging.h();
      }
   }
}
