/*
 * Valid-assignment wrapper that hands applying and validity checks to one stack manipulation;
 * equality and hash depend only on that manipulation, so wrappers around equal manipulations are
 * equal.
 */
package unnamed;

import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.jar.asm.MethodVisitor;

public final class WrappedAssignment implements ValidAssignment {
    public final StackManipulation assignment;

    public WrappedAssignment(StackManipulation assignment) {
        this.assignment = assignment;
    }

    @Override
    public final StackManipulation.Size apply(MethodVisitor methodVisitor, Implementation.Context implementationContext) {
        // Passes the visitor and context through unchanged and returns the wrapped manipulation's
        // size.
        return this.assignment.apply(methodVisitor, implementationContext);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || WrappedAssignment.class != obj.getClass()) {
            return false;
        }
        if (!this.assignment.equals(((WrappedAssignment) obj).assignment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The class hash times 31, plus the wrapped manipulation's hash.
        return this.assignment.hashCode() + (WrappedAssignment.class.hashCode() * 31);
    }

    @Override
    public final boolean isValid() {
        // Reports the wrapped manipulation's validity rather than a fixed value.
        return this.assignment.isValid();
    }
}
