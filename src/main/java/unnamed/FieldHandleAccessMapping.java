/*
 * Byte Buddy advice mapping for unresolved field handles. It looks up the named field by searching
 * the class hierarchy from the given type, so inherited fields are found as well.
 */
package unnamed;

import net.bytebuddy.dynamic.scaffold.FieldLocator;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;

public final class FieldHandleAccessMapping extends Advice.OffsetMapping.ForFieldHandle.Unresolved {
    public FieldHandleAccessMapping(Advice.OffsetMapping.ForFieldHandle.Access access, String str) {
        super(access, str);
    }

    @Override
    public final FieldLocator fieldLocator(TypeDescription typeDescription) {
        return new FieldLocator.ForClassHierarchy(typeDescription);
    }
}
