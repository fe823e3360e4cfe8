/*
 * Turns a Parcel back into one of two app models, picked by the kind fixed at construction.
 * createFromParcel reads the fields in exactly the order the matching writer put them, so any
 * change to a writer must be mirrored here. newArray gives a typed array for the same kind.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordenex.settings.api.domain.model.AppUpdateType;

/**
 * The Parcelable creators of the app's parcelled models, chosen by kind: 5 AppUpdateUiModel (its
 * type written by name), 23 the promo material's FilterState (read in the order it writes).
 */
@SuppressWarnings("rawtypes")
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 5:
                // Enum.valueOf throws if the read name matches no AppUpdateType constant, and
                // throws on a null string as well.
                return new AppUpdateUiModel(AppUpdateType.valueOf(parcel.readString()));
            case 23: {
                ReportFilterDate reportDate = new ReportFilterDate(parcel.readString(), parcel.readString());
                // Each boolean travels as an int, and any nonzero value reads true.
                ReportFilterCompany company = new ReportFilterCompany(parcel.readLong(), parcel.readString(), parcel.readInt() != 0);
                ReportFilterRange currency = new ReportFilterRange(parcel.readLong(), parcel.readString(), parcel.readInt() != 0);
                ReportFilterLanguage language = new ReportFilterLanguage(parcel.readInt(), parcel.readString(), parcel.readInt() != 0);
                // The size's selected flag sits before its two strings in the parcel, so it is
                // read into a local first even though the constructor takes it last.
                boolean sizeSelected = parcel.readInt() != 0;
                SelectableSize size = new SelectableSize(parcel.readString(), parcel.readString(), sizeSelected);
                boolean clearAllVisible = parcel.readInt() != 0;
                return new FilterState(reportDate, company, currency, language, size, clearAllVisible, parcel.readString());
            }
            // An unknown kind fails here, while newArray below still answers it with a plain
            // Object array.
            default:
                throw new IllegalArgumentException("No parcel creator of kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 5:
                return new AppUpdateUiModel[size];
            case 23:
                return new FilterState[size];
            default:
                return new Object[size];
        }
    }
}
