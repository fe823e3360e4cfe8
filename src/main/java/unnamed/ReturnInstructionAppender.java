/*
 * Writes bytecode around a method call through an InstructionWriter and reports the sizes it needs
 * to a MethodSizeTracker. prepare hands the writer to the listener. initialize, in a non-zero
 * mode, seeds the return slot with the type's zero or null. apply loads each value, invokes the
 * target method and stores what it returns in a local slot. It then runs the resolved stack
 * manipulation and the argument step and records the stack and local variable sizes required. The
 * mode decides which slot holds the return value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.member.MethodInvocation;
import net.bytebuddy.jar.asm.Opcodes;

public final class ReturnInstructionAppender implements InstructionAppender {
   /**
    * 0 picks the totalStackSize slot and makes initialize do nothing; any other value picks
    * currentStackSize and lets initialize seed that slot.
    */
   public final int mode;
   public final TypeLoader instrumentedType;
   public final TypeDescription returnType;
   public final md5 instrumentedMethod;
   public final ParameterLoader parameterLoader;
   public final StackManipulationResolver stackManipulation;
   public final ArrayList stackManipulations;
   public final InstructionWriter methodVisitor;
   public final ContextBase implementationContext;
   public final StackSizeCalculator offsetMapping;
   public final StackSizeRecorder stackSizeRecorder;
   public final FrameInjector frameInjector;
   public final MethodStageListener listener;
   public final ThreeArgIntFunction argumentResolver;
   public final rg8 typeResolver;
   public final InvocationSource invocationFactory;

   /**
    * invocationFactory is declared as MethodInvocationSource here, so the cast in apply always
    * holds.
    */
   public ReturnInstructionAppender(TypeLoader instrumentedType, TypeDescription returnType, md5 instrumentedMethod, ParameterLoader parameterLoader, StackManipulationResolver stackManipulation, ArrayList stackManipulations, InstructionWriter methodVisitor, ContextBase implementationContext, StackSizeCalculator offsetMapping, StackSizeRecorder stackSizeRecorder, FrameInjector frameInjector, MethodStageListener listener, ThreeArgIntFunction argumentResolver, rg8 typeResolver, MethodInvocationSource invocationFactory, int mode) {
      this.mode = mode;
      this.instrumentedType = instrumentedType;
      this.returnType = returnType;
      this.instrumentedMethod = instrumentedMethod;
      this.parameterLoader = parameterLoader;
      this.stackManipulation = stackManipulation;
      this.stackManipulations = stackManipulations;
      this.methodVisitor = methodVisitor;
      this.implementationContext = implementationContext;
      this.offsetMapping = offsetMapping;
      this.stackSizeRecorder = stackSizeRecorder;
      this.frameInjector = frameInjector;
      this.listener = listener;
      this.argumentResolver = argumentResolver;
      this.typeResolver = typeResolver;
      this.invocationFactory = invocationFactory;
   }

   private final void noOp() {}

   /**
    * True for every mode except 0.
    */
   public final boolean isStandardMode() {
      switch (this.mode) {
         case 0:
            return false;
         default:
            return true;
      }
   }

   @Override
   public final void apply() {
      TypeLoader instrumentedType = this.instrumentedType;
      TypeDefinition returnDefinition = instrumentedType.typeDescription;
      this.listener.onStart(this.methodVisitor);
      Iterator iterator = this.stackManipulations.iterator();
      int maxStackSize = 0;
      int offset = 0;
      int index = 0;

      // Each pass adds the stack size of the matching parameter type, 2 for long or double and 1
      // otherwise, then keeps the largest load b plus offset. For parameters (long, int) the
      // offsets are 2 and 3, and a load reporting 1 at offset 3 gives 4. parameterTypes needs at
      // least as many entries as stackManipulations.
      while (iterator.hasNext()) {
         ValueAccessor accessor = (ValueAccessor) iterator.next();
         offset += ((TypeDescription) instrumentedType.parameterTypes.get(index)).getStackSize().getSize();
         maxStackSize = Math.max(maxStackSize, accessor.getLoadValue().apply(this.methodVisitor, this.implementationContext).b + offset);
         index++;
      }

      // The invocation's b is folded into the same running maximum.
      maxStackSize = Math.max(maxStackSize, MethodInvocation.invoke(((MethodInvocationSource)this.invocationFactory).method)
         .apply(this.methodVisitor, this.implementationContext)
         .b);
      FrameInjector frameInjector = this.frameInjector;
      TypeDescription returnDescription = instrumentedType.typeDescription;
      this.listener.onEndWithSkip(this.methodVisitor, this.implementationContext, this.stackSizeRecorder, frameInjector, returnDescription);
      // stores the returned value into its local variable slot
      if (!returnDefinition.represents(boolean.class)
         && !returnDefinition.represents(byte.class)
         && !returnDefinition.represents(short.class)
         && !returnDefinition.represents(char.class)
         && !returnDefinition.represents(int.class)) {
         if (returnDefinition.represents(long.class)) {
            InstructionWriter writer = this.methodVisitor;
            StackSizeCalculator sizes = this.offsetMapping;
            int slot;
            // The same slot rule repeats in every store branch: currentStackSize in non-zero modes
            // and totalStackSize in mode 0.
            if (this.isStandardMode()) {
               slot = sizes.currentStackSize();
            } else {
               slot = sizes.totalStackSize();
            }

            writer.writeVarInstruction(Opcodes.LSTORE, slot);
         } else if (returnDefinition.represents(float.class)) {
            InstructionWriter writer = this.methodVisitor;
            StackSizeCalculator sizes = this.offsetMapping;
            int slot;
            if (this.isStandardMode()) {
               slot = sizes.currentStackSize();
            } else {
               slot = sizes.totalStackSize();
            }

            writer.writeVarInstruction(Opcodes.FSTORE, slot);
         } else if (returnDefinition.represents(double.class)) {
            InstructionWriter writer = this.methodVisitor;
            StackSizeCalculator sizes = this.offsetMapping;
            int slot;
            if (this.isStandardMode()) {
               slot = sizes.currentStackSize();
            } else {
               slot = sizes.totalStackSize();
            }

            writer.writeVarInstruction(Opcodes.DSTORE, slot);
         } else if (returnDefinition.represents(void.class)) {
            // A void method leaves nothing to store, so a NOP takes the place of a store.
            this.methodVisitor.writeInstruction(Opcodes.NOP);
         } else {
            InstructionWriter writer = this.methodVisitor;
            StackSizeCalculator sizes = this.offsetMapping;
            int slot;
            if (this.isStandardMode()) {
               slot = sizes.currentStackSize();
            } else {
               slot = sizes.totalStackSize();
            }

            writer.writeVarInstruction(Opcodes.ASTORE, slot);
         }
      } else {
         // boolean, byte, short, char and int all use ISTORE, because the JVM keeps them in
         // int-sized slots.
         InstructionWriter writer = this.methodVisitor;
         StackSizeCalculator sizes = this.offsetMapping;
         int slot;
         if (this.isStandardMode()) {
            slot = sizes.currentStackSize();
         } else {
            slot = sizes.totalStackSize();
         }

         writer.writeVarInstruction(Opcodes.ISTORE, slot);
      }

      // Runs the resolved manipulation and records its b as a stack requirement.
      int resultSize = this.stackManipulation.resolve(
            this.returnType, this.instrumentedMethod, this.parameterLoader, this.offsetMapping, this.frameInjector, this.typeResolver
         )
         .apply(this.methodVisitor, this.implementationContext)
         .b;
      MethodSizeTracker sizeTracker = this.stackSizeRecorder;
      sizeTracker.requireStackSize(resultSize);
      // Uses the same slot rule as the stores above, so the argument step gets the slot that holds
      // the return value.
      int argumentSlot = this.isStandardMode() ? this.offsetMapping.currentStackSize() : this.offsetMapping.totalStackSize();
      sizeTracker.requireStackSize(this.argumentResolver.apply(this.methodVisitor, this.implementationContext, argumentSlot));
      this.frameInjector.injectCompletionFrame(this.methodVisitor);
      // At least the return type's own size is required, e.g. 2 for long or double and 0 for void.
      sizeTracker.requireStackSize(Math.max(maxStackSize, returnDefinition.getStackSize().getSize()));
      int stackSize = ((ByteCodeMethod)this.instrumentedMethod).getStackSize();
      // Locals need the method's own size plus room for the return value, so a method size of 3
      // with a long return requires 5. instrumentedMethod must be a ByteCodeMethod, or this cast
      // throws.
      sizeTracker.requireLocalVariableLength(returnDefinition.getStackSize().getSize() + stackSize);
   }

   @Override
   public final void initialize() {
      // Non-zero modes write the default to currentStackSize, the same slot apply stores the
      // return value to in those modes.
      if (this.mode != 0) {
         // initializes the return value slot with the type's default value
         TypeDefinition returnDefinition = this.instrumentedType.typeDescription;
         if (returnDefinition.represents(Boolean.TYPE)
            || returnDefinition.represents(Byte.TYPE)
            || returnDefinition.represents(Short.TYPE)
            || returnDefinition.represents(Character.TYPE)
            || returnDefinition.represents(Integer.TYPE)) {
            this.methodVisitor.writeInstruction(Opcodes.ICONST_0);
            this.methodVisitor.writeVarInstruction(Opcodes.ISTORE, this.offsetMapping.currentStackSize());
         } else if (returnDefinition.represents(Long.TYPE)) {
            this.methodVisitor.writeInstruction(Opcodes.LCONST_0);
            this.methodVisitor.writeVarInstruction(Opcodes.LSTORE, this.offsetMapping.currentStackSize());
         } else if (returnDefinition.represents(Float.TYPE)) {
            this.methodVisitor.writeInstruction(Opcodes.FCONST_0);
            this.methodVisitor.writeVarInstruction(Opcodes.FSTORE, this.offsetMapping.currentStackSize());
         } else if (returnDefinition.represents(Double.TYPE)) {
            this.methodVisitor.writeInstruction(Opcodes.DCONST_0);
            this.methodVisitor.writeVarInstruction(Opcodes.DSTORE, this.offsetMapping.currentStackSize());
         } else {
            // void gets no default value, and its stack size of 0 makes the requirement recorded
            // below 0.
            if (!returnDefinition.represents(Void.TYPE)) {
               this.methodVisitor.writeInstruction(Opcodes.ACONST_NULL);
               this.methodVisitor.writeVarInstruction(Opcodes.ASTORE, this.offsetMapping.currentStackSize());
            }
         }

         int size = returnDefinition.getStackSize().getSize();
         this.stackSizeRecorder.requireStackSize(size);
      }
   }

   /**
    * Only informs the listener; no instructions are written here.
    */
   @Override
   public final void prepare() {
      this.listener.onPrepare(this.methodVisitor);
   }
}
