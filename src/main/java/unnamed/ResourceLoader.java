/*
 * Opens a classpath resource as a stream. It looks the name up through this class's loader, or the
 * system loader when this class has none, and rethrows any failure unchanged without declaring
 * checked exceptions.
 */
package unnamed;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class ResourceLoader {
    public static InputStream openResourceStream(String name) {
        try {
            // A null name throws NullPointerException here, which the catch below rethrows.
            name.getClass();
            ClassLoader loader = ResourceLoader.class.getClassLoader();
            if (loader == null) {
                return ClassLoader.getSystemResourceAsStream(name);
            }
            URL url = loader.getResource(name);
            // A missing resource returns null rather than throwing.
            if (url == null) return null;

            URLConnection conn = url.openConnection();
            // Turns off URL caching so each call opens its own connection rather than a cached
            // one.
            conn.setUseCaches(false);

            return conn.getInputStream();
        } catch (Throwable e) {
            // IOException and any other failure leave this method as-is through sneakyThrow,
            // undeclared.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets callers write throw
        // sneakyThrow(e), so the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
