/*
 * Form field carrying one flag, isSendEmailNews. Equality, hashing and the text form depend on
 * that flag alone, with isRequired fixed at false.
 */
package unnamed;

public final class SendEmailNews extends FormField {
   public final boolean isSendEmailNews;

   public SendEmailNews(boolean isSendEmailNews) {
      this.isSendEmailNews = isSendEmailNews;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SendEmailNews) {
            SendEmailNews news = (SendEmailNews)other;
            if (this.isSendEmailNews == news.isSendEmailNews) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The constant false is mixed in as if it were a field: with the flag true this gives 1237 *
      // 31 + 1231 = 39578.
      int requiredHash = Boolean.hashCode(false);
      boolean flag = this.isSendEmailNews;
      return Boolean.hashCode(flag) + requiredHash * 31;
   }

   @Override
   public final String toString() {
      // The text always shows isRequired=false, matching the constant used in hashCode.
      return ProviderUtils.concatWithFlag("SendEmailNews(isRequired=false, isSendEmailNews=", ")", this.isSendEmailNews);
   }
}
