/*
 * Decides once, at class load, whether privileged actions run through the AccessController. Under
 * that choice it then runs a lookup for SecurityManagerProbe and reports a SecurityFailure when
 * the lookup returns anything non-null.
 */
package unnamed;

import java.security.AccessController;

public abstract class SecurityManagerUtil implements ManagerAware {
    public static boolean ENABLED;

    public static void unsupported() {
        throw null;
    }

    static {
        // Uses the AccessController only where the class is available
        try {
            // Only the bootstrap loader is asked and the class is not initialized. When the class
            // is present, the system property decides, defaulting to true.
            Class.forName("java.security.AccessController", false, null);
            ENABLED = Boolean.parseBoolean(System.getProperty("net.bytebuddy.securitymanager", "true"));
        } catch (ClassNotFoundException e) {
            ENABLED = false;
        } catch (SecurityException e) {
            ENABLED = true;
        }

        PrivilegedLookup action = PrivilegedLookup.of(SecurityManagerProbe.class, null);

        Object result;
        if (ENABLED) {
            result = AccessController.doPrivileged(action);
        } else {
            result = action.run();
        }
        if (result != null) {
            SecurityFailure.report();
        }
    }
}
