/*
 * Adds to AdviceDispatcher a binary flag, a named-type map, and factories that build an exit or
 * enter dispatcher from types, a class reader, a method description and a post-processor factory.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface AnnotatedMethodInfo extends AdviceDispatcher {
    public boolean isBinary();

    public Map getNamedTypes();

    public MethodExitDispatcher asMethodExit(List types, ClassFileReader classReader, AnnotatedMethodInfo methodDescription, PostProcessorFactory postProcessorFactory);

    public MethodEnterDispatcher asMethodEnter(List types, ClassFileReader classReader, AnnotatedMethodInfo methodDescription, PostProcessorFactory postProcessorFactory);
}
