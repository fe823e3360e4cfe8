package unnamed;

import net.bytebuddy.description.method.ParameterDescription;
import net.bytebuddy.description.annotation.AnnotationDescription;
import net.bytebuddy.asm.Advice;

/**
 * Makes an Advice.OffsetMapping for an annotation of the type returned by getAnnotationType.
 */
public interface OffsetMappingFactory {
    Class getAnnotationType();

    Advice.OffsetMapping make(
            ParameterDescription.InDefinedShape target,
            AnnotationDescription.Loadable annotation,
            Advice.OffsetMapping.Factory.AdviceType adviceType);
}
