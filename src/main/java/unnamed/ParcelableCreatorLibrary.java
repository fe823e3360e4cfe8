package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The library creator R8 gathered with the app's as ParcelableCreator, moved out of it as it
 * stood: kind 0 is compose runtime's SnapshotStateList$Companion$CREATOR$1 (checked with javap; see
 * its line in excluded-sources.txt). The library constructs it.
 */
public final class ParcelableCreatorLibrary implements Parcelable.ClassLoaderCreator {

    public final int kind;

    public ParcelableCreatorLibrary(int i2) {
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
            default:
                throw new IllegalArgumentException("ParcelableCreatorLibrary kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new ValueList[size];
            default:
                throw new IllegalArgumentException("ParcelableCreatorLibrary kind " + kind);
        }
    }

    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        switch (kind) {
            case 0:
                return readValues(source, loader);
            default:
                throw new IllegalArgumentException("ParcelableCreatorLibrary kind " + kind);
        }
    }
}
