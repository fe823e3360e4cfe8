/*
 * Shared empty attribute map: any lookup finds nothing, it prints as {}, and adding a non-null
 * value returns an AttributeEntry holding the pair and this map, while a null value returns this
 * map unchanged.
 */
package unnamed;

public final class EmptyObjectNode extends AttributeMap {
   public static final EmptyObjectNode EMPTY = new EmptyObjectNode();

   @Override
   public final Object resolveType(KClassRef type) {
      return null;
   }

   @Override
   public final String toString() {
      return "{}";
   }

   @Override
   public final AttributeMap withValue(KClassRef type, Object value) {
      if (value != null) {
         return new AttributeEntry(type, value, this);
      }

      return this;
   }
}
