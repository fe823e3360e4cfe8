/*
 * A constant element that accepts a Byte Buddy JavaConstantValue visitor and returns the visitor's
 * result.
 */
package unnamed;

import net.bytebuddy.implementation.bytecode.constant.JavaConstantValue;

public interface VisitableConstant extends ConstantElement {
    Object accept(JavaConstantValue.Visitor visitor);
}
