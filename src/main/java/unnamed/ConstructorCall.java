/*
 * Generates Byte Buddy bytecode that loads a java.lang.reflect.Constructor at run time. The
 * inherited MethodConstant code pushes the declaring class and the parameter-type array, then
 * calls the accessor chosen here. cached() passes the same load and the Constructor type to
 * CachedLookup.
 */
package unnamed;

import java.lang.reflect.Method;

import net.bytebuddy.implementation.bytecode.StackManipulation;
import java.lang.reflect.Constructor;
import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.constant.MethodConstant;

public final class ConstructorCall extends MethodConstant implements MethodConstant.CanCache {
    /**
     * Both descriptors are resolved once, when the class loads, and are shared by every instance.
     */
    public static final MethodDescription.InDefinedShape publicConstructor;
    public static final MethodDescription.InDefinedShape declaredConstructor;

    static {
        try {
            Method method = Class.class.getMethod("getConstructor", new Class[]{Class[].class});
            publicConstructor = new MethodDescription.ForLoadedMethod(method);
            Method method1 = Class.class.getMethod("getDeclaredConstructor", new Class[]{Class[].class});
            declaredConstructor = new MethodDescription.ForLoadedMethod(method1);
        } catch (NoSuchMethodException e) {
            Logger.throwIllegalStateCause("Could not locate Class::getDeclaredConstructor", e);
            // throw null ends the branch, so the compiler sees both final fields assigned on every
            // path that completes normally.
            throw null;
        }
    }

    public ConstructorCall(MethodDescription.InDefinedShape definedMethod) {
        super(definedMethod);
    }

    @Override
    protected MethodDescription.InDefinedShape accessorMethod() {
        // getConstructor finds only public constructors, so any other visibility has to use
        // getDeclaredConstructor.
        if (this.methodDescription.isPublic()) {
            return publicConstructor;
        }
        return declaredConstructor;
    }

    @Override
    public StackManipulation cached() {
        return new CachedLookup(this, TypeDescription.ForLoadedType.of(Constructor.class));
    }

    @Override
    protected StackManipulation methodName() {
        // A constructor lookup takes only the parameter-type array, so no name is pushed before
        // the accessor call.
        return StackManipulation.Trivial.INSTANCE;
    }
}
