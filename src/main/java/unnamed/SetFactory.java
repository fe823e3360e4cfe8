package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** kotlin's SetsKt under the short name CrashReporter calls. */
final class SetFactory {
    private SetFactory() {
    }

    static <T> Set<T> setOf(T element) {
        return SetsKt.setOf(element);
    }
}
