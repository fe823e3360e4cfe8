package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordenex.core.models.ReportPeriod;

/**
 * Reads back the report periods that write only their period's name: kind 22 a
 * ReportPeriodResult, kind 23 a PeriodDate.
 */
public final class ResultCreator implements Parcelable.Creator {
    public final int kind;

    public ResultCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        ReportPeriod period = ReportPeriod.valueOf(source.readString());
        if (this.kind == 22) {
            return new ReportPeriodResult(period);
        }
        return new PeriodDate(period);
    }

    @Override
    public final Object[] newArray(int size) {
        if (this.kind == 22) {
            return new ReportPeriodResult[size];
        }
        return new PeriodDate[size];
    }
}
