/*
 * Byte Buddy advice offset mapping that exposes a method's arguments, optionally preceded by the
 * receiver, as one array of targetType. The constructor reads the readOnly, typing, includeSelf
 * and nullIfEmpty properties from an AllArguments annotation. resolve then builds one load step
 * per value and, unless the mapping is read-only, one store step per value so the array can be
 * written back to the locals. When an assignment is invalid, or self is requested while the sort
 * reports the method as premature, resolve calls a failure helper and returns null.
 */
package unnamed;

import net.bytebuddy.matcher.ElementMatchers;
import net.bytebuddy.description.enumeration.EnumerationDescription;
import net.bytebuddy.description.annotation.AnnotationValue;
import net.bytebuddy.description.ModifierReviewable;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.description.method.ParameterDescription;
import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.annotation.AnnotationDescription;
import java.util.ArrayList;

import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.Removal;
import net.bytebuddy.implementation.bytecode.assign.Assigner;
import net.bytebuddy.implementation.bytecode.constant.NullConstant;
import net.bytebuddy.implementation.bytecode.member.MethodVariableAccess;

public final class AllArgumentsOffsetMapping implements Advice.OffsetMapping {
    public final TypeDescription.Generic targetType;
    public final boolean readOnly;
    public final Assigner.Typing typing;
    // The properties of Advice.AllArguments, looked up by name once.
    public static final MethodDescription.InDefinedShape ALL_ARGUMENTS_READ_ONLY = TypeDescription.ForLoadedType.of(Advice.AllArguments.class).getDeclaredMethods().filter(ElementMatchers.named("readOnly")).getOnly();
    /**
     * getOnly expects exactly one declared method with each name.
     */
    public static final MethodDescription.InDefinedShape ALL_ARGUMENTS_TYPING = TypeDescription.ForLoadedType.of(Advice.AllArguments.class).getDeclaredMethods().filter(ElementMatchers.named("typing")).getOnly();
    public static final MethodDescription.InDefinedShape ALL_ARGUMENTS_INCLUDE_SELF = TypeDescription.ForLoadedType.of(Advice.AllArguments.class).getDeclaredMethods().filter(ElementMatchers.named("includeSelf")).getOnly();
    public static final MethodDescription.InDefinedShape ALL_ARGUMENTS_NULL_IF_EMPTY = TypeDescription.ForLoadedType.of(Advice.AllArguments.class).getDeclaredMethods().filter(ElementMatchers.named("nullIfEmpty")).getOnly();
    /**
     * Along with readOnly, these flags decide which branch resolve takes.
     */
    public final boolean nullIfEmpty;
    public final boolean includeSelf;

    public AllArgumentsOffsetMapping(TypeDescription.Generic p0, AnnotationDescription.Loadable p1) {
        // Each property is read from the annotation and resolved to a plain value. typing arrives
        // as an enumeration description and is loaded into the Assigner.Typing enum.
        boolean readOnly = (Boolean) ((AnnotationValue) p1.getValue(ALL_ARGUMENTS_READ_ONLY))
                .resolve(Boolean.class);
        Assigner.Typing typing = (Assigner.Typing) ((EnumerationDescription) ((AnnotationValue) p1.getValue(ALL_ARGUMENTS_TYPING))
                .resolve(EnumerationDescription.class)).load(Assigner.Typing.class);
        boolean includeSelf = (Boolean) ((AnnotationValue) p1.getValue(ALL_ARGUMENTS_INCLUDE_SELF))
                .resolve(Boolean.class);
        boolean nullIfEmpty = (Boolean) ((AnnotationValue) p1.getValue(ALL_ARGUMENTS_NULL_IF_EMPTY))
                .resolve(Boolean.class);

        this.targetType = p0;
        this.readOnly = readOnly;
        this.typing = typing;
        this.includeSelf = includeSelf;
        this.nullIfEmpty = nullIfEmpty;
    }

    @Override
    public final boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        if (p0 == null) {
            return false;
        }

        Class otherCls = p0.getClass();
        if (AllArgumentsOffsetMapping.class != otherCls) {
            return false;
        }

        // All five fields must match. The booleans are compared first, then typing, then
        // targetType.
        AllArgumentsOffsetMapping other = (AllArgumentsOffsetMapping) p0;
        if (this.readOnly != other.readOnly) {
            return false;
        }

        if (this.includeSelf != other.includeSelf) {
            return false;
        }

        if (this.nullIfEmpty != other.nullIfEmpty) {
            return false;
        }

        if (!this.typing.equals(other.typing)) {
            return false;
        }

        if (!this.targetType.equals(other.targetType)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int baseHash = AllArgumentsOffsetMapping.class.hashCode() * 31;
        // Continues the 31-multiplier chain in field order: targetType is folded in through
        // HashUtils.combine, and each flag adds 1 when true or 0 when false before the next
        // multiply.
        int hash = (HashUtils.combine(this.targetType, baseHash, 31) + (this.readOnly ? 1 : 0)) * 31;
        return ((this.typing.hashCode() + hash) * 31 + (this.includeSelf ? 1 : 0)) * 31 + (this.nullIfEmpty ? 1 : 0);
    }

    @Override
    public final Advice.OffsetMapping.Target resolve(TypeDescription description, MethodDescription method, Assigner assigner, Advice.ArgumentHandler context, Advice.OffsetMapping.Sort sort) {
        boolean nullIfEmpty = this.nullIfEmpty;
        boolean readOnly = this.readOnly;
        boolean includeSelf = this.includeSelf;
        // Without any argument to collect, the array is replaced by null
        if (nullIfEmpty && method.getParameters().isEmpty() && (!includeSelf || ((ModifierReviewable.AbstractBase) method).isStatic())) {
            // When read-only, only a null constant is pushed. Otherwise the result is a Writable
            // target whose write side is Removal.SINGLE, which pops the written value so it goes
            // nowhere.
            if (readOnly) {
                return new Advice.OffsetMapping.Target.ForStackManipulation(NullConstant.INSTANCE);
            }
            return new Advice.OffsetMapping.Target.ForStackManipulation.Writable(NullConstant.INSTANCE, Removal.SINGLE);
        }

        // selfCount is 1 only for an instance method with includeSelf set. For example, an
        // instance method (int, String) gives loadCount 3, and the same signature on a static
        // method gives 2.
        int selfCount = includeSelf && !((ModifierReviewable.AbstractBase) method).isStatic() ? 1 : 0;
        int loadCount = method.getParameters().size() + selfCount;
        ArrayList loads = new ArrayList<>(loadCount);
        Assigner.Typing typing = this.typing;
        TypeDescription.Generic targetType = this.targetType;
        if (includeSelf && !((ModifierReviewable.AbstractBase) method).isStatic()) {
            // Self cannot be included when sort reports the method as premature.
            if (sort.isPremature(method)) {
                Logger.throwIllegalStateWithPrefix(method, "Cannot include self in all arguments array from ");
                return null;
            }
            // Converts the receiver from the declaring type to targetType using the configured
            // typing. An invalid conversion ends resolution with null.
            StackManipulation assignment = assigner.assign(method.getDeclaringType().asGenericType(), targetType, typing);
            if (!assignment.isValid()) {
                Unreachable.fail("Cannot assign ", method.getDeclaringType(), " to ", targetType);
                return null;
            }
            // An instance method's receiver lives in slot 0, so it is loaded from there before the
            // conversion.
            StackManipulation[] steps = {MethodVariableAccess.REFERENCE.loadFrom(0), assignment};
            loads.add(new StackManipulation.Compound(steps));
        }

        // Parameters are loaded in declaration order after the receiver, so the receiver is
        // element 0 and the first parameter is element 1 when self is included.
        // MethodVariableAccess.of picks the load instruction that matches each parameter's type.
        for (ParameterDescription parameter : (Iterable<ParameterDescription>) method.getParameters()) {
            StackManipulation assignment = assigner.assign(parameter.getType(), targetType, typing);
            if (assignment.isValid()) {
                StackManipulation[] steps = {MethodVariableAccess.of(parameter.getType()).loadFrom(parameter.getOffset()), assignment};
                loads.add(new StackManipulation.Compound(steps));
                continue;
            }
            Unreachable.fail("Cannot assign ", parameter, " to ", targetType);
            return null;
        }

        // A read-only target needs no store steps, so the loads alone define it.
        if (readOnly) {
            return new Advice.OffsetMapping.Target.ForArray.ReadOnly(targetType, loads);
        }

        int storeSelfCount = includeSelf && !((ModifierReviewable.AbstractBase) method).isStatic() ? 1 : 0;
        int storeCount = (method.getParameters().size() + storeSelfCount) * 2;
        ArrayList stores = new ArrayList<>(storeCount);
        if (includeSelf && !((ModifierReviewable.AbstractBase) method).isStatic()) {
            // Stores use the reverse conversion, from targetType back to the declaring type, and
            // then write to slot 0.
            StackManipulation assignment = assigner.assign(targetType, method.getDeclaringType().asGenericType(), typing);
            if (!assignment.isValid()) {
                Unreachable.failAppend(new StringBuilder("Cannot assign ").append(targetType), " to ", method.getDeclaringType());
                return null;
            }
            StackManipulation[] steps = {assignment, MethodVariableAccess.REFERENCE.storeAt(0)};
            stores.add(new StackManipulation.Compound(steps));
        }

        // Stores mirror the loads in the same order, so each array element is written back to the
        // local it was read from, at that parameter's offset.
        for (ParameterDescription parameter : (Iterable<ParameterDescription>) method.getParameters()) {
            StackManipulation assignment = assigner.assign(targetType, parameter.getType(), typing);
            if (assignment.isValid()) {
                StackManipulation[] steps = {assignment, MethodVariableAccess.of(parameter.getType()).storeAt(parameter.getOffset())};
                stores.add(new StackManipulation.Compound(steps));
                continue;
            }
            Unreachable.fail("Cannot assign ", targetType, " to ", parameter);
            return null;
        }

        // ReadWrite receives both lists, built in matching order.
        return new Advice.OffsetMapping.Target.ForArray.ReadWrite(targetType, loads, stores);
    }
}
