package unnamed;

import net.bytebuddy.implementation.Implementation;
import java.util.List;

import net.bytebuddy.implementation.attribute.AnnotationValueFilter;

/**
 * isEnabled decides which of the four initializer emitters ClassWriterAdapter builds for a static
 * initializer.
 */
public interface ClassContext extends Implementation.Context {
    void applyTo(ThreeArgHandler threeArgHandler, ClassEmitter classEmitter, AnnotationValueFilter.Default annotationValueFilter);

    List getEntries();

    boolean isEnabled();
}
