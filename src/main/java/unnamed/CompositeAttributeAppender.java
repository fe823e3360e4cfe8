/*
 * Applies a list of method attribute appenders, in order, to the same method visitor. The
 * constructor inlines nested composites and drops no-op appenders, so apply only has to loop over
 * a flat list. Equality and the hash code follow that list.
 */
package unnamed;

import net.bytebuddy.implementation.attribute.AnnotationValueFilter;
import net.bytebuddy.jar.asm.MethodVisitor;
import net.bytebuddy.description.method.MethodDescription;
import java.util.ArrayList;

import net.bytebuddy.implementation.attribute.MethodAttributeAppender;

public final class CompositeAttributeAppender
    implements MethodAttributeAppender
{

    public final ArrayList<MethodAttributeAppender> appenders;

    @Override
    public final void apply(MethodVisitor methodVisitor, MethodDescription methodDescription, AnnotationValueFilter implementationContext) {
        // Appenders run in the order given to the constructor, with the contents of each nested
        // composite placed where that composite stood.
        for (MethodAttributeAppender appender : this.appenders) {
            appender.apply(methodVisitor, methodDescription, implementationContext);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        CompositeAttributeAppender other = ((CompositeAttributeAppender) obj);
        if (!this.appenders.equals(other.appenders)) {
            return false;
        }
        return true;
    }

    public CompositeAttributeAppender(ArrayList<MethodAttributeAppender> attributeAppenders) {
        appenders = new ArrayList<MethodAttributeAppender>();
        // Nested composites are flattened and no-op appenders are skipped
        for (MethodAttributeAppender attributeAppender : attributeAppenders) {
            if ((attributeAppender instanceof CompositeAttributeAppender)) {
                CompositeAttributeAppender compositeAttributeAppender = ((CompositeAttributeAppender) attributeAppender);
                // A nested composite's list was already flattened when it was built, so adding it
                // directly keeps this list free of composites at any depth.
                this.appenders.addAll(compositeAttributeAppender.appenders);
                continue;
            }
            if ((attributeAppender instanceof MethodAttributeAppender.NoOp)) {
                continue;
            }
            this.appenders.add(attributeAppender);
        }
    }

    @Override
    public final int hashCode() {
        // Combines the class hash with the list hash, matching equals, which compares only the
        // lists.
        return (getClass().hashCode() * 31) + this.appenders.hashCode();
    }
}
