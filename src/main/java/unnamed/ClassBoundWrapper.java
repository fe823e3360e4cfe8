/*
 * Pairs a ClassSimpleName, handed to NamedTypeEntry, with a Class object.
 */
package unnamed;

public final class ClassBoundWrapper extends NamedTypeEntry {

    public final Class type;

   public ClassBoundWrapper(ClassSimpleName classSimpleName, Class type) {
      super(classSimpleName);
      this.type = type;
    }
}
