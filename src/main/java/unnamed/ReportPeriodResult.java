/*
 * Wraps one ReportPeriod in a Parcelable. writeToParcel stores only the period's name, and CREATOR
 * is a ResultCreator built with the argument 22.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordenex.core.models.ReportPeriod;

public final class ReportPeriodResult implements Parcelable {
   public static final Parcelable.Creator<ReportPeriodResult> CREATOR = new ResultCreator(22);
   public final ReportPeriod period;

   public ReportPeriodResult(ReportPeriod period) {
      this.period = period;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ReportPeriodResult)) {
         return false;
      }
      ReportPeriodResult result = (ReportPeriodResult) other;
      // Periods are compared by reference, and hashCode below uses the period's own hash.
      return this.period == result.period;
   }

   @Override
   public final int hashCode() {
      return this.period.hashCode();
   }

   @Override
   public final String toString() {
      return "Result(period=" + this.period + ")";
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // Only the name is written, so the reading side has to map that name back to a period.
      dest.writeString(this.period.name());
   }
}
