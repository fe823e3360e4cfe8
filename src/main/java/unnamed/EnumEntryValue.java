package unnamed;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

/**
 * A compile-time constant naming one enum entry. The pair of class id and entry name is passed as
 * its value.
 */
public final class EnumEntryValue extends CompileTimeValue {
    public final ClassId2 classId;
    public final ItemSource2 className;

    public EnumEntryValue(ClassId2 classId, ItemSource2 className) {
        super(new Pair(classId, className));
        this.classId = classId;
        this.className = className;
    }

    @Override
    public final RootNodeProvider resolveEnumType(AnnotatedDeclaration2 module) {
        ClassId2 enumClassId = this.classId;
        ResolvedClass enumClassDescriptor = CookieMappers.findClassOrNull(module, enumClassId);
        if (enumClassDescriptor != null) {
            int unusedFlags = DescriptorChecks.FLAGS;
            // A class that is found but is not an enum is treated like a missing one.
            if (!DescriptorChecks.isKind(enumClassDescriptor, ClassKind.ENUM_CLASS)) {
                enumClassDescriptor = null;
            }
            if (enumClassDescriptor != null) {
                SimpleTypeBoxed simpleTypeBoxed = enumClassDescriptor.getDefaultType();
                if (simpleTypeBoxed != null) {
                    return simpleTypeBoxed;
                }
            }
        }
        // The fallback error type carries the class id and the entry name, so the result shows
        // which entry failed to resolve.
        ErrorTypeKind kind = ErrorTypeKind.ERROR_ENUM_TYPE;
        String[] formatParams = new String[2];
        formatParams[0] = enumClassId.toString();
        formatParams[1] = this.className.name;
        return ErrorTypes.createErrorType(kind, formatParams);
    }

    @Override
    public final String toString() {
        // Joins the package name and the entry with a dot. The enum class's own name is not part
        // of the result.
        return this.classId.getPackageFqName() + "." + this.className;
    }
}
