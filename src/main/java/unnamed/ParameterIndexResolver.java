/*
 * Byte Buddy argument source that loads one fixed parameter, chosen by index, of the instrumented
 * method. It acts as both factory and provider: make() returns itself and prepare() leaves the
 * type unchanged, so resolve() does the work and checks the index against the method's parameter
 * count.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.dynamic.scaffold.InstrumentedType;
import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.MethodCall;

public final class ParameterIndexResolver implements MethodCall.ArgumentLoader.Factory, MethodCall.ArgumentLoader.ArgumentProvider {
   public final int index;

   public ParameterIndexResolver(int index) {
      this.index = index;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (ParameterIndexResolver.class != other.getClass()) {
         return false;
      } else {
         ParameterIndexResolver q = (ParameterIndexResolver)other;
         return this.index == q.index;
      }
   }

   @Override
   public final int hashCode() {
      // Equal indexes give equal hashes, which matches equals; equals also requires the exact
      // class.
      int classHash = ParameterIndexResolver.class.hashCode();
      return this.index + classHash * 31;
   }

   @Override
   public final MethodCall.ArgumentLoader.ArgumentProvider make(Implementation.Target instrumentedType) {
      return this;
   }

   @Override
   public final List resolve(MethodDescription methodDescription, MethodDescription methodDescription1) {
      int parameterCount = methodDescription.getParameters().size();
      int index = this.index;
      // For example, index 2 on a two-parameter method throws with "… does not have a parameter
      // with index 2, 2 defined"; a negative index is not checked here.
      if (index >= parameterCount) {
         StringBuilder message = new StringBuilder();
         message.append(methodDescription);
         message.append(" does not have a parameter with index ");
         message.append(index);
         message.append(", ");
         message.append(methodDescription.getParameters().size());
         message.append(" defined");
         throw new IllegalStateException(message.toString());
      } else {
         // Exactly one loader is returned, bound to this index and the instrumented method.
         return Collections.singletonList(new ParameterAssignment(index, methodDescription));
      }
   }

   @Override
   public final InstrumentedType prepare(InstrumentedType instrumentedType) {
      return instrumentedType;
   }
}
