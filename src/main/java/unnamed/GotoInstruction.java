/*
 * Instruction that emits an unconditional GOTO (opcode 167) to a fixed label. Two instructions
 * targeting equal labels are equal.
 */
package unnamed;

public final class GotoInstruction implements Instruction {
   public final CodeLabel label;

   public GotoInstruction(CodeLabel label) {
      super();
      this.label = label;
   }

   @Override
   public final void apply(MethodVisitorBase methodVisitor) {
      methodVisitor.visitJumpInsn(167, this.label);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (GotoInstruction.class != other.getClass()) {
         return false;
      } else {
         GotoInstruction instruction = (GotoInstruction) other;
         if (!this.label.equals(instruction.label)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Seeds with the class hash, then folds in the label by 31. This matches equals, which also
      // uses only the class and the label.
      return GotoInstruction.class.hashCode() * 31 + this.label.hashCode();
   }
}
