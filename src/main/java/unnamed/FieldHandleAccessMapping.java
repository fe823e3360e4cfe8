package unnamed;

import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;

/**
 * Field-handle mapping that finds fields by searching the given type.
 */
public final class FieldHandleAccessMapping extends FieldAccessMappingBase {
    public FieldHandleAccessMapping(Advice.OffsetMapping.ForFieldHandle.Access access, String str) {
        super(access, str);
    }

    @Override
    public final FieldFinder createHandle(TypeDescription typeDescription) {
        return new FieldLookupByType(typeDescription);
    }
}
