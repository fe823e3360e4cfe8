/*
 * Supplies lazily computed values for one class descriptor, chosen by the type code fixed at
 * construction: code 0 builds the owner's default type, code 1 wraps its unsubstituted member
 * scope in an InnerClassesScopeWrapper, and any other code builds a receiver parameter descriptor
 * for the owner.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.LazyClassReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.InnerClassesScopeWrapper;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

public final class LazyTypeFactory
implements Function0 {
    public final AbstractClassDescriptor owner;
    public final int type;

    public LazyTypeFactory(AbstractClassDescriptor owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                MemberScope inferenceNode = this.owner.getUnsubstitutedMemberScope();
                TypeInferenceContext typeInferenceContext = new TypeInferenceContext(this, 1);
                Object placeholder = TypeUtils.NO_EXPECTED_TYPE;
                SimpleType result;
                // An error class gets an error type of kind UNABLE_TO_SUBSTITUTE_TYPE, labelled
                // with the owner's string form, instead of a type built from its constructor.
                if (ErrorUtils.isError(this.owner)) {
                    result = ErrorUtils.createErrorType(ErrorTypeKind.UNABLE_TO_SUBSTITUTE_TYPE, this.owner.toString());
                } else {
                    // Otherwise the type uses empty attributes, the owner's type constructor with
                    // default projections of its own parameters, non-nullable, the unsubstituted
                    // member scope, and a TypeInferenceContext over this factory as the final
                    // argument.
                    TypeConstructor head = this.owner.getTypeConstructor();
                    List parameters = TypeUtils.getDefaultTypeProjections(head.getParameters());
                    result = KotlinTypeFactory.simpleTypeWithNonTrivialMemberScope(TypeAttributes.Companion.getEmpty(), head, parameters, false, inferenceNode, typeInferenceContext);
                }
                return result;
            }
            case 1: {
                return new InnerClassesScopeWrapper(this.owner.getUnsubstitutedMemberScope());
            }
        }
        return new LazyClassReceiverParameterDescriptor(this.owner);
    }
}
