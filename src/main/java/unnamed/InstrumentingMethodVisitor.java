/*
 * Rewrites an instrumented method's bytecode as it passes through. Every return becomes a store of
 * the return value plus a jump to one shared label. Local variable accesses are either remapped or
 * replaced by the accessors in localVariables. Frames and maxima go to helpers instead of the
 * delegate. visitCode lets the lifecycle listener emit code first. visitEnd emits the listener's
 * end code, the shared exit block and the extra stack manipulations. Stack requirements from all
 * these steps are gathered in maxStackTracker.
 */
package unnamed;

import java.util.HashMap;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.StackSize;

public final class InstrumentingMethodVisitor extends MethodVisitorBase {
   public final MethodVisitorBase methodVisitor;
   public final ContextBase frameCallback;
   public final StackSizeCalculator frameTypes;
   public final StackSizeTracker maxStackTracker;
   public final FrameInjector frameInjector;
   public final TypeDescription instrumentedTypeDesc;
   public final MethodModel instrumentedMethod;
   public final ParameterLoader parameterLoader;
   public final ResolvedMethod methodDescription;
   /**
    * Maps an original variable index to an accessor. Variables found here are never forwarded as
    * plain variable instructions.
    */
   public final HashMap localVariables;
   public final LifecycleListener lifecycleListener;
   public final ThreeArgIntFunction stackManipulation;
   public final StackOperation typeInitializer;
   public final ResolverFactory resolverFactory;
   public final boolean isStatic;
   /**
    * Target of every rewritten return; it is placed exactly once, in visitEnd.
    */
   public final CodeLabel returnLabel;

   public InstrumentingMethodVisitor(MethodVisitorBase methodVisitor, ContextBase frameCallback, StackSizeCalculator frameTypes, StackSizeTracker maxStackTracker, FrameInjector frameInjector, TypeDescription instrumentedTypeDesc, MethodModel instrumentedMethod, ParameterLoader parameterLoader, ResolvedMethod methodDescription, HashMap localVariables, LifecycleListener lifecycleListener, ThreeArgIntFunction stackManipulation, StackOperation typeInitializer, ResolverFactory resolverFactory, boolean isStatic) {
      // methodVisitor is also kept on its own field, so code emitted in visitCode, visitEnd and
      // visitFrame goes straight to it and bypasses the delegate.
      super(ApiVersion.CURRENT, FrameTrackingVisitor.ENABLED ? methodVisitor : new FrameTrackingVisitor(methodVisitor, instrumentedMethod));
      this.methodVisitor = methodVisitor;
      this.frameCallback = frameCallback;
      this.frameTypes = frameTypes;
      this.maxStackTracker = maxStackTracker;
      this.frameInjector = frameInjector;
      this.instrumentedTypeDesc = instrumentedTypeDesc;
      this.instrumentedMethod = instrumentedMethod;
      this.parameterLoader = parameterLoader;
      this.methodDescription = methodDescription;
      this.localVariables = localVariables;
      this.lifecycleListener = lifecycleListener;
      this.stackManipulation = stackManipulation;
      this.typeInitializer = typeInitializer;
      this.resolverFactory = resolverFactory;
      this.isStatic = isStatic;
      this.returnLabel = new CodeLabel();
   }

   // Return instructions store their value and jump to the shared exit label instead
   @Override
   public final void visitInsn(int opcode) {
      MethodSizeTracker sizeTracker = this.maxStackTracker;
      // Opcodes 172 to 176 are IRETURN, LRETURN, FRETURN, DRETURN and ARETURN. Each passes
      // drainStack the matching store and load opcodes (ISTORE/ILOAD 54/21 through ASTORE/ALOAD
      // 58/25) and the value's slot size. The returned length is then required as local variable
      // space.
      switch(opcode) {
         case 172:
            sizeTracker.requireLocalVariableLength(((FrameTrackingVisitor) this.delegate).drainStack(54, 21, StackSize.SINGLE));
            break;
         case 173:
            sizeTracker.requireLocalVariableLength(((FrameTrackingVisitor) this.delegate).drainStack(55, 22, StackSize.DOUBLE));
            break;
         case 174:
            sizeTracker.requireLocalVariableLength(((FrameTrackingVisitor) this.delegate).drainStack(56, 23, StackSize.SINGLE));
            break;
         case 175:
            sizeTracker.requireLocalVariableLength(((FrameTrackingVisitor) this.delegate).drainStack(57, 24, StackSize.DOUBLE));
            break;
         case 176:
            sizeTracker.requireLocalVariableLength(((FrameTrackingVisitor) this.delegate).drainStack(58, 25, StackSize.SINGLE));
            break;
         // Plain RETURN carries no value, so only the tracked stack is drained.
         case 177: {
            FrameTrackingVisitor visitor = (FrameTrackingVisitor) this.delegate;
            visitor.drain(visitor.stack);
            break;
         }
         // Every other opcode is forwarded unchanged and returns early, so only return opcodes
         // reach the jump below.
         default:
            this.delegate.visitInsn(opcode);
            return;
      }

      // A GOTO (167) to the shared label replaces the return, so every exit runs the code emitted
      // in visitEnd.
      this.delegate.visitJumpInsn(167, this.returnLabel);
   }

   @Override
   public final void visitEnd() {
      MethodModel methodDescription = this.methodDescription;
      TypeDescription.Generic type = methodDescription.getReturnType();
      // onEnd runs before the label is placed, so its code precedes the exit block that the
      // rewritten returns jump to.
      this.lifecycleListener.onEnd(this.methodVisitor, this.frameCallback, this.maxStackTracker, this.frameInjector, type);
      MethodVisitorBase mv = this.methodVisitor;
      mv.visitLabel(this.returnLabel);
      StackSizeCalculator frameTypes = this.frameTypes;
      // Static methods use currentStackSize as the return-value slot and instance methods use
      // totalStackSize; offset below repeats the same choice.
      boolean isStatic = this.isStatic;
      // Store the returned value in its local variable slot
      if (!methodDescription.getReturnType().represents(Boolean.TYPE) && !methodDescription.getReturnType().represents(Byte.TYPE) && !methodDescription.getReturnType().represents(Short.TYPE) && !methodDescription.getReturnType().represents(Character.TYPE) && !methodDescription.getReturnType().represents(Integer.TYPE)) {
         // Each branch injects the return frame first and then stores the value: LSTORE (55) for
         // long, FSTORE (56) for float, DSTORE (57) for double, and ASTORE (58) for any other
         // non-void type. Void stores nothing.
         if (methodDescription.getReturnType().represents(Long.TYPE)) {
            this.frameInjector.injectReturnFrame(mv);
            mv.visitVarInsn(55, isStatic ? frameTypes.currentStackSize() : frameTypes.totalStackSize());
         } else if (methodDescription.getReturnType().represents(Float.TYPE)) {
            this.frameInjector.injectReturnFrame(mv);
            mv.visitVarInsn(56, isStatic ? frameTypes.currentStackSize() : frameTypes.totalStackSize());
         } else if (methodDescription.getReturnType().represents(Double.TYPE)) {
            this.frameInjector.injectReturnFrame(mv);
            mv.visitVarInsn(57, isStatic ? frameTypes.currentStackSize() : frameTypes.totalStackSize());
         } else if (!methodDescription.getReturnType().represents(Void.TYPE)) {
            this.frameInjector.injectReturnFrame(mv);
            mv.visitVarInsn(58, isStatic ? frameTypes.currentStackSize() : frameTypes.totalStackSize());
         }
      } else {
         // Boolean, byte, short, char and int all use ISTORE (54), since the JVM holds them as
         // int.
         this.frameInjector.injectReturnFrame(mv);
         mv.visitVarInsn(54, isStatic ? frameTypes.currentStackSize() : frameTypes.totalStackSize());
      }

      // The resolved manipulation is emitted after the return value is stored, and its maximumSize
      // raises the required stack size.
      this.maxStackTracker.requireStackSize(this.resolverFactory.resolve(this.instrumentedTypeDesc, this.instrumentedMethod, this.parameterLoader, this.frameTypes, this.frameInjector, this.typeInitializer).apply(mv, this.frameCallback).maximumSize);
      int offset = isStatic ? frameTypes.currentStackSize() : frameTypes.totalStackSize();
      // This is applied last and receives the return-value slot as its offset; the int it returns
      // also raises the required stack size.
      this.maxStackTracker.requireStackSize(this.stackManipulation.apply(mv, this.frameCallback, offset));
      this.frameInjector.injectCompletionFrame(mv);
   }

   /**
    * Parameter metadata is dropped rather than forwarded.
    */
   @Override
   public final void visitParameter(int access, String name) {
   }

   @Override
   public final void visitAnnotableParameterCount(int count, boolean visible) {
   }

   @Override
   public final void visitFrame(Object[] locals, int type, Object[] stack, int localCount, int stackCount) {
      // Frames go to frameInjector together with the raw visitor, so frameInjector decides what
      // frame reaches the output; the delegate never sees them.
      this.frameInjector.translateFrame(this.methodVisitor, type, localCount, locals, stackCount, stack);
   }

   @Override
   public final void visitMaxs(int maxStack, int maxLocals) {
      // The original maxima are only recorded in the tracker and are not passed on.
      this.maxStackTracker.recordMaxima(maxStack, maxLocals);
   }

   @Override
   public final AnnotationVisitorBase visitParameterAnnotation(int parameter, String descriptor, boolean visible) {
      // Returning null supplies no annotation visitor, so the original method's annotations are
      // not copied.
      return (AnnotationVisitorBase)null;
   }

   @Override
   public final AnnotationVisitorBase visitTypeAnnotation(int typeRef, TypeReferencePath typePath, String descriptor, boolean visible) {
      return (AnnotationVisitorBase)null;
   }

   @Override
   public final AnnotationVisitorBase visitAnnotation(String descriptor, boolean visible) {
      return (AnnotationVisitorBase)null;
   }

   @Override
   public final AnnotationVisitorBase visitAnnotationDefault() {
      return (AnnotationVisitorBase)null;
   }

   @Override
   public final void visitAttribute(AuthenticatorCheck attribute) {
   }

   @Override
   public final void visitCode() {
      // The listener's start code is emitted directly to methodVisitor, before any original
      // instruction.
      this.lifecycleListener.onStart(this.methodVisitor);
   }

   @Override
   public final void visitIincInsn(int variable, int increment) {
      ByteArrayLoader valueAccessor = (ByteArrayLoader) this.localVariables.get(variable);
      if (valueAccessor != null) {
         // For an accessed variable, the increment becomes the accessor's argument load. Its whole
         // maximumSize counts as padding because IINC itself uses no stack.
         int padding = valueAccessor.getArgumentLoad(increment).apply(this.delegate, this.frameCallback).maximumSize;
         this.maxStackTracker.requireStackSizePadding(padding);
         return;
      }

      // Ordinary locals keep the instruction, but frameTypes remaps their index.
      this.delegate.visitIincInsn(this.frameTypes.mapVariable(variable), increment);
   }

   @Override
   public final void visitVarInsn(int opcode, int variable) {
      ByteArrayLoader valueAccessor = (ByteArrayLoader) this.localVariables.get(variable);
      if (valueAccessor != null) {
         StackOperation operation;
         StackSize size;
         // ILOAD, FLOAD and ALOAD (21, 23, 25) push one slot, LLOAD and DLOAD (22, 24) push two,
         // and the stores 54 to 58 push nothing.
         switch(opcode) {
         case 21:
         case 23:
         case 25:
            operation = valueAccessor.getLoadValue();
            size = StackSize.SINGLE;
            break;
         case 22:
         case 24:
            operation = valueAccessor.getLoadValue();
            size = StackSize.DOUBLE;
            break;
         case 54:
         case 55:
         case 56:
         case 57:
         case 58:
            operation = valueAccessor.getStoreValue();
            size = StackSize.ZERO;
            break;
         // Any other opcode, such as RET, is reported through Checks.fail with the opcode in the
         // message.
         default:
            Checks.fail(ExceptionUtils.concat(opcode, "Unexpected opcode: "));
            return;
         }

         // Padding is the accessor's peak stack minus what the original instruction would have
         // pushed. For example, an accessor peaking at 3 for LLOAD gives 3 - 2 = 1.
         int padding = operation.apply(this.delegate, this.frameCallback).maximumSize - size.getSize();
         this.maxStackTracker.requireStackSizePadding(padding);
         return;
      }

      this.delegate.visitVarInsn(opcode, this.frameTypes.mapVariable(variable));
   }
}
