package unnamed;

import android.os.Bundle;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Forwards the provider methods to provider, and adds its own lazily created lifecycle and
 * saved-state registry.
 */
public final class SavedStateOwner implements ln7, bo7 {
   public zn7 controller;
   public final nn7 provider;
   public wh4 lifecycle;

   public SavedStateOwner(nn7 provider) {
      this.provider = provider;
      // A missing value, or one that is not a Bundle, is treated as no saved state.
      Object restored = provider.c("androidx.savedstate.SavedStateRegistry");
      Bundle bundle;
      if (restored instanceof Bundle) {
         bundle = (Bundle)restored;
      } else {
         bundle = null;
      }

      // restore the registry eagerly when saved state is present
      if (bundle != null && this.controller == null) {
         ao7 registryOwner = new ao7(this, new SwitchedFunction0(this, 19));
         this.controller = new zn7(registryOwner);
         // Each controller has a() called exactly once: with the saved bundle here, or with null
         // in getSavedStateRegistry.
         this.controller.a(bundle);
      }

      // Registers under the same key that was read above, so saving and restoring use one entry.
      provider.d("androidx.savedstate.SavedStateRegistry", new SwitchedFunction0(this, 17));
   }

   @Override
   public final boolean a(Object key) {
      return this.provider.a(key);
   }

   @Override
   public final Map b() {
      return this.provider.b();
   }

   @Override
   public final Object c(String key) {
      return this.provider.c(key);
   }

   @Override
   public final mn7 d(String key, Function0 valueProvider) {
      return this.provider.d(key, valueProvider);
   }

   @Override
   public final mh4 getLifecycle() {
      wh4 existing = this.lifecycle;
      wh4 result = existing;
      if (existing == null) {
         result = new wh4(this, false);
         this.lifecycle = result;
      }

      return result;
   }

   @Override
   public final yn7 getSavedStateRegistry() {
      zn7 existing = this.controller;
      zn7 result = existing;
      if (existing == null) {
         ao7 registryOwner = new ao7(this, new SwitchedFunction0(this, 19));
         result = new zn7(registryOwner);
         this.controller = result;
         // When nothing was restored, a(null) is still called before the registry is handed out.
         result.a(null);
      }

      return result.b;
   }
}
