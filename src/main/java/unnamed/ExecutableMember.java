/*
 * Read-only view of a callable model element: owner, signature and whether it is static.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface ExecutableMember extends ModelElement {
    DeclaringClassifier getDeclaringType();

    Collection getTypeParameters();

    ResolvedType getReturnType();

    boolean isStatic();

    List getParameters();
}
