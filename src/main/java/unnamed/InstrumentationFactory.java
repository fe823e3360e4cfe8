package unnamed;

import net.bytebuddy.description.type.TypeDescription;

public interface InstrumentationFactory {
    /**
     * Creates one Instrumentation for the given type description.
     */
    public abstract Instrumentation make(TypeDescription ot);
}
