package unnamed;

import net.bytebuddy.ClassFileVersion;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.Implementation;

/**
 * Holds no state, so every instance equals every other and all share one hash.
 */
public final class SyntheticImplementationFactory implements InstrumentationMaker {
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        Class<?> otherClass = other.getClass();
        if (SyntheticImplementationFactory.class != otherClass) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A constant hash from the class hash and a fixed number, consistent with equals.
        return SyntheticImplementationFactory.class.hashCode() * 31 + 989128517;
    }

    public ClassContext make(TypeDescription instrumentedType, InitializerSpec typeInitializer, ScopeChain scopeChain, ClassFileVersion sourceVm, ClassFileVersion targetVm, Implementation.Context.FrameGeneration frameGeneration) {
        // The argument order differs from make's parameters: sourceVm comes second and
        // typeInitializer third. The last argument is always the string "synthetic".
        return new SyntheticClassContext(
                instrumentedType,
                sourceVm,
                typeInitializer,
                scopeChain,
                targetVm,
                frameGeneration,
                "synthetic"
        );
    }

}
