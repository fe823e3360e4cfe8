/*
 * Immutable parcelable pair of an int link id and a visibility flag, with value equality, hashing
 * and toString over both fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LinkResult implements Parcelable {
   public static final Parcelable.Creator<LinkResult> CREATOR = new IndexedParcelCreator(3);
   public final int linkId;
   public final boolean isVisible;

   public LinkResult(int linkId, boolean isVisible) {
      this.linkId = linkId;
      this.isVisible = isVisible;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LinkResult)) {
         return false;
      } else {
         LinkResult result = (LinkResult)other;
         if (this.linkId != result.linkId) {
            return false;
         } else {
            return this.isVisible == result.isVisible;
         }
      }
   }

   @Override
   public int hashCode() {
      // Example: linkId 2 and isVisible true give 2 * 31 + Boolean.hashCode(true) = 62 + 1231 =
      // 1293.
      int hash = Integer.hashCode(this.linkId) * 31;
      return Boolean.hashCode(this.isVisible) + hash;
   }

   @Override
   public String toString() {
      return "Result(linkId=" + this.linkId + ", isVisible=" + this.isVisible + ")";
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // getClass() throws NullPointerException on a null parcel before anything is written.
      parcel.getClass();
      parcel.writeInt(this.linkId);
      // The boolean goes out as an int, 1 for true and 0 for false, written after linkId, so the
      // reading side must read two ints in that order.
      parcel.writeInt(this.isVisible ? 1 : 0);
   }
}
