/*
 * Resolves to a text constant built by concatenating, in list order, what each part produces for
 * the instrumented type and method. Equality and hashing depend only on the parts list.
 */
package unnamed;

import net.bytebuddy.implementation.bytecode.assign.Assigner;
import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.asm.Advice;
import java.util.List;

import net.bytebuddy.asm.Advice.OffsetMapping.Sort;
import net.bytebuddy.description.type.TypeDescription;

public final class TextJoiner implements Advice.OffsetMapping {
    public final List parts;

    public TextJoiner(List parts) {
        this.parts = parts;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (TextJoiner.class != other.getClass()) return false;
        return this.parts.equals(((TextJoiner) other).parts);
    }

    @Override
    public int hashCode() {
        // Class hash times 31 plus the list hash, which stays consistent with equals since equals
        // compares only parts.
        int result = TextJoiner.class.hashCode();
        return 31 * result + this.parts.hashCode();
    }

    @Override
    public Advice.OffsetMapping.Target resolve(TypeDescription typeDescription, MethodDescription method, Assigner constantPool, Advice.ArgumentHandler context, Advice.OffsetMapping.Sort sort) {
        StringBuilder builder = new StringBuilder();
        // Every part is evaluated against the same type and method. An empty list yields an empty
        // string, and an element that is not a Renderer makes the loop throw ClassCastException.
        for (Advice.OffsetMapping.ForOrigin.Renderer part : (List<Advice.OffsetMapping.ForOrigin.Renderer>) this.parts) {
            builder.append(part.apply(typeDescription, method));
        }
        return Advice.OffsetMapping.Target.ForStackManipulation.of(builder.toString());
    }
}
