/*
 * Static helpers that return either a new Kotlin ListBuilder or an immutable one-element list;
 * both instance constructors do nothing.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.collections.builders.ListBuilder;

public class ListFactory {

    public ListFactory() {
    }

    public static List newListBuilder() {
        return new ListBuilder();
    }

    public static List singletonList(Object element) {
        List list = Collections.singletonList(element);
        // getClass() here only null-checks the returned list.
        list.getClass();
        return list;
    }

    public ListFactory(int ignored) {
    }
}
