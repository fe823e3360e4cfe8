/*
 * Value type around a long currency id, where equals and hashCode use only id, so instances with
 * the same id work interchangeably as map keys, and toString wraps the id in a Currency(id=...)
 * text.
 */
package unnamed;

public final class CurrencyId implements ScopeProvider {

    public final long id;

   public CurrencyId(long id) {
      this.id = id;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof CurrencyId ? this.id == ((CurrencyId)other).id : false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.id);
   }

   @Override
   public final String toString() {
      return CommonUtils3.concatWithLong("Currency(id=", this.id, ")");
   }
}
