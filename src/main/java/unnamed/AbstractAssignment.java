/*
 * Base for Byte Buddy implementations that carry an Assigner and its Typing. Two instances are
 * equal only when their runtime classes match exactly and their assigner and typing are equal, and
 * the hash mixes those same three values.
 */
package unnamed;

import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bytecode.assign.Assigner;

public abstract class AbstractAssignment
        implements Implementation {
    public final Assigner target;
    public final Assigner.Typing typing;

    public AbstractAssignment(Assigner targetDescription, Assigner.Typing typing) {
        this.target = targetDescription;
        this.typing = typing;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Comparing getClass instead of using instanceof keeps two different subclasses unequal
        // even when both fields match.
        if (getClass() != other.getClass()) {
            return false;
        }
        AbstractAssignment that = (AbstractAssignment) other;
        return (this.typing.equals(that.typing)) && (this.target.equals(that.target));
    }

    public int hashCode() {
        return ((31 * (31 * getClass().hashCode() + this.target.hashCode())) + this.typing.hashCode());
    }
}
