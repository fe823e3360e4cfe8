/*
 * Wraps a reflective Executable as the annotated element of a method description. At class load it
 * decides once whether privileged work goes through the access controller. The static block first
 * sets securityManagerEnabled, then runs a PrivilegedLookup for ExecutableLookup, either
 * privileged or directly. ParameterSupport is enabled only when that lookup yields a non-null
 * result.
 */
package unnamed;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Executable;
import java.security.AccessController;

import net.bytebuddy.description.type.TypeDescription;

public abstract class AbstractExecutableDescription extends MethodDescriptionBase {
    public static boolean securityManagerEnabled;
    public final AnnotatedElement element;

    static {
        boolean isSecure = false;
        // Use the access controller if it exists, unless the property disables it.
        securityCheck: {
            try {
                Class.forName("java.security.AccessController", false, null);
                // Boolean.parseBoolean is true only for "true" in any letter case, so any other
                // property value turns privileged calls off.
                securityManagerEnabled = Boolean.parseBoolean(System.getProperty("net.bytebuddy.securitymanager", "true"));
                break securityCheck;
            } catch (ClassNotFoundException e) {
            } catch (SecurityException e2) {
                // A SecurityException while probing for the class forces privileged mode on, while
                // a missing class leaves it off.
                isSecure = true;
            }
            securityManagerEnabled = isSecure;
        }
        PrivilegedLookup action = PrivilegedLookup.of(ExecutableLookup.class, null);
        if ((securityManagerEnabled ? AccessController.doPrivileged(action) : action.run()) != null) {
            ParameterSupport.enable();
        }
    }

    public AbstractExecutableDescription(Executable executable) {
        this.element = executable;
    }

    @Override
    public final DescriptionToken asToken() {
        return this;
    }

    @Override
    public final TypeDescription.a_2 declaringType() {
        throw null;
    }
}
