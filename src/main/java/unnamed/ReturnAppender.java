/*
 * Adds nothing to a method body: its three body hooks are empty, and all its work is in
 * appendReturn. There it picks one code by the method's return type. For every return type except
 * void, it first injects a return frame into code and then emits that code, with the stack size
 * handler's padding size as the operand.
 */
package unnamed;

import java.util.List;

import net.bytebuddy.description.type.TypeDescription;

public final class ReturnAppender extends AbstractAppender {
   public ReturnAppender(ClassContext classContext, ContextBase parent, LocalVariableTable localVariableTable, rg8 stackManipulation, TypeDescription typeDescription, md5 methodDescription, r9 offsetMapping, AdviceContextProvider staticFieldAppender, List additionalAppenders) {
      super(classContext, parent, localVariableTable, stackManipulation, typeDescription, methodDescription, offsetMapping, staticFieldAppender, additionalAppenders);
   }

   /**
    * The body hooks are left empty, so this appender emits nothing before, during or after the
    * body.
    */
   @Override
   public final void prepareBody() {
   }

   @Override
   public final void startBody() {
   }

   @Override
   public final void endBody() {
   }

   @Override
   public final void appendReturn() {
      md5 method = this.methodDescription;
      boolean returnsBoolean = method.getReturnType().represents(Boolean.TYPE);
      StackSizeHandler sizeHandler = this.stackSizeHandler;
      FrameInjector injector = this.frameInjector;
      // The condition is negated, so boolean, byte, short, char and int all fall to the else
      // branch and share code 54.
      if (!returnsBoolean && !method.getReturnType().represents(Byte.TYPE) && !method.getReturnType().represents(Short.TYPE) && !method.getReturnType().represents(Character.TYPE) && !method.getReturnType().represents(Integer.TYPE)) {
         if (method.getReturnType().represents(Long.TYPE)) {
            injector.injectReturnFrame(this.code);
            // stackSizeHandler must be an AbstractStackSizeCalculator, or this cast throws
            // ClassCastException.
            this.code.emit(55, ((AbstractStackSizeCalculator)sizeHandler).getPaddingSize());
            return;
         } else if (method.getReturnType().represents(Float.TYPE)) {
            injector.injectReturnFrame(this.code);
            this.code.emit(56, ((AbstractStackSizeCalculator)sizeHandler).getPaddingSize());
            return;
         } else if (method.getReturnType().represents(Double.TYPE)) {
            injector.injectReturnFrame(this.code);
            this.code.emit(57, ((AbstractStackSizeCalculator)sizeHandler).getPaddingSize());
            return;
         } else {
            // A void return emits nothing and injects no frame. Any other type, such as a
            // reference or an array, gets code 58.
            if (!method.getReturnType().represents(Void.TYPE)) {
               injector.injectReturnFrame(this.code);
               this.code.emit(58, ((AbstractStackSizeCalculator)sizeHandler).getPaddingSize());
            }

         }
      } else {
         injector.injectReturnFrame(this.code);
         this.code.emit(54, ((AbstractStackSizeCalculator)sizeHandler).getPaddingSize());
      }
   }
}
