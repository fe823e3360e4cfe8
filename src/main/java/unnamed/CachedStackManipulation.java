/*
 * Stack manipulation that can also supply a cached() stack manipulation.
 */
package unnamed;

import net.bytebuddy.implementation.bytecode.StackManipulation;

public interface CachedStackManipulation extends StackManipulation {
    StackManipulation cached();
}
