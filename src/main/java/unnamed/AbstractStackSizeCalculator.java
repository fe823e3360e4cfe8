/*
 * Computes stack and local-variable offsets for an instrumented method from a source method, the
 * instrumented type, a return type and a sorted map of parameter types. Every result starts from
 * the source method's own stack size. The source method is cast to AbstractMethodModel, so it must
 * be one. ExceptionUtils.stackSizePlus then adds the instrumented type, and StackSize.of sums the
 * parameter sizes.
 */
package unnamed;

import java.util.SortedMap;

import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.implementation.bytecode.StackSize;

public abstract class AbstractStackSizeCalculator implements StackSizeProvider {
   public final MethodModel sourceMethod;
   /**
    * The keys order the parameters, and getStackSizeBefore relies on this order. A map with a
    * different comparator shifts every offset it returns.
    */
   public final SortedMap parameterTypes;
   public final TypeDefinition instrumentedType;
   public final TypeDefinition returnType;

   public AbstractStackSizeCalculator(MethodModel sourceMethod, TypeDefinition instrumentedType, TypeDefinition returnType, SortedMap parameterTypes) {
      this.sourceMethod = sourceMethod;
      this.parameterTypes = parameterTypes;
      this.instrumentedType = instrumentedType;
      this.returnType = returnType;
   }

   @Override
   public final int getStackSizeBefore(String name) {
      // headMap excludes the given key, so only parameters sorted strictly before name count. For
      // example, keys a, b, c with sizes 1, 2, 1 add 3 before c and nothing before a. A name
      // absent from the map still works and counts every key below it.
      return ExceptionUtils.stackSizePlus(this.instrumentedType, ((AbstractMethodModel) this.sourceMethod).getStackSize()) + StackSize.of(this.parameterTypes.headMap(name).values());
   }

   @Override
   public final int getLocalStackSize() {
      return ((AbstractMethodModel) this.sourceMethod).getStackSize();
   }

   @Override
   public final int getMaxStackSize() {
      // The base is built exactly as in getPaddingSize, and then the source method's own return
      // type size is added on top. The maximum is therefore always the padding plus that size: 0
      // for void, 2 for long or double.
      MethodModel method = this.sourceMethod;
      int size = ExceptionUtils.stackSizePlus(this.instrumentedType, ((AbstractMethodModel) method).getStackSize()) + StackSize.of(this.parameterTypes.values());
      size = ExceptionUtils.stackSizePlus(this.returnType, size);
      return method.getReturnType().getStackSize().getSize() + size;
   }

   @Override
   public final int getPaddingSize() {
      // Covers the instrumented type, every parameter and the extra return type, but not the
      // source method's own return value.
      return ExceptionUtils.stackSizePlus(this.returnType, ExceptionUtils.stackSizePlus(this.instrumentedType, ((AbstractMethodModel) this.sourceMethod).getStackSize()) + StackSize.of(this.parameterTypes.values()));
   }
}
