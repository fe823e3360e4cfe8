/*
 * Builds a ClassKey once, at class initialization, from the Kotlin class of CloseableViewModel.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public abstract class KotlinClassHolder {
    public static final ClassKey kotlinClass;

    static {
        kotlinClass = new ClassKey(Reflection.getOrCreateKotlinClass(CloseableViewModel.class));
    }
}
