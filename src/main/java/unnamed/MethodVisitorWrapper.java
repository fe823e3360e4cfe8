/*
 * A hook for wrapping a Byte Buddy method visitor while a method is written. It also lets the
 * implementation adjust the ASM writer and reader flags.
 */
package unnamed;

import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.jar.asm.MethodVisitor;
import net.bytebuddy.pool.TypePool;
import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.dynamic.scaffold.TypeWriter;
import net.bytebuddy.description.type.TypeDescription;

public interface MethodVisitorWrapper {
    /**
     * Receives the flags gathered so far and returns the flags to use.
     */
    int mergeReader(int existingFlags);

    /**
     * Returns the visitor that replaces methodVisitor; it may return the argument itself.
     */
    MethodVisitor wrap(final TypeDescription instrumentedType, MethodVisitor methodVisitor, Implementation.Context implementationContext, TypePool typePool, MethodDescription instrumentedMethod, TypeWriter.MethodPool methodPool, int writerFlags, int readerFlags);

    int mergeWriter(int existingFlags);
}
