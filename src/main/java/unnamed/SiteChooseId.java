/*
 * Action carrying a chosen site id; it is equal and hashed by that id alone, and its text is built
 * from a prefix, the id and a closing parenthesis.
 */
package unnamed;

public final class SiteChooseId implements SiteAction {
   public final long siteId;

   public SiteChooseId(long siteId) {
      this.siteId = siteId;
   }

   @Override
   public final boolean equals(Object other) {
      // A null or a value of another type fails instanceof and yields false.
      if (other instanceof SiteChooseId) {
         long otherId = ((SiteChooseId)other).siteId;
         if (this.siteId == otherId) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.siteId);
   }

   @Override
   public final String toString() {
      return AnalyticsParams.concatLong("SiteChoose(id=", this.siteId, ")");
   }
}
