package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * An owner of a saved-state registry.
 * Forwards the provider methods to provider, and adds its own lazily created lifecycle and
 * saved-state registry.
 */
public final class SavedStateOwner implements SaveableStateRegistry, SavedStateRegistryOwner {
   public SavedStateRegistryController controller;
   public final SaveableStateRegistry provider;
   public LifecycleRegistry lifecycle;

   public SavedStateOwner(SaveableStateRegistry provider) {
      this.provider = provider;
      // A missing value, or one that is not a Bundle, is treated as no saved state.
      Object restored = provider.consumeRestored("androidx.savedstate.SavedStateRegistry");
      Bundle bundle;
      if (restored instanceof Bundle) {
         bundle = (Bundle)restored;
      } else {
         bundle = null;
      }

      // restore the registry eagerly when saved state is present
      if (bundle != null && this.controller == null) {
         this.controller = SavedStateRegistryController.create(this);
         // Each controller has performRestore called exactly once: with the saved bundle here, or with null
         // in getSavedStateRegistry.
         this.controller.performRestore(bundle);
      }

      // Registers under the same key that was read above, so saving and restoring use one entry.
      provider.registerProvider("androidx.savedstate.SavedStateRegistry", () -> {
         Bundle saved = new Bundle();
         getSavedStateRegistry();
         this.controller.performSave(saved);
         return saved;
      });
   }

   @Override
   public final boolean canBeSaved(Object key) {
      return this.provider.canBeSaved(key);
   }

   @Override
   public final Map performSave() {
      return this.provider.performSave();
   }

   @Override
   public final Object consumeRestored(String key) {
      return this.provider.consumeRestored(key);
   }

   @Override
   public final SaveableStateRegistry.Entry registerProvider(String key, Function0 valueProvider) {
      return this.provider.registerProvider(key, valueProvider);
   }

   @Override
   public final Lifecycle getLifecycle() {
      LifecycleRegistry existing = this.lifecycle;
      LifecycleRegistry result = existing;
      if (existing == null) {
         result = LifecycleRegistry.createUnsafe(this);
         this.lifecycle = result;
      }

      return result;
   }

   /**
    * Returns the registry through which this owner's state is saved and restored.
    */
   @Override
   public final SavedStateRegistry getSavedStateRegistry() {
      SavedStateRegistryController existing = this.controller;
      SavedStateRegistryController result = existing;
      if (existing == null) {
         result = SavedStateRegistryController.create(this);
         this.controller = result;
         // When nothing was restored, performRestore(null) is still called before the registry is handed out.
         result.performRestore(null);
      }

      return result.getSavedStateRegistry();
   }
}
