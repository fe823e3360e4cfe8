/*
 * Decides at class load whether privileged calls go through AccessController, then runs the
 * ProbeAction probe that way and initializes ProbeRunner when the probe returns non-null.
 */
package unnamed;

import java.security.AccessController;

public abstract class SecurityManagerProbe extends BaseByteBuddyAgent {

    public static boolean securityManagerEnabled;

    static {
        boolean securityManagerEnabled2 = false;
        // Use the access controller only if it exists; a security exception while probing counts as enabled
        probe: {
            try {
                // Looked up in the bootstrap loader without initializing the class;
                // ClassNotFoundException leaves the flag false.
                Class.forName("java.security.AccessController", false, (ClassLoader) null);
                // The property defaults to "true"; any value other than a case-insensitive true,
                // such as "1", reads as false.
                securityManagerEnabled = Boolean.parseBoolean(System.getProperty("net.bytebuddy.securitymanager", "true"));
                break probe;
            } catch (ClassNotFoundException unused) {
            } catch (SecurityException unused2) {
                securityManagerEnabled2 = true;
            }
            securityManagerEnabled = securityManagerEnabled2;
        }
        PrivilegedProbe privilegedProbe = PrivilegedProbe.of(ProbeAction.class, null);
        if ((securityManagerEnabled ? AccessController.doPrivileged(privilegedProbe) : privilegedProbe.run()) != null) {
            ProbeRunner.initialize();
        }
    }
}
