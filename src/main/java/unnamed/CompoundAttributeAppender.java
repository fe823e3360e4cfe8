package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.attribute.MethodAttributeAppender;

/**
 * A compound attribute appender factory that applies the attached factories in the order that they are grouped.
 */
public final class CompoundAttributeAppender implements MethodAttributeAppender.Factory {

    /**
     * The attribute appender factories to apply.
     */
    public final ArrayList appenders;

    /**
     * Creates a new compound attribute appender.
     *
     * @param attributeAppender The factories to apply in the order they are given.
     */
    public CompoundAttributeAppender(MethodAttributeAppender.Factory... attributeAppender) {
        // Delegates so that nesting and no-op filtering apply to varargs as well.
        this(Arrays.asList(attributeAppender));
    }

    /**
     * Creates a new compound attribute appender, avoiding appending a no-op attribute appender or nesting another
     * compound attribute appender.
     *
     * @param attributeAppenders All attribute appenders contained in this instance in the order of their definition.
     */
    public CompoundAttributeAppender(List attributeAppenders) {
        // Nested compound appenders are inlined and no-op appenders dropped. The list is therefore
        // flat, and its order defines both equality and the order of application.
        appenders = new ArrayList();
        for (Object appender : attributeAppenders) {
            if (appender instanceof CompoundAttributeAppender) {
                appenders.addAll(((CompoundAttributeAppender) appender).appenders);
            } else if (!(appender instanceof MethodAttributeAppender.NoOp)) {
                appenders.add(appender);
            }
        }
    }

    public final boolean equals(Object obj) {

        if (obj == this) return true;
        if (obj == null || obj.getClass() != this.getClass()) return false;
        CompoundAttributeAppender that = (CompoundAttributeAppender) obj;
        // Equality depends on the order of the flattened appenders, not only on which ones they
        // are.
        return appenders.equals(that.appenders);
    }

    public final int hashCode() {
        int result = getClass().hashCode();
        result = 31 * result + appenders.hashCode();
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public final MethodAttributeAppender make(TypeDescription implementationTarget) {
        // Each factory is made against the same type, in list order, and the results are combined
        // into one MethodAttributeAppender.Compound.
        ArrayList attributeAppenders = new ArrayList(appenders.size());
        for (Object appender : appenders) {
            attributeAppenders.add(((MethodAttributeAppender.Factory) appender).make(implementationTarget));
        }
        return new MethodAttributeAppender.Compound(attributeAppenders);
    }
}
