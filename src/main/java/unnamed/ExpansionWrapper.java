/*
 * Holds one ByteCodeAppender and presents it as a defined TypeInitializer. apply forwards to it, and
 * wrap hands it to the target record's prepend. expandWith returns a new wrapper whose appender is a
 * ByteCodeAppender.Compound of the current appender followed by the added one, leaving this instance
 * unchanged. Equality goes by exact class and the held applier.
 */
package unnamed;

import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.dynamic.scaffold.TypeInitializer;
import net.bytebuddy.dynamic.scaffold.TypeWriter;
import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bytecode.ByteCodeAppender;
import net.bytebuddy.jar.asm.MethodVisitor;

public final class ExpansionWrapper implements TypeInitializer {
    public final ByteCodeAppender expansion;

    public ExpansionWrapper(ByteCodeAppender expansion) {
        this.expansion = expansion;
    }

    @Override
    public final ByteCodeAppender.Size apply(MethodVisitor visitor, Implementation.Context context, MethodDescription method) {
        return expansion.apply(visitor, context, method);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null) {
            return false;
        } else {
            Class clazz = object.getClass();
            if (ExpansionWrapper.class != clazz) {
                return false;
            } else {
                ByteCodeAppender other = ((ExpansionWrapper)object).expansion;
                if (!this.expansion.equals(other)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public final TypeInitializer expandWith(ByteCodeAppender applier) {
        // The current applier is passed first and the new one second, so repeated expansion keeps
        // the order in which appliers were added.
        return new ExpansionWrapper(new ByteCodeAppender.Compound(this.expansion, applier));
    }

    @Override
    public final int hashCode() {
        // Mixes the class hash with the applier's hash, so wrappers with equal appliers hash
        // alike, as equals requires.
        return ExpansionWrapper.class.hashCode() * 31 + this.expansion.hashCode();
    }

    @Override
    public final boolean isDefined() {
        return true;
    }

    @Override
    public final TypeWriter.MethodPool.Record wrap(TypeWriter.MethodPool.Record target) {
        return target.prepend(this.expansion);
    }
}
