/*
 * Defines an operation that, when applied, advances the slot editor by zero positions.
 * DEFAULT_OFFSET is a shared instance built with the arguments 0, 0 and 3.
 */
package unnamed;

public final class DefaultSegmentFactory extends OpBase {
   public static final DefaultSegmentFactory DEFAULT_OFFSET = new DefaultSegmentFactory(0, 0, 3);

   public DefaultSegmentFactory(int i, int i2, int i3) {
      super(i, i2, i3);
   }

   @Override
   public final void apply(ArgumentList writeScope, LineLayout recomposeScope, SlotEditor slotEditor, ComposerImpl composerImpl, OpScope rememberManager) {
      slotEditor.advanceBy(0);
   }
}
