/*
 * Writes a list of annotations onto a method, or onto one of its parameters, through a
 * ServiceMaker that picks the target. fromMethod builds the full set for one method: one appender
 * for the method's own declared annotations, plus one per parameter keyed by that parameter's
 * index, all combined into a CompoundAttributeAppender. Because make returns this, the same
 * instance serves every type it is asked for.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.attribute.MethodAttributeAppender$Explicit$Target$OnMethod;

public final class AnnotationAttributeAppender implements AttributeAppender, InstrumentationFactory {
    public final ServiceMaker annotationAppender;
    public final List attributes;

    public AnnotationAttributeAppender(ServiceMaker annotationAppender, List attributes) {
        this.annotationAppender = annotationAppender;
        this.attributes = attributes;
    }

    /**
     * Defaults the target to MethodAttributeAppender$Explicit$Target$OnMethod.INSTANCE; fromMethod
     * relies on this for the method's own annotations.
     */
    public AnnotationAttributeAppender(List list) {
        this(MethodAttributeAppender$Explicit$Target$OnMethod.INSTANCE, list);
    }

    public static CompoundAttributeAppender fromMethod(MethodDescription methodDescription) {
        AnnotationLookup declaredAnnotations = methodDescription.getDeclaredAnnotations();
        AnnotationAttributeAppender annotationAttributeAppender =
                new AnnotationAttributeAppender(declaredAnnotations);
        List parameters = methodDescription.getParameters();
        // Sized to the parameter count; a method with no parameters yields an empty inner
        // compound.
        ArrayList arrayList = new ArrayList(parameters.size());
        for (ParameterInfo parameter : (List<ParameterInfo>) parameters) {
            int index = parameter.getIndex();
            AnnotationLookup declaredAnnotations2 = parameter.getDeclaredAnnotations();
            arrayList.add(new AnnotationAttributeAppender(new ParameterIndexAppender(index), declaredAnnotations2));
        }
        InstrumentationFactory[] factories = {annotationAttributeAppender, new CompoundAttributeAppender(arrayList)};
        return new CompoundAttributeAppender(factories);
    }

    @Override
    public final void apply(MethodVisitorWriter writer, MethodDescription methodDescription, AnnotationFilter annotationFilter) {
        // The target's make ties the writer to the method, then each attribute is appended in list
        // order under the same filter; an empty list writes nothing.
        AttributeWriter attributeWriter = new AttributeWriter(annotationAppender.make(writer, methodDescription));
        for (Attribute attribute : (List<Attribute>) attributes) {
            attributeWriter.append(attribute, annotationFilter);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AnnotationAttributeAppender annotationAttributeAppender = (AnnotationAttributeAppender) obj;
        if (!this.annotationAppender.equals(annotationAttributeAppender.annotationAppender)) {
            return false;
        }
        return this.attributes.equals(annotationAttributeAppender.attributes);
    }

    @Override
    public final int hashCode() {
        // Mixes the class hash, the target and the list with multiplier 31, consistent with
        // equals, which compares those two fields.
        return ((this.annotationAppender.hashCode() + (AnnotationAttributeAppender.class.hashCode() * 31)) * 31) + this.attributes.hashCode();
    }

    @Override
    public final AttributeAppender make(TypeDescription typeDescription) {
        return this;
    }
}
