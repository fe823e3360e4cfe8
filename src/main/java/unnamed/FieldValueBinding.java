/*
 * Resolves an advice parameter bound to a field of the instrumented type into an accessor that
 * reads the field, writes it, or does both. The static block looks up the four annotation methods
 * once, at class load. resolve finds the field by name or from the instrumented method, then
 * checks static access and constructor timing. It then builds conversions between the field type
 * and the parameter type in whichever directions the chosen accessor needs.
 */
package unnamed;

import net.bytebuddy.asm.Advice$FieldValue;
import net.bytebuddy.asm.Advice$OffsetMapping$Sort;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.assign.Assigner$Typing;

public abstract class FieldValueBinding implements ExitValueHandler {

    public static final Key3 valueMethod;
    public static final Key3 declaringTypeMethod;
    public static final Key3 readOnlyMethod;
    public static final Key3 typingMethod;

    /**
     * Parameter type that the field value is converted to when read and converted from when
     * written.
     */
    public final TypeDescription.a_2 target;
    public final boolean readOnly;
    public final Assigner$Typing typing;

    public FieldValueBinding(TypeDescription.a_2 target, boolean readOnly, Assigner$Typing typing) {
        this.target = target;
        this.readOnly = readOnly;
        this.typing = typing;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FieldValueBinding that = (FieldValueBinding) object;
        if (readOnly != that.readOnly) return false;
        if (!typing.equals(that.typing)) return false;
        return target.equals(that.target);
    }

    @Override
    public int hashCode() {
        // Starts from the class hash times 31 and mixes in target, then folds in readOnly and
        // typing with the usual multiplier of 31, matching the fields compared in equals.
        int hash = CommonUtils.combineHashType(target, getClass().hashCode() * 31, 31);
        hash = 31 * hash + (readOnly ? 1 : 0);
        hash = 31 * hash + typing.hashCode();
        return hash;
    }

    @Override
    public final ValueAccessor resolve(TypeDescription instrumentedType, MethodDescription instrumentedMethod, ValueAssigner assigner, AdviceArguments context, Advice$OffsetMapping$Sort sort) {
        // The cast means resolve works only on NamedFieldValueBinding instances; any other
        // subclass reaching here throws ClassCastException.
        NamedFieldValueBinding binding = (NamedFieldValueBinding) this;
        String fieldName;
        FieldLookup fieldContainer;
        FieldResolution fieldLocation;
        fieldContainer = binding.fieldLookup(instrumentedType);
        fieldName = binding.fieldName;
        // An empty name means the field is derived from the instrumented method
        if (fieldName.equals("")) {
            fieldLocation = FieldLookups.locateForMethod(fieldContainer, instrumentedMethod);
        } else {
            fieldLocation = ((NamedFieldLookup) fieldContainer).locate(fieldName);
        }
        // An unresolved field aborts through Unreachable.fail; the return null after it is reached
        // only if that call returns.
        if (!fieldLocation.isResolved()) {
            Unreachable.fail("Cannot locate field named ", fieldName, " for ", instrumentedType);
            return null;
        }
        FieldInfo fieldDescription = fieldLocation.getField();
        // A static method has no instance, so it cannot reach an instance field.
        if (!((BaseModuleElement) fieldDescription).isStatic() && ((BaseModuleElement) instrumentedMethod).isStatic()) {
            Unreachable.fail("Cannot access non-static field ", fieldDescription, " from static method ", instrumentedMethod);
            return null;
        }
        // Before the super constructor call an instance field can be written but not read. A
        // read-only binding therefore fails, and a writable one gets a write-only accessor that
        // converts target to the field type.
        if (sort.isPremature(instrumentedMethod) && !((BaseModuleElement) fieldDescription).isStatic()) {
            if (readOnly) {
                Unreachable.failAround(fieldDescription, "Cannot read ", " before super constructor call");
                return null;
            }
            StackManipulation assignment = assigner.assign(target, fieldDescription.getType(), typing);
            if (!assignment.isValid()) {
                Unreachable.fail("Cannot assign ", target, " to ", fieldDescription);
                return null;
            }
            return new FieldWriteAccessor((FieldInfo) fieldDescription.asDefined(), assignment);
        }
        // Reading converts the field type to the target type. A writable binding also needs the
        // reverse conversion, built below, so both directions must be valid.
        StackManipulation assignment = assigner.assign(fieldDescription.getType(), target, typing);
        if (!assignment.isValid()) {
            Unreachable.fail("Cannot assign ", fieldDescription, " to ", target);
            return null;
        }
        if (readOnly) {
            return new FieldReadAccessor(fieldDescription, assignment);
        }
        StackManipulation lockedAssignment;
        if (!(lockedAssignment = assigner.assign(target, fieldDescription.getType(), typing)).isValid()) {
            Unreachable.fail("Cannot assign ", target, " to ", fieldDescription);
            return null;
        }
        return new FieldReadWriteAccessor((FieldInfo) fieldDescription.asDefined(), assignment, lockedAssignment);
    }

    static {

        // Resolved once at class load; getOnly expects exactly one declared method of each name on
        // the annotation.
        MethodCollection fieldDescriptions = TypeDescription.ForLoadedType.of(Advice$FieldValue.class).getDeclaredMethods();
        MethodSelection valueMethodMatcher = (MethodSelection) fieldDescriptions.filter(MatcherFactory.named("value"));
        valueMethod = (Key3) valueMethodMatcher.getOnly();
        MethodSelection declaringTypeMethodMatcher = (MethodSelection) fieldDescriptions.filter(MatcherFactory.named("declaringType"));
        declaringTypeMethod = (Key3) declaringTypeMethodMatcher.getOnly();
        MethodSelection readOnlyMethodMatcher = (MethodSelection) fieldDescriptions.filter(MatcherFactory.named("readOnly"));
        readOnlyMethod = (Key3) readOnlyMethodMatcher.getOnly();
        MethodSelection typingMethodMatcher = (MethodSelection) fieldDescriptions.filter(MatcherFactory.named("typing"));
        typingMethod = (Key3) typingMethodMatcher.getOnly();
    }
}
