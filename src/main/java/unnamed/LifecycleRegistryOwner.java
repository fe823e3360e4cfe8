/*
 * Owns a StateRegistry and, each time updateState() runs, moves it to the lower of currentState
 * and targetState; both states start INITIALIZED.
 */
package unnamed;

import androidx.lifecycle.Lifecycle$State;

public final class LifecycleRegistryOwner implements LifecycleProvider {
   public final StateRegistry registry = new StateRegistry(this, true);
   public Lifecycle$State currentState;
   public Lifecycle$State targetState;

   public LifecycleRegistryOwner() {
      Lifecycle$State initial = Lifecycle$State.INITIALIZED;
      this.targetState = initial;
      this.currentState = initial;
   }

   public final void updateState() {
      Lifecycle$State current = this.currentState;
      Lifecycle$State target = this.targetState;
      Lifecycle$State state;
      // The lower ordinal wins: current RESUMED with target STARTED gives STARTED, and equal
      // states take the target.
      if (current.ordinal() < target.ordinal()) {
         state = this.currentState;
      } else {
         state = this.targetState;
      }

      StateRegistry registry = this.registry;
      // A registry that is still INITIALIZED is left alone rather than moved straight to
      // DESTROYED.
      if (registry.state == Lifecycle$State.INITIALIZED && state == Lifecycle$State.DESTROYED) {
         return;
      }

      registry.moveTo(state);
   }

   @Override
   public final LifecycleBase getLifecycle() {
      return this.registry;
   }
}
