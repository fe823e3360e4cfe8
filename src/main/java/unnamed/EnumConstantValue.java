/*
 * Wraps an enum constant as a constant value that reports its name and its declaring type, and
 * that can be re-resolved against another enum class.
 */
package unnamed;

import net.bytebuddy.description.enumeration.EnumerationDescription;
import net.bytebuddy.description.type.TypeDescription;

/**
 * A value that describes an {@link Enum} constant.
 */
public final class EnumConstantValue extends EnumerationDescription.AbstractBase {

    /**
     * The enum value.
     */
    public final Enum constant;

    /**
     * Creates a value for an enumeration.
     *
     * @param constant The enumeration value.
     */
    public EnumConstantValue(Enum constant) {
        this.constant = constant;
    }

    @Override
    public final String getValue() {
        return constant.name();
    }

    @Override
    public final Enum load(Class type) {
        // When the requested class differs, for example the same enum loaded by another class
        // loader, the constant is looked up by name. Enum.valueOf throws IllegalArgumentException
        // if that class has no constant of that name.
        return constant.getDeclaringClass() == type
                ? constant
                : Enum.valueOf(type, constant.name());
    }

    @Override
    public final TypeDescription getEnumerationType() {
        return TypeDescription.ForLoadedType.of(constant.getDeclaringClass());
    }
}
