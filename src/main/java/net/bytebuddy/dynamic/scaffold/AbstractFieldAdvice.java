/*
 * Subclass of Byte Buddy's appending initialization handler that passes all six constructor
 * arguments through unchanged. It replaces onStart and visitEnd with empty final methods, so both
 * callbacks do nothing here and no further subclass can restore them.
 */
package net.bytebuddy.dynamic.scaffold;

import unnamed.*;

import net.bytebuddy.jar.asm.MethodVisitor;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.attribute.AnnotationValueFilter;

public abstract class AbstractFieldAdvice extends TypeWriter.Default.ForInlining.WithFullProcessing.InitializationHandler.Appending {

    @Override
    public final void onStart() {
    }

    @Override
    public final void visitEnd() {
    }

    public AbstractFieldAdvice(MethodVisitor withThrowable, TypeDescription typeDescription,
                               TypeWriter.MethodPool.Record record, AnnotationValueFilter.Default annotationValueFilter, boolean before, boolean after) {
        super(withThrowable, typeDescription, record, annotationValueFilter, before, after);
    }

}
