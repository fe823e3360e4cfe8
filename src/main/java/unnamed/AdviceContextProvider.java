/*
 * Extends the advice context with an argument handler factory and a throwable type description.
 */
package unnamed;

import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;

public interface AdviceContextProvider extends AdviceContext {
    Advice.ArgumentHandler.Factory getArgumentHandlerFactory();

    TypeDescription getThrowable();
}
