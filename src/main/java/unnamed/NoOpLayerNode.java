/*
 * rz8 subclass whose j1 override ignores all four arguments and does nothing.
 */
package unnamed;

public final class NoOpLayerNode extends rz8 {
   @Override
   public final void j1(i89 textState, f19 owner, m29 layoutState, boolean flag) {
   }
}
