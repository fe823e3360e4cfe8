/*
 * Contract that exposes a Byte Buddy type definition for advice and reports whether the target is
 * still alive.
 */
package unnamed;

import net.bytebuddy.description.type.TypeDefinition;

public interface AdviceTarget {
    TypeDefinition getAdviceType();

    boolean isAlive();
}
