package unnamed;

import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.dynamic.scaffold.TypeWriter;
import net.bytebuddy.description.type.TypeDescription;

/**
 * The merge methods fold in the flags this wrapper needs. The wrap method receives the final
 * writer and reader flags.
 */
public interface MethodVisitorWrapper {
    int mergeReader(int existingFlags);

    MethodVisitorDelegate wrap(final TypeDescription instrumentedType, MethodVisitorDelegate methodVisitor, Implementation.Context implementationContext, TypeDescription2 typePool, InstrumentedMethod instrumentedMethod, TypeWriter.MethodPool methodPool, int writerFlags, int readerFlags);

    int mergeWriter(int existingFlags);
}
