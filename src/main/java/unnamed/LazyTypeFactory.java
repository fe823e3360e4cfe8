package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

/**
 * Lazily computed value selected by type. 0 builds the owner's default type, 1 wraps its inference
 * node in a scope, and anything else yields an error substitution.
 */
public final class LazyTypeFactory
implements Function0 {
    public final TypeOwner owner;
    public final int type;

    public LazyTypeFactory(TypeOwner owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                InferenceNode inferenceNode = this.owner.getInferenceNode();
                TypeInferenceContext typeInferenceContext = new TypeInferenceContext(this, 1);
                Object placeholder = TypeHelpers.PLACEHOLDER;
                ResolvedType result;
                // An owner already in error yields an error type instead of having its type head
                // read.
                if (ErrorTypes.isError(this.owner)) {
                    result = ErrorTypes.createErrorType(ErrorTypeKind.UNABLE_TO_SUBSTITUTE_TYPE, this.owner.toString());
                } else {
                    TypeHead head = this.owner.getTypeHead();
                    // Each declared parameter becomes a projection, so the built type uses its own
                    // parameters as arguments and is not nullable.
                    List parameters = TypeHelpers.toProjections(head.getParameters());
                    result = TypeBuilders.simpleType(TypeAttributeSet.EMPTY, head, parameters, false, inferenceNode, typeInferenceContext);
                }
                return result;
            }
            case 1: {
                return new ScopeWrapper(this.owner.getInferenceNode());
            }
        }
        return new ErrorTypeSubstitution(this.owner);
    }
}
