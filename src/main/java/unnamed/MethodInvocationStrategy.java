/*
 * Invocation strategy whose behaviour is chosen by the kind value fixed at construction. invoke
 * and isDefaultMethod work the same for every kind: they delegate to DefaultMethodInvoker and
 * Method.isDefault. Only describeParameter depends on kind.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;

public final class MethodInvocationStrategy extends AbstractInvocationStrategy {
   public final int kind;

   public MethodInvocationStrategy(int kind) {
      super(1);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Method method, Class declaringClass, Object proxy, Object[] args) throws Throwable {
      switch(this.kind) {
      case 0:
         return DefaultMethodInvoker.invokeSpecialMethod(method, declaringClass, proxy, args);
      default:
         return DefaultMethodInvoker.invokeSpecialMethod(method, declaringClass, proxy, args);
      }
   }

   @Override
   public final boolean isDefaultMethod(Method method) {
      switch(this.kind) {
      case 0:
         return method.isDefault();
      default:
         return method.isDefault();
      }
   }

   @Override
   public String describeParameter(Method method, int index) {
      switch(this.kind) {
      // For kind 1, the reflected parameter name is used when the class file records it.
      // Otherwise, and for every other kind, the superclass text is returned. An out-of-range
      // index throws ArrayIndexOutOfBoundsException.
      case 1:
         Parameter parameter = method.getParameters()[index];
         return parameter.isNamePresent() ? "parameter '" + parameter.getName() + "'" : super.describeParameter(method, index);
      default:
         return super.describeParameter(method, index);
      }
   }
}
