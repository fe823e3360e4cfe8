package unnamed;

import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.method.ParameterDescription;
import net.bytebuddy.matcher.ElementMatchers;
import net.bytebuddy.description.annotation.AnnotationDescription;
import java.util.Map;

import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.description.type.TypeDescription;

/**
 * A factory of offset mappings for the {@link net.bytebuddy.asm.Advice.Local} annotation.
 */
public final class LocalVariableMapping implements OffsetMappingFactory {

    /**
     * A reference to the {@link net.bytebuddy.asm.Advice.Local#value()} method.
     */
    public static final MethodDescription.InDefinedShape valueMethod;

    static {
        // Resolved once at class load, so make() can read the annotation's value without a lookup
        // on each call.
        valueMethod = TypeDescription.ForLoadedType.of(Advice.Local.class).getDeclaredMethods().filter(ElementMatchers.named("value")).getOnly();
    }

    /**
     * The declared types of the local variables grouped by their name.
     */
    public final Map localTypes;

    /**
     * Creates a new factory for {@link net.bytebuddy.asm.Advice.Local} annotations.
     *
     * @param localTypes The declared types of the local variables grouped by their name.
     */
    public LocalVariableMapping(Map localTypes) {
        this.localTypes = localTypes;
    }

    /**
     * Only the map of declared local types takes part in equality and hashing.
     */
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LocalVariableMapping that = (LocalVariableMapping) o;

        if (!localTypes.equals(that.localTypes)) return false;

        return true;
    }

    public final Class getAnnotationType() {
        return Advice.Local.class;
    }

    public final int hashCode() {
        int result = getClass().hashCode();
        result = 31 * result + localTypes.hashCode();
        return result;
    }

    public final Advice.OffsetMapping make(ParameterDescription.InDefinedShape target,
                         AnnotationDescription.Loadable annotation,
                         Advice.OffsetMapping.Factory.AdviceType adviceType) {
        // The annotation's value is the local variable name, used as the key into localTypes.
        String name = (String) annotation.getValue(valueMethod).resolve(String.class);
        TypeDefinition localType = (TypeDefinition) localTypes.get(name);
        // An unknown name fails and no mapping is produced. A name that is present builds a
        // FieldCastOffsetMapping with the target's type and the declared generic type.
        if (localType != null) {
            return new FieldCastOffsetMapping(target.getType(), localType.asGenericType(), name);
        } else {
            Unreachable.fail(name, "Named local variable is unknown: ");
            return null;
        }
    }
}
