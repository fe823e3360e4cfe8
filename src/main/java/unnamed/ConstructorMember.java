/*
 * Wraps a reflected constructor so it can be used as a Member and can expose its generic type
 * parameters as TypeVariableHolder objects.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;

public final class ConstructorMember extends ExecutableMember2 implements TypeParameterized {
    public final Constructor<?> constructor;

    public ConstructorMember(Constructor<?> constructor) {
        this.constructor = constructor;
    }

    @Override
    public final Member getMember() {
        return this.constructor;
    }

    @Override
    public final ArrayList getTypeParameters() {
        TypeVariable<?>[] typeParameters = this.constructor.getTypeParameters();
        // A new list sized to the declared count is built on every call, in declaration order; a
        // non-generic constructor yields an empty list.
        ArrayList arrayList = new ArrayList(typeParameters.length);
        for (TypeVariable<?> typeVariable : typeParameters) {
            arrayList.add(new TypeVariableHolder(typeVariable));
        }
        return arrayList;
    }
}
