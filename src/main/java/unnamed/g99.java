/*
 * Gives empty bodies for five transition callbacks (cancel, end, pause, resume and start), so a
 * subclass overrides only the ones it reacts to.
 */
package unnamed;

public abstract class g99 implements y89 {
   @Override
   public void onTransitionCancel(a99 transition) {
   }

   @Override
   public void onTransitionEnd(a99 transition) {
   }

   @Override
   public void onTransitionPause(a99 transition) {
   }

   @Override
   public void onTransitionResume(a99 transition) {
   }

   @Override
   public void onTransitionStart(a99 transition) {
   }
}
