/*
 * One creator serves three parcelable types selected by kind: 0 reads a ValueList, 1 a
 * SavedItemState and any other value a SavedViewState. newArray builds arrays of the matching
 * type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates {@link ValueList} and other parcelable states from a parcel.
 */
public final class ParcelableCreator implements Parcelable.ClassLoaderCreator {

    public final int kind;

    public ParcelableCreator(int i2) {
        this.kind = i2;
    }

    public static ValueList readValues(Parcel parcel, ClassLoader loader) {
        // A null loader, as passed by the one-argument createFromParcel, falls back to this
        // class's own loader.
        if (loader == null) {
            loader = ParcelableCreator.class.getClassLoader();
        }
        // The layout is an int count followed by that many values; a count of 2, for example,
        // reads two values in order into a persistent vector.
        int size = parcel.readInt();
        // A zero count skips the builder and returns an empty ValueList.
        if (size == 0) {
            return new ValueList();
        } else {
            PersistentVectorBuilder builder = PersistentVectorLeaf.EMPTY.builder();
            for (int i2 = 0; i2 < size; i2++) {
                builder.add(parcel.readValue(loader));
            }
            return new ValueList(builder.build());
        }
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        switch (kind) {
            case 0:
                return readValues(source, null);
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
                return new ValueList[size];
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
                return readValues(source, loader);
            case 1:
                return new SavedItemState(source, loader);
            default:
                return new SavedViewState(source, loader);
        }
    }
}
