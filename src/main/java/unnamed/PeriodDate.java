/*
 * Filter option for a report period, labelled by its start and end dates formatted as
 * day.month.year in the default locale. It is parcelable by writing only the period's name.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordenex.core.models.ReportPeriod;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class PeriodDate extends FilterOption {

    public static final Parcelable.Creator<PeriodDate> CREATOR = new ResultCreator(23);

    public final ReportPeriod period;

    public PeriodDate(ReportPeriod period) {
        // The labels are fixed at construction, so a later locale change does not update them.
        super(new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(period.startDate()), new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(period.endDate()), period);
        this.period = period;
    }

    @Override
    public final ReportPeriod getPeriod() {
        return this.period;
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
        if (!(other instanceof PeriodDate)) {
            return false;
        }
        PeriodDate that = (PeriodDate) other;
        // Equality and hashCode both depend only on period, so two options for the same period are
        // equal.
        return period == that.period;
    }

    @Override
    public final int hashCode() {
        return period.hashCode();
    }

    @Override
    public final String toString() {
        return "Default(period=" + period + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.getClass();
        // Only the period's name is written; the date labels are not stored in the parcel.
        dest.writeString(period.name());
    }
}
