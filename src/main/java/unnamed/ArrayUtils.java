package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;

/** kotlin's ArraysKt under the short name CrashReporter calls. */
final class ArrayUtils {
    private ArrayUtils() {
    }

    static <T> Set<T> toSet(T[] elements) {
        return ArraysKt.toSet(elements);
    }
}
