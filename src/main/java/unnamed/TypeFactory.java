package unnamed;

import net.bytebuddy.description.type.TypeDescription;

/**
 * Creates a stack-manipulable value for a given Byte Buddy type description.
 */
public interface TypeFactory {
    StackManipulable make(TypeDescription typeDescription);
}
