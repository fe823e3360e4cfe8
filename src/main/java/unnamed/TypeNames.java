package unnamed;

import kotlin.reflect.KClass;
import org.koin.ext.KClassExtKt;

/** Koin's name of a class, as its "No value found for type" messages give it. */
public final class TypeNames {
    private TypeNames() {
    }

    public static String nameOf(KClass<?> type) {
        return KClassExtKt.getFullName(type);
    }
}
