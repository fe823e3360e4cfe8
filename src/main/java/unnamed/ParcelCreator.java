package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordenex.settings.api.domain.model.AppUpdateType;

/**
 * The Parcelable creators of the app's parcelled models, chosen by kind: 5 AppUpdateUiModel (its
 * type written by name).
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
                return new AppUpdateUiModel(AppUpdateType.valueOf(parcel.readString()));
            default:
                throw new IllegalArgumentException("No parcel creator of kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 5:
                return new AppUpdateUiModel[size];
            default:
                return new Object[size];
        }
    }
}
