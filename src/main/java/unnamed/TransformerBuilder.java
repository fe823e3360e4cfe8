/*
 * Builds a TypeWriterImpl for a given type from a matcher and a compiler. Equality and hashing use
 * exactly those two fields.
 */
package unnamed;

import net.bytebuddy.dynamic.Transformer$NoOp;
import net.bytebuddy.implementation.attribute.MethodAttributeAppender$NoOp;

public final class TransformerBuilder extends ProtoComposeUtils {

    public final TypeContext matcher;

    public final TypeCompiler compiler;

    public TransformerBuilder(TypeCompiler keySupplier, TypeContext recipient) {
        this.compiler = keySupplier;
        this.matcher = recipient;
    }

    @Override
    public final TypeWriter resolve(TypeDefinition typeDescription) {
        // Every call creates a new writer and entry. The attribute appender and transformer are
        // the no-op instances, so they add nothing.
        MethodGraphCompilerEntry keySupplier = new MethodGraphCompilerEntry(typeDescription);

        return new TypeWriterImpl(this, keySupplier, MethodAttributeAppender$NoOp.INSTANCE, Transformer$NoOp.make());
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            // Requires the exact class and non-null fields, because equals is called on both
            // fields.
            if (object != null && TransformerBuilder.class == object.getClass()) {
                TransformerBuilder that = (TransformerBuilder) object;
                return this.matcher.equals(that.matcher) && this.compiler.equals(that.compiler);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is (classHash * 31 + matcherHash) * 31 + compilerHash, in that order.
        int type = TransformerBuilder.class.hashCode();

        int mode = type * 31;
        int condition = this.matcher.hashCode();
        condition += mode;
        mode = condition * 31;

        condition = this.compiler.hashCode();
        return mode + condition;
    }
}
