/*
 * Produces the bytecode that calls the super implementation of the instrumented method on the type
 * being built. It first checks that the method can be specialized for the origin type. It then
 * asks the implementation target for a super call by signature and checks that call against the
 * method's type token. A failed check is passed to an Unreachable helper with a message. Equality
 * uses the stored type description, which otherwise appears only in that message.
 */
package unnamed;

import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.type.TypeDescription;

public final class SuperMethodInvoker implements StackManipulable {

    public final TypeDescription typeDescription;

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
        SuperMethodInvoker other = (SuperMethodInvoker) obj;
        if (!this.typeDescription.equals(other.typeDescription)) {
            return false;
        }
        return true;
    }

    public SuperMethodInvoker(TypeDescription typeDescription) {
        this.typeDescription = typeDescription;
    }

    @Override
    public final int hashCode() {
        return (getClass().hashCode() * 31) + this.typeDescription.hashCode();
    }

    @Override
    public final StackManipulation toStackManipulation(MethodDescription instrumentedMethod, Implementation.Target implementationTarget) {
        // The target's origin type, not the stored typeDescription, decides whether the method can
        // be specialized.
        TypeDescription typeDescription = implementationTarget.getOriginType().asErasure();
        // The method must be a MethodDescription and the target an Implementation.Target; anything else
        // fails with ClassCastException.
        MethodDescription byteCodeMethod = ((MethodDescription) instrumentedMethod);
        if (byteCodeMethod.isSpecializableFor(typeDescription)) {
            MethodDescription.SignatureToken methodKey = byteCodeMethod.asSignatureToken();
            // The compatibility check yields an invalid manipulation when the found super method
            // does not fit the instrumented method's type token.
            StackManipulation stackManipulation = ((Implementation.Target) implementationTarget).invokeSuper(methodKey)
                    .withCheckedCompatibilityTo(byteCodeMethod.asTypeToken());
            if (stackManipulation.isValid()) {
                return stackManipulation;
            }
            Unreachable.failAround(byteCodeMethod, "Cannot invoke ", " as a super method");
            // null is returned only if failAround returns normally.
            return null;
        }
        Unreachable.failAppend(new StringBuilder("Cannot invoke ").append(byteCodeMethod), " as super method of ", this.typeDescription);
        return null;
    }
}
