/*
 * Exposes an annotation value as text, as an enum constant, or as a type.
 */
package unnamed;

import net.bytebuddy.description.type.TypeDescription;

public interface AnnotationValueDescriptor extends DescribedElement {
    String getValue();

    Enum getEnumValue(Class type);

    TypeDescription getTypeDescription();
}
