/*
 * Decides once, at class load, whether privileged actions go through the AccessController. It then
 * runs a lookup for BytecodeProbe under that choice and reports a SecurityFailure when the lookup
 * returns anything non-null.
 */
package unnamed;

import java.security.AccessController;

public abstract class AbstractBytecodeUtil extends AbstractBase {
    protected AbstractBytecodeUtil() {
        super(0);
    }

    public static boolean ENABLED;

    static {
        // Uses the AccessController only where the class is available
        try {
            // With initialize set to false and a null loader, only the bootstrap loader is asked
            // and the class is not initialized. When the class is present, the system property
            // decides, defaulting to true.
            Class.forName("java.security.AccessController", false, null);
            ENABLED = Boolean.parseBoolean(System.getProperty("net.bytebuddy.securitymanager", "true"));
        } catch (ClassNotFoundException exception) {
            ENABLED = false;
        } catch (SecurityException exception) {
            ENABLED = true;
        }

        PrivilegedLookup sub = PrivilegedLookup.of(BytecodeProbe.class, null);

        Object doPrivileged;
        if (ENABLED) {
            doPrivileged = AccessController.doPrivileged(sub);
        } else {
            doPrivileged = sub.run();
        }
        if (doPrivileged != null) {
            SecurityFailure.report();
        }
    }
}
