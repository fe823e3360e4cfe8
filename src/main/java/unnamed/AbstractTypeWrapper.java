/*
 * Base for type references that hands nullability and attribute changes to subclass copy methods,
 * and renders itself as annotations, then the type constructor, then any arguments, then a
 * nullability mark.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public abstract class AbstractTypeWrapper extends NodeHolder implements KotlinTypeRef, TypeRefMarker {
    @Override
    public NodeHolder withNullability(boolean z) {
        // withNullability and withAttributes return whatever the subclass implementations build,
        // so each subclass decides how to copy itself.
        return makeNullableImpl(z);
    }

    @Override
    public NodeHolder withAttributes(TypeAttributeSet attributes) {
        return makeAttributesImpl(attributes);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        Iterator it = getAnnotations().iterator();
        while (it.hasNext()) {
            String rendered = RenderingHelpers.renderer.renderAnnotation((TypeAnnotation) it.next(), null);
            sb.append("[");
            sb.append(rendered);
            sb.append("] ");
        }
        sb.append(getTypeConstructor());
        // The argument step runs only for a non-empty argument list, so a type without arguments
        // gets nothing after its constructor.
        if (!((Collection) getTypeArguments()).isEmpty()) {
            CollectionsKt.J((Iterable) getTypeArguments(), sb, ", ", "<", ">", null, 112);
        }
        // The "?" is appended last, after annotations, constructor and arguments.
        if (isMarkedNullable()) {
            sb.append("?");
        }
        return sb.toString();
    }

    public abstract AbstractTypeWrapper makeNullableImpl(boolean newNullability);

    public abstract AbstractTypeWrapper makeAttributesImpl(TypeAttributeSet newAttributes);
}
