/*
 * Computes stack and local-variable offsets for an instrumented method from a source method, the
 * instrumented type, a return type and a sorted map of parameter types. Every result starts from
 * the source method's own stack size. The instrumented type's stack size is then added, and StackSize.of sums the
 * parameter sizes.
 */
package unnamed;

import java.util.SortedMap;

import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.implementation.bytecode.StackSize;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.method.MethodDescription;

public abstract class AbstractStackSizeCalculator extends Advice.ArgumentHandler.ForInstrumentedMethod.Default {
   public final MethodDescription sourceMethod;
   /**
    * The keys order the parameters, and named relies on this order. A map with a
    * different comparator shifts every offset it returns.
    */
   public final SortedMap parameterTypes;
   public final TypeDefinition instrumentedType;
   public final TypeDefinition returnType;

   public AbstractStackSizeCalculator(MethodDescription sourceMethod, TypeDefinition instrumentedType, TypeDefinition returnType, SortedMap parameterTypes) {
      super(sourceMethod, instrumentedType, parameterTypes, returnType);
      this.sourceMethod = sourceMethod;
      this.parameterTypes = parameterTypes;
      this.instrumentedType = instrumentedType;
      this.returnType = returnType;
   }

   @Override
   public final int named(String name) {
      // headMap excludes the given key, so only parameters sorted strictly before name count. For
      // example, keys a, b, c with sizes 1, 2, 1 add 3 before c and nothing before a. A name
      // absent from the map still works and counts every key below it.
      return this.sourceMethod.getStackSize() + this.instrumentedType.getStackSize().getSize() + StackSize.of(this.parameterTypes.headMap(name).values());
   }

   @Override
   public final int exit() {
      return this.sourceMethod.getStackSize();
   }

   @Override
   public final int thrown() {
      // The base is built exactly as in returned, and then the source method's own return
      // type size is added on top. The maximum is therefore always the padding plus that size: 0
      // for void, 2 for long or double.
      MethodDescription method = this.sourceMethod;
      int size = method.getStackSize() + this.instrumentedType.getStackSize().getSize() + StackSize.of(this.parameterTypes.values());
      size = size + this.returnType.getStackSize().getSize();
      return method.getReturnType().getStackSize().getSize() + size;
   }

   @Override
   public final int returned() {
      // Covers the instrumented type, every parameter and the extra return type, but not the
      // source method's own return value.
      return this.sourceMethod.getStackSize() + this.instrumentedType.getStackSize().getSize() + StackSize.of(this.parameterTypes.values()) + this.returnType.getStackSize().getSize();
   }
}
