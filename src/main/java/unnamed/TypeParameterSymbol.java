/*
 * Describes a generic type parameter: its declaring element, its position, upper bounds and
 * variance, its original form, and whether it is reified or captured from an enclosing
 * declaration.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public interface TypeParameterSymbol extends ClassifierDescriptor {
    DeclarationDescriptor getContainingDeclaration();

    int getIndex();

    TypeParameterSymbol getOriginal();

    List getUpperBounds();

    Variance getVariance();

    boolean isCapturedFromOuterDeclaration();

    boolean isReified();
}
