/*
 * Represents an enum entry as a Kotlin reflection constant, keyed by the enum's ClassId and the
 * entry name held in className; the pair is also the base value. getType looks up that ClassId in
 * a module and yields the enum's type, or an enum error type when that fails. toString gives the
 * short dotted form, so AnnotationTarget with entry CLASS prints AnnotationTarget.CLASS.
 */
package unnamed;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

public final class EnumEntryValue extends ConstantValue<Pair<ClassId, Name>> {
    public final ClassId classId;
    public final Name className;

    public EnumEntryValue(ClassId classId, Name className) {
        super(new Pair(classId, className));
        this.classId = classId;
        this.className = className;
    }

    @Override
    public final KotlinType getType(ModuleDescriptor module) {
        ClassId enumClassId = this.classId;
        // Searches the module and its dependencies. A class that cannot be found gives null and
        // falls through to the error type below.
        ClassDescriptor enumClassDescriptor = FindClassInModuleKt.findClassAcrossModuleDependencies(module, enumClassId);
        if (enumClassDescriptor != null) {
            // A class that resolves but is not an enum is treated like a missing one, so both
            // cases end in ERROR_ENUM_TYPE.
            if (!DescriptorUtils.isEnumClass(enumClassDescriptor)) {
                enumClassDescriptor = null;
            }
            if (enumClassDescriptor != null) {
                SimpleType simpleTypeBoxed = enumClassDescriptor.getDefaultType();
                if (simpleTypeBoxed != null) {
                    return simpleTypeBoxed;
                }
            }
        }
        ErrorTypeKind kind = ErrorTypeKind.ERROR_ENUM_TYPE;
        // The error type gets two format parameters, the full class id and the entry name, so it
        // names both.
        String[] formatParams = new String[2];
        formatParams[0] = enumClassId.toString();
        formatParams[1] = this.className.asString();
        return ErrorUtils.createErrorType(kind, formatParams);
    }

    @Override
    public final String toString() {
        // Joins the enum class's short name and the entry with a dot.
        return this.classId.getShortClassName() + "." + this.className;
    }
}
