package unnamed;

import net.bytebuddy.description.method.ParameterDescription;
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
    public static final ed5 valueMethod;

    static {
        // Resolved once at class load, so make() can read the annotation's value without a lookup
        // on each call.
        valueMethod = (ed5) ((ne5) TypeDescription.ForLoadedType.of(Advice.Local.class).getDeclaredMethods().q0(d92.g("value"))).q();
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
        String name = (String) ((zt) annotation.c(valueMethod)).c(String.class);
        TypeDefinition localType = (TypeDefinition) localTypes.get(name);
        // An unknown name is reported through Logger2.fail and no mapping is produced. A name that
        // is present builds an lb with the target's type and the declared generic type.
        if (localType != null) {
            return new lb(target.getType(), localType.asGenericType(), name);
        } else {
            Logger2.fail(ProviderUtils.concat("Named local variable is unknown: ", name));
            return null;
        }
    }
}
