/*
 * Method pool record that is also its own ByteCodeAppender. The body it writes loads this and all
 * arguments of a method, invokes instrumentedMethod through a special invocation on targetType,
 * and returns with that method's return type. applyBody and applyCode both produce this body,
 * prepend wraps it in a WithBody record, and visibility always comes from instrumentedMethod.
 */
package unnamed;

import net.bytebuddy.description.ModifierReviewable;
import net.bytebuddy.jar.asm.MethodVisitor;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.description.method.MethodDescription;
import java.util.Arrays;
import java.util.List;

import net.bytebuddy.description.modifier.Visibility;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.dynamic.scaffold.TypeWriter;
import net.bytebuddy.implementation.attribute.AnnotationValueFilter;
import net.bytebuddy.implementation.bytecode.member.MethodInvocation;
import net.bytebuddy.implementation.bytecode.member.MethodReturn;
import net.bytebuddy.implementation.bytecode.member.MethodVariableAccess;
import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.attribute.MethodAttributeAppender;
import net.bytebuddy.implementation.bytecode.ByteCodeAppender;

public final class SpecialMethodInvoker extends TypeWriter.MethodPool.Record.ForDefinedMethod implements ByteCodeAppender {
    public final MethodDescription methodDescription;
    public final MethodDescription instrumentedMethod;
    public final TypeDescription targetType;
    public final MethodAttributeAppender methodAttributeAppender;

    /**
     * m becomes methodDescription, the method whose body is written; instrumentedMethod is the
     * method called; t becomes targetType, the type the special invocation is made on.
     */
    public SpecialMethodInvoker(MethodDescription m, MethodDescription instrumentedMethod, TypeDescription t, MethodAttributeAppender attributeWriter) {
        this.methodDescription = m;
        this.instrumentedMethod = instrumentedMethod;
        this.targetType = t;
        this.methodAttributeAppender = attributeWriter;
    }

    @Override
    public final ByteCodeAppender.Size applyCode(MethodVisitor codeVisitor, Implementation.Context codeContext) {
        // Returns only the size of the instruction sequence; unlike applyBody, it writes no
        // attributes and does not call visitCode or visitMaxs.
        ByteCodeAppender.Size apply = this.apply(codeVisitor, codeContext, this.methodDescription);
        return apply;
    }

    @Override
    public final void applyHead(MethodVisitor codeVisitor) {
    }

    @Override
    public final TypeWriter.MethodPool.Record prepend(ByteCodeAppender other) {
        // The compound lists this appender before other, and the new record keeps this method, the
        // attribute appender and instrumentedMethod's visibility.
        TypeWriter.MethodPool.Record combinedRecord = new TypeWriter.MethodPool.Record.ForDefinedMethod.WithBody(
                this.methodDescription,
                new ByteCodeAppender.Compound(
                        new ByteCodeAppender[]{this, other}
                ), this.methodAttributeAppender,
                ((ModifierReviewable.AbstractBase) this.instrumentedMethod).getVisibility()
        );
        return combinedRecord;
    }

    @Override
    public final void applyAttributes(MethodVisitor codeVisitor, AnnotationValueFilter.Factory annotationValueFilter) {
        this.methodAttributeAppender.apply(codeVisitor,
                this.methodDescription,
                annotationValueFilter.on(this.methodDescription));
    }

    @Override
    public final void applyBody(MethodVisitor codeVisitor, Implementation.Context codeContext, AnnotationValueFilter.Factory annotationValueFilter) {
        // The order matters for ASM: attributes first, then visitCode, then the instructions, then
        // visitMaxs with the sizes the appender computed.
        this.applyAttributes(codeVisitor, annotationValueFilter);
        codeVisitor.visitCode();
        ByteCodeAppender.Size codeSize = this.apply(codeVisitor, codeContext, this.methodDescription);
        codeVisitor.visitMaxs(codeSize.getOperandStackSize(), codeSize.getLocalVariableSize());
    }

    @Override
    public final TypeWriter.MethodPool.Record.Sort getSort() {
        return TypeWriter.MethodPool.Record.Sort.IMPLEMENTED;
    }

    @Override
    public final MethodDescription getMethod() {
        return this.methodDescription;
    }

    @Override
    public final boolean equals(Object n) {
        // Two invokers are equal only when all four fields are equal, the same fields that
        // hashCode mixes.
        if (this == n) {
            return true;
        }
        if (n == null) {
            return false;
        }
        if (SpecialMethodInvoker.class != n.getClass()) {
            return false;
        }
        MethodDescription t = ((SpecialMethodInvoker) n).methodDescription;
        if (!this.methodDescription.equals(t)) {
            return false;
        }
        if (!this.instrumentedMethod.equals(((SpecialMethodInvoker) n).instrumentedMethod)) {
            return false;
        }
        if (!this.targetType.equals(((SpecialMethodInvoker) n).targetType)) {
            return false;
        }
        return this.methodAttributeAppender.equals(((SpecialMethodInvoker) n).methodAttributeAppender);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a factor of 31, matching the four fields that equals
        // compares.
        int i = SpecialMethodInvoker.class.hashCode() * 31;
        int i1 = (this.methodDescription.hashCode() + i) * 31;
        int i2 = (this.instrumentedMethod.hashCode() + i1) * 31;
        int combined = HashUtils.combine(this.targetType, i2, 31);
        return this.methodAttributeAppender.hashCode() + combined;
    }

    @Override
    public final Visibility getVisibility() {
        // Casts instrumentedMethod, so a description that is not a ModifierReviewable.AbstractBase
        // throws a ClassCastException here and in prepend.
        return ((ModifierReviewable.AbstractBase) this.instrumentedMethod).getVisibility();
    }

    @Override
    public final ByteCodeAppender.Size apply(MethodVisitor codeVisitor, Implementation.Context codeContext, MethodDescription methodDescription) {
        // The three steps push this and every parameter of methodDescription, make a special call
        // to instrumentedMethod on targetType, then return with methodDescription's return type.
        List stackOperations = Arrays.asList(new StackManipulation[]{
                MethodVariableAccess.allArgumentsOf(methodDescription).prependThisReference(),
                MethodInvocation.invoke(this.instrumentedMethod).special(this.targetType),
                MethodReturn.of(methodDescription.getReturnType())
        });
        StackManipulation.Compound sequence = new StackManipulation.Compound(stackOperations);
        // The local size is the method's stack size, which counts this: a non-static method taking
        // an int and a long needs 1 + 1 + 2 = 4 slots.
        return new ByteCodeAppender.Size(sequence.apply(codeVisitor, codeContext).getMaximalSize(), methodDescription.getStackSize());
    }

}
