/*
 * Turns a class name string into a Class, loaded through the owner's class loader, and throws the
 * exception built by LoadFailure when loading gives nothing. Owner and name are fixed at
 * construction, and apply can be called for many class names.
 */
package unnamed;

import java.util.function.Function;

public final class ClassForNameFunction implements Function {
   public final Class owner;
   public final String name;

   public ClassForNameFunction(Class owner, String name) {
      this.owner = owner;
      this.name = name;
   }

   /**
    * Any Throwable, checked ones included, leaves apply through rethrow unchanged, so callers may
    * see checked exceptions this Function does not declare.
    */
   @Override
   public final Object apply(Object object) {
      try {
         String className = (String) object;
         Class owner = this.owner;
         Logger.checkNotNull(owner, "Class must not be null");
         ClassLoader classLoader = owner.getClassLoader();
         // Class.getClassLoader returns null for classes of the bootstrap loader, so those owners
         // fall back to FilterScreenHelpers.contextClassLoader().
         LoadResult result = ClassLoading.tryLoad(classLoader == null ? FilterScreenHelpers.contextClassLoader() : classLoader, className);
         LoadFailure failure = new LoadFailure(className, name, owner);
         Object loaded = result.getOrElse(failure);
         // A null from getOrElse means no class was found, and failure.apply(null) then supplies
         // the exception that is thrown.
         if (loaded == null) {
            throw (Exception) failure.apply(null);
         }
         return (Class) loaded;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // rethrows any throwable, checked or not, without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
