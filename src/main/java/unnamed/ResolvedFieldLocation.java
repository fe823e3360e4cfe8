/*
 * Supplies a Byte Buddy MethodCall with one argument read from a stored field: resolve wraps that
 * field in an ArgumentLoader.ForField bound to the instrumented method.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import net.bytebuddy.description.field.FieldDescription;
import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.implementation.MethodCall;

/**
 * Supplies the value of a located field as the one argument (see FieldValueProvider).
 */
public final class ResolvedFieldLocation implements MethodCall.ArgumentLoader.ArgumentProvider {
    public final FieldDescription fieldDescription;

    public ResolvedFieldLocation(FieldDescription fieldDescription) {
        this.fieldDescription = fieldDescription;
    }

    @Override
    public List resolve(MethodDescription instrumentedMethod, MethodDescription invokedMethod) {
        // The singleton list means exactly one argument is loaded; invokedMethod is ignored.
        return Collections.singletonList(new MethodCall.ArgumentLoader.ForField(this.fieldDescription, instrumentedMethod));
    }
}
