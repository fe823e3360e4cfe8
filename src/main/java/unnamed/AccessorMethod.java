/*
 * Describes a generated accessor for another method. It copies the accessed method's exception
 * types, return type and parameter types. It reports no type variables, no annotations and no
 * default value, and builds a distinct internal name from the accessed method's name and a suffix.
 */
package unnamed;

import net.bytebuddy.description.type.TypeDescription;

public final class AccessorMethod extends ModifierAwareDescription {
    public final MethodInfo accessedMethod;
    public final String internalName;
    public final TypeDescription declaringType;

    /**
     * The first type becomes the declaring type; the second is only checked for being an interface
     * while the name is built.
     */
    public AccessorMethod(TypeDescription typeDescription, MethodInfo methodDescription, TypeDescription typeDescription2, String string) {
        String string2;
        this.declaringType = typeDescription;
        this.accessedMethod = methodDescription;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.accessedMethod.getInternalName());
        stringBuilder.append("$accessor$");
        stringBuilder.append(string);
        // With a name "run" and suffix "x1", a class target gives "run$accessor$x1", while an
        // interface target also appends "$" plus HashStrings.hashOf of its hashCode.
        if (typeDescription2.isInterface()) {
            string2 = "$".concat(HashStrings.hashOf(typeDescription2.hashCode()));
        } else {
            string2 = "";
        }
        stringBuilder.append(string2);
        this.internalName = stringBuilder.toString();
    }

    @Override
    public final TypeDescription getDeclaringType() {
        return this.declaringType;
    }

    @Override
    public final String getInternalName() {
        return this.internalName;
    }

    @Override
    public final net.bytebuddy.description.type.x3 exceptionTypes() {
        return this.accessedMethod.exceptionTypes().o();
    }

    @Override
    public final net.bytebuddy.description.type.x3 getTypeVariables() {
        return new net.bytebuddy.description.type.j3();
    }

    @Override
    public final TypeDescription.a_2 getReturnType() {
        return this.accessedMethod.getReturnType().R();
    }

    @Override
    public final ParameterGroup getParameters() {
        // The parameter group is rebuilt on each call, with this accessor as its owner.
        return new TypedParameterGroup(this, this.accessedMethod.getParameters().typeList().o());
    }

    @Override
    public final AnnotationLookup getDeclaredAnnotations() {
        return new NullAnnotations();
    }

    @Override
    public final AnnotationContainer getDefaultValue() {
        return null;
    }
}
