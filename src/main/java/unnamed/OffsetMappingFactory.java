package unnamed;

import net.bytebuddy.asm.Advice;

/**
 * Makes an mc for an annotation of the type returned by getAnnotationType.
 */
public interface OffsetMappingFactory {
    Class getAnnotationType();

    mc make(
            c26 target,
            dt annotation,
            Advice.OffsetMapping.Factory.AdviceType adviceType);
}
