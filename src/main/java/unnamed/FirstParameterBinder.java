/*
 * Binds to the instrumented method's first parameter and holds no state. All instances are equal
 * and share one hash, make returns the same instance, and prepare returns the type unchanged.
 */
package unnamed;

public final class FirstParameterBinder implements ArgumentBinder, ComponentMaker {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !FirstParameterBinder.class.equals(obj.getClass())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return FirstParameterBinder.class.hashCode() * 31;
    }

    @Override
    public final ArgumentBinder make(MakeContext context) {
        return this;
    }

    @Override
    public final TypeDefinition2 prepare(TypeDefinition2 instrumentedType) {
        return instrumentedType;
    }

    @Override
    public final AssignableTarget resolve(MethodInfo instrumentedMethod) {
        // A method with no parameters fails in throwIllegalArgument, and the null return after it
        // only ends the branch.
        if (instrumentedMethod.getParameters().size() > 0) {
            return new ParameterAssignableTarget((ParameterInfo) instrumentedMethod.getParameters().get(0));
        }
        ExceptionThrowers.throwIllegalArgument(instrumentedMethod, " does not have a parameter with index 0");
        return null;
    }
}
