package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Compose runtime's snapshot state constructors, under the name the app's Java code calls. */
public final class StateFactory {
    private StateFactory() {
    }

    /** mutableStateOf(value) with the structural equality policy, as Kotlin's default. */
    public static MutableState create(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
