package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public interface TypeParameterSymbol extends ClassifierDescriptor {
    DeclarationSymbol getContainingDeclaration();

    int getIndex();

    TypeParameterSymbol getOriginal();

    List getUpperBounds();

    /**
     * Kotlin's declaration-site in, out or invariant marker.
     */
    Variance getVariance();

    boolean isCapturedFromOuterDeclaration();

    boolean isReified();
}
