/*
 * Builds a DelegateLastClassLoader over a dex path, with the given loader as parent; the second
 * method does nothing.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public abstract class DelegateLastClassLoaders {
    public static DelegateLastClassLoader createClassLoader(ClassLoader classLoader, String dexPath) {
        return new DelegateLastClassLoader(dexPath, classLoader);
    }

    public static void noopMethod() {
    }
}
