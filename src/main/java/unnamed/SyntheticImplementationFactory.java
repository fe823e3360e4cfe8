package unnamed;

import net.bytebuddy.ClassFileVersion;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.auxiliary.AuxiliaryType;
import net.bytebuddy.dynamic.scaffold.TypeInitializer;

/**
 * Holds no state, so every instance equals every other and all share one hash.
 */
public final class SyntheticImplementationFactory implements Implementation.Context.Factory {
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

    public Implementation.Context.ExtractableView make(TypeDescription instrumentedType, AuxiliaryType.NamingStrategy typeInitializer, TypeInitializer scopeChain, ClassFileVersion sourceVm, ClassFileVersion targetVm) {
        // Without a frame generation given, frames are generated from Java 6 on.
        return make(instrumentedType, typeInitializer, scopeChain, sourceVm, targetVm, sourceVm.isAtLeast(ClassFileVersion.JAVA_V6) ? Implementation.Context.FrameGeneration.GENERATE : Implementation.Context.FrameGeneration.DISABLED);
    }

    public Implementation.Context.ExtractableView make(TypeDescription instrumentedType, AuxiliaryType.NamingStrategy typeInitializer, TypeInitializer scopeChain, ClassFileVersion sourceVm, ClassFileVersion targetVm, Implementation.Context.FrameGeneration frameGeneration) {
        // The argument order differs from make's parameters: sourceVm comes second and
        // typeInitializer third. The last argument is always the string "synthetic".
        // Default's constructor is protected: an anonymous subclass reaches it.
        return new Implementation.Context.Default(
                instrumentedType,
                sourceVm,
                typeInitializer,
                scopeChain,
                targetVm,
                frameGeneration,
                "synthetic"
        ) {};
    }

}
