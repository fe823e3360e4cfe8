/*
 * Described element that reports the type description declaring it.
 */
package unnamed;

import net.bytebuddy.description.type.TypeDescription;

public interface DeclaringTypeSelector extends DescribedElement {
   TypeDescription getDeclaringType();
}
