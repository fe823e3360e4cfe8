/*
 * A MethodVisitorWrapper with no methods of its own; its single field is always null.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

import net.bytebuddy.description.type.TypeDescription;

public final class MemberMappingStrategy implements MethodVisitorWrapper {
    public final MethodVisitorWrapperBase typeMatcherHolder = null;
}
