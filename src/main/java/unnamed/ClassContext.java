/*
 * Implementation context that can also apply itself to a class emitter through an initializer
 * drain, list its entries and report whether it is enabled.
 */
package unnamed;

import net.bytebuddy.dynamic.scaffold.TypeInitializer;
import net.bytebuddy.jar.asm.ClassVisitor;
import net.bytebuddy.implementation.Implementation;
import java.util.List;

import net.bytebuddy.implementation.attribute.AnnotationValueFilter;

public interface ClassContext extends Implementation.Context {
    void applyTo(TypeInitializer.Drain threeArgHandler, ClassVisitor classEmitter, AnnotationValueFilter.Default annotationValueFilter);

    List getEntries();

    boolean isEnabled();
}
