/*
 * Exposes one list through a lazily initialized provider, so the list is built on first access
 * rather than at class load.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ListHolder {
    public static final ListHolder INSTANCE = new ListHolder();
    public static final Lazy lazyList = LazyKt.lazy(ListInitializers.DEFAULT);

    public static List getList() {
        Object value = lazyList.getValue();
        return (List) value;
    }
}
