/*
 * Parcelable UI wrapper around one AppUpdateType. Equality and hash code follow the type, and
 * writeToParcel writes only the type's name as a string. CREATOR, a ParcelCreator with selector 5,
 * supplies the reading side, which must consume that single string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordenex.settings.api.domain.model.AppUpdateType;

public final class AppUpdateUiModel implements Parcelable {
    public static final Parcelable.Creator<AppUpdateUiModel> CREATOR = new ParcelCreator(5);
    public final AppUpdateType type;

    public AppUpdateUiModel(AppUpdateType type) {
        // Rejects a null type with NullPointerException at construction.
        type.getClass();
        this.type = type;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppUpdateUiModel)) {
            return false;
        }
        return this.type == ((AppUpdateUiModel) obj).type;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "AppUpdateUiModel(type=" + this.type + ')';
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.getClass();
        out.writeString(this.type.name());
    }
}
