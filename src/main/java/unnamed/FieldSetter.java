/*
 * Produces the bytecode for a method that stores one of its parameters into a field, using Byte
 * Buddy stack manipulations. apply locates the target field and rejects disallowed method and
 * field combinations. It then builds a load-and-convert step for the chosen parameter, emits
 * receiver, value, field store and termination in that order, and sums their sizes. equals and
 * hashCode cover all three constructor arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.StackManipulation$Trivial;
import net.bytebuddy.implementation.bytecode.member.FieldAccess;
import net.bytebuddy.implementation.bytecode.member.MethodVariableAccess;

public final class FieldSetter implements ContentApplier {

    public final TypeDescription instrumentedType;

    public final FieldFinder fieldLocator;

    public final SetterImplementation implementationContext;

    public FieldSetter(SetterImplementation implementationContext, TypeDescription instrumentedType, FieldFinder fieldLocator) {
        this.implementationContext = implementationContext;
        this.instrumentedType = instrumentedType;
        this.fieldLocator = fieldLocator;
    }

    @Override
    public final AppenderSize apply(MethodWriter methodVisitor, CodeContext context, InstrumentedMethod instrumentedMethod) {
        // A static method has no receiver through which to write an instance field, and a final
        // field is refused when the instrumented code is an ordinary method. Both combinations go
        // to Unreachable.fail.
        FieldInfo fieldDescription = fieldLocator.locate(instrumentedMethod);
        if (!((ModifierSource) fieldDescription).isStatic() && ((ModifierSource) instrumentedMethod).isStatic()) {
            Unreachable.fail("Cannot set instance field ", fieldDescription, " from ", instrumentedMethod);
            return null;
        } else if (((ModifierSource) fieldDescription).isFinal() && instrumentedMethod.isMethod()) {
            Unreachable.fail("Cannot set final field ", fieldDescription, " from ", instrumentedMethod);
            return null;
        }
        SetterImplementation setter = implementationContext;
        ParameterSetter parameterSetter = (ParameterSetter) setter;
        int parameterIndex = parameterSetter.parameterIndex;
        // parameterIndex counts from zero, so a method with two parameters accepts indices 0 and
        // 1, while index 2 throws IllegalStateException.
        if (instrumentedMethod.getParameters().size() <= parameterIndex) {
            throw new IllegalStateException(instrumentedMethod + " does not define a parameter with index " + parameterIndex);
        }
        // The parameter is loaded, then assigned from its declared type to the field's type using
        // the setter's typing. The check below stops when this compound reports itself invalid.
        CompoundOperation valueLoading = new CompoundOperation(new StackOperation[]{
                MethodVariableAccess.load((ParameterInfo) instrumentedMethod.getParameters().get(parameterIndex)),
                parameterSetter.assigner.assign(((ParameterInfo) instrumentedMethod.getParameters().get(parameterIndex)).getType(),
                        fieldDescription.getType(), parameterSetter.typing)});
        if (!valueLoading.isValid()) {
            Failures.raise(fieldDescription, "Set value cannot be assigned to ");
            return null;
        }
        // A non-static method pushes this ahead of the value. A static method uses the trivial
        // no-op instead, which the flattening below drops.
        List<StackOperation> operations = Arrays.asList(new StackOperation[]{
                ((ModifierSource) instrumentedMethod).isStatic() ? StackManipulation$Trivial.INSTANCE : MethodVariableAccess.loadThis(),
                valueLoading,
                FieldAccess.forField(fieldDescription).a(),
                setter.terminationHandler.resolve(instrumentedMethod)});
        // Nested compounds are flattened and no-op operations dropped before their sizes are summed
        ArrayList<StackOperation> flattened = new ArrayList<>();
        for (StackOperation operation : operations) {
            if (operation instanceof CompoundOperation) {
                flattened.addAll(((CompoundOperation) operation).operations);
                continue;
            }
            if (!(operation instanceof StackManipulation$Trivial)) {
                flattened.add(operation);
            }
        }
        Iterator<StackOperation> iterator = flattened.iterator();
        // Sizes are aggregated in emission order starting from ZERO, so maximalSize holds the peak
        // operand stack depth across the whole sequence.
        OperationSize size = OperationSize.ZERO;
        while (iterator.hasNext()) {
            size = size.aggregate(iterator.next().apply(methodVisitor, context));
        }
        // The result pairs that peak with the stack size taken from the instrumented method.
        return new AppenderSize(size.maximalSize, ((SizedMethod) instrumentedMethod).getStackSize());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        FieldSetter that = (FieldSetter) other;
        return instrumentedType.equals(that.instrumentedType)
                && fieldLocator.equals(that.fieldLocator)
                && implementationContext.equals(that.implementationContext);
    }

    @Override
    public final int hashCode() {
        // Combines the class hash with all three fields that equals compares, so equal setters get
        // equal hashes.
        int result = FieldSetter.class.hashCode() * 31;
        result = HashUtil.mix(instrumentedType, result, 961);
        result = (fieldLocator.hashCode() + result) * 31;
        return implementationContext.hashCode() + result;
    }
}
