/*
 * One creator serves three parcelable types selected by kind: 0 (compose runtime's, in
 * ParcelableCreatorLibrary.java) a SnapshotStateList, 1 a
 * SavedItemState and any other value a SavedViewState. newArray builds arrays of the matching
 * type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates parcelable states from a parcel.
 */
public final class ParcelableCreator implements Parcelable.ClassLoaderCreator {

    public final int kind;

    public ParcelableCreator(int i2) {
        this.kind = i2;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        switch (kind) {
            case 0:
                throw new IllegalArgumentException("ParcelableCreator kind 0 is compose runtime's: ParcelableCreatorLibrary.java");
            case 1:
                return new SavedItemState(source, null);
            default:
                return new SavedViewState(source, null);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                throw new IllegalArgumentException("ParcelableCreator kind 0 is compose runtime's: ParcelableCreatorLibrary.java");
            case 1:
                return new SavedItemState[size];
            default:
                return new SavedViewState[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        switch (kind) {
            case 0:
                throw new IllegalArgumentException("ParcelableCreator kind 0 is compose runtime's: ParcelableCreatorLibrary.java");
            case 1:
                return new SavedItemState(source, loader);
            default:
                return new SavedViewState(source, loader);
        }
    }
}
