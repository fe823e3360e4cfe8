package unnamed;

import net.bytebuddy.jar.asm.MethodVisitor;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.attribute.AnnotationValueFilter;

/**
 * Advice appender whose code prologue and epilogue hooks do nothing; every argument goes to the
 * superclass.
 */
public abstract class AbstractFieldAdvice extends AdviceAppender {

    @Override
    public final void prepareCode() {
    }

    @Override
    public final void completeCode() {
    }

    public AbstractFieldAdvice(MethodVisitor withThrowable, TypeDescription typeDescription,
                               MethodRecord record, AnnotationValueFilter.Default annotationValueFilter, boolean before, boolean after) {
        super(withThrowable, typeDescription, record, annotationValueFilter, before, after);
    }

}
