package unnamed;

import java.security.AccessController;
import java.security.PrivilegedAction;

public abstract class SecurityAccess {
    public static boolean useSecurityManager;
    static {
        // If AccessController is missing, no security manager is used. A SecurityException from
        // either call turns it on, and the property defaults to "true".
        try {
            Class.forName("java.security.AccessController", false, null);
            useSecurityManager = Boolean.parseBoolean(System.getProperty("net.bytebuddy.securitymanager", "true"));
        } catch (ClassNotFoundException ignored) {
            useSecurityManager = false;
        } catch (SecurityException ignored) {
            useSecurityManager = true;
        }
        if (runPrivileged(PrivilegedActions.lookup(ReflectionTarget.class, null)) == null) {
            new BoundsHolder(4);
        } else {
            SecurityFallback.install();
        }
    }

    /**
     * Runs an action, as a privileged action if the security manager is used.
     *
     * @param privilegedAction The action to run.
     * @param <T>              The type of the returned value.
     * @return The result of the action.
     */
    public static <T> Object runPrivileged(PrivilegedAction<T> privilegedAction) {
        // Without the security manager the action runs directly on the caller's context.
        return useSecurityManager
                ? AccessController.doPrivileged(privilegedAction)
                : privilegedAction.run();
    }
}
