package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

/**
 * kotlin-stdlib's list builder under its shortened name: CollectionsKt.createListBuilder, the
 * builder buildList fills.
 */
public final class h41 {
    private h41() {
    }

    /** A new, empty list builder. */
    public static ListBuilder a() {
        return (ListBuilder) CollectionsKt.createListBuilder();
    }
}
