/*
 * Builds a stack-value binding between a source type and a target type, using either a one-way or
 * a two-way conversion. The constructor reads the dynamic-target flag and the typing from the
 * annotation context once. resolve later asks the supplied TypeAssigner for conversions between
 * the two types using that typing. When the target is dynamic, only the conversion from target to
 * source is required; otherwise the reverse conversion must also exist. equals and hashCode cover
 * all four fields.
 */
package unnamed;

import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.annotation.AnnotationDescription;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.assign.Assigner;
import net.bytebuddy.description.annotation.AnnotationValue;
import net.bytebuddy.matcher.ElementMatchers;

public final class TypeAssigningOffsetMapping implements Advice.OffsetMapping {

    // The readOnly and typing properties of Advice.Enter, looked up by name once.
    public static final MethodDescription.InDefinedShape ENTER_READ_ONLY = TypeDescription.ForLoadedType.of(Advice.Enter.class).getDeclaredMethods().filter(ElementMatchers.named("readOnly")).getOnly();
    public static final MethodDescription.InDefinedShape ENTER_TYPING = TypeDescription.ForLoadedType.of(Advice.Enter.class).getDeclaredMethods().filter(ElementMatchers.named("typing")).getOnly();
    public final TypeDescription.Generic sourceType;
    public final TypeDescription.Generic targetType;
    public final boolean dynamicTarget;
    public final Assigner.Typing typing;

    public TypeAssigningOffsetMapping(
            TypeDescription.Generic sourceType,
            TypeDescription.Generic targetType,
            AnnotationDescription.Loadable context) {
        // Both settings come from the context's annotation values; the typing is held as an enum
        // descriptor and is converted to Assigner.Typing here.
        boolean dynamicTarget = (Boolean) ((AnnotationValue) context.getValue(ENTER_READ_ONLY)).resolve(Boolean.class);
        Assigner.Typing typing = (Assigner.Typing) ((AnnotationValueDescriptor) ((AnnotationValue) context.getValue(ENTER_TYPING)).resolve(AnnotationValueDescriptor.class)).getEnumValue(Assigner.Typing.class);
        this.sourceType = sourceType;
        this.targetType = targetType;
        this.dynamicTarget = dynamicTarget;
        this.typing = typing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        Class<?> type = other.getClass();
        if (TypeAssigningOffsetMapping.class != type) {
            return false;
        }
        TypeAssigningOffsetMapping that = (TypeAssigningOffsetMapping) other;
        boolean otherDynamicTarget = that.dynamicTarget;
        if (this.dynamicTarget != otherDynamicTarget) {
            return false;
        }
        if (!typing.equals(that.typing)) {
            return false;
        }
        if (!sourceType.equals(that.sourceType)) {
            return false;
        }
        if (!targetType.equals(that.targetType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The class hash seeds the value, and the two types are folded in through
        // CommonUtils.combineHashType with factor 31. The flag (1 or 0) and the typing follow; the
        // order differs from equals, which does not affect consistency.
        int hash = TypeAssigningOffsetMapping.class.hashCode();
        hash *= 31;
        hash = CommonUtils.combineHashType(sourceType, hash, 31);
        hash = CommonUtils.combineHashType(targetType, hash, 31);
        hash += dynamicTarget ? 1 : 0;
        hash *= 31;
        hash += typing.hashCode();
        return hash;
    }

    @Override
    public final Advice.OffsetMapping.Target resolve(TypeDescription stackType, MethodDescription milestoneType, Assigner assigner, Advice.ArgumentHandler sizeEstimator, Advice.OffsetMapping.Sort context) {
        TypeDescription.Generic targetType = this.targetType;
        TypeDescription.Generic sourceType = this.sourceType;
        Assigner.Typing typing = this.typing;
        // The first conversion turns targetType into sourceType. If the assigner cannot produce
        // it, neither result type is built, and the failure message names that direction.
        StackManipulation forward = assigner.assign(
                targetType,
                sourceType,
                typing);
        if (forward.isValid()) {
            // With a dynamic target the forward conversion alone is used, and the estimator's
            // total stack size becomes the value's offset.
            if (dynamicTarget) {
                return new Advice.OffsetMapping.Target.ForVariable.ReadOnly(
                        sourceType,
                        sizeEstimator.enter(),
                        forward);
            } else {
                // Without a dynamic target the reverse assignment, source to target, must also be
                // valid before both conversions are combined into one result.
                StackManipulation backward = assigner.assign(
                        sourceType,
                        targetType,
                        typing);
                if (backward.isValid()) {
                    return new IncrementingStackManipulation(
                            sourceType,
                            sizeEstimator.enter(),
                            forward,
                            backward);
                } else {
                    Unreachable.fail("Cannot assign ", sourceType, " to ", targetType);
                    return null;
                }
            }
        } else {
            Unreachable.fail("Cannot assign ", targetType, " to ", sourceType);
            return null;
        }
    }
}
