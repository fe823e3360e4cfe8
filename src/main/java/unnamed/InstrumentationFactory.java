/*
 * Single-method factory that produces a method attribute appender for a given type description.
 */
package unnamed;

import net.bytebuddy.implementation.attribute.MethodAttributeAppender;
import net.bytebuddy.description.type.TypeDescription;

public interface InstrumentationFactory {
    public abstract MethodAttributeAppender make(TypeDescription ot);
}
