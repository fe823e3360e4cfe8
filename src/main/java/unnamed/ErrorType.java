/*
 * Represents an error member. It has no type parameters or parameters and is never static. It
 * gives the shared error class as its declaring type and the default built-ins as its return type,
 * and prints a message formatted at construction.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.builtins.DefaultBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

public final class ErrorType implements TypeConstructor {
    
    public final ErrorTypeKind kind;
    public final String[] arguments;
    public final String message;

    public ErrorType(ErrorTypeKind kind, String... arguments) {
        kind.getClass();
        this.kind = kind;
        this.arguments = arguments;
        // The message is built in two passes. First the kind's debug message is filled with the
        // arguments. That text is then passed as the one argument to the ERROR_TYPE debug text. A
        // template that needs more arguments than were given throws
        // MissingFormatArgumentException.
        String formatted = ErrorEntity.ERROR_TYPE.getDebugText();
        String string = kind.getDebugMessage();
        Object[] objectArray = arguments;
        Object[] copiedArguments = Arrays.copyOf(objectArray, objectArray.length);
        String string2 = String.format(string, Arrays.copyOf(copiedArguments, copiedArguments.length));
        Object[] objectArray2 = new Object[1];
        objectArray2[0] = string2;
        this.message = String.format(formatted, Arrays.copyOf(objectArray2, 1));
    }

    @Override
    public final ClassifierDescriptor getDeclarationDescriptor() {
        ErrorUtils.INSTANCE.getClass();
        return ErrorUtils.INSTANCE.getErrorClass();
    }

    @Override
    public final Collection getSupertypes() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final KotlinBuiltIns getBuiltIns() {
        return DefaultBuiltIns.Companion.getInstance();
    }

    @Override
    public final boolean isDenotable() {
        return false;
    }

    @Override
    public final List getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final TypeConstructor refine(KotlinTypeRefiner kotlinTypeRefiner) {
        return this;
    }

    @Override
    public final String toString() {
        return message;
    }
}
