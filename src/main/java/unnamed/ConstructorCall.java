package unnamed;

import java.lang.reflect.Method;

import net.bytebuddy.implementation.bytecode.StackManipulation;

/**
 * Picks which Class lookup method to use for a constructor, and can be wrapped in a cached lookup.
 */
public final class ConstructorCall extends MethodLookup implements CachedStackManipulation {
    public static final ReflectedMethod publicConstructor;
    public static final ReflectedMethod declaredConstructor;

    static {
        // Both reflective handles are resolved once, when the class is initialized.
        try {
            Method method = Class.class.getMethod("getConstructor", new Class[]{Class[].class});
            publicConstructor = new ReflectedMethod(method);
            Method method1 = Class.class.getMethod("getDeclaredConstructor", new Class[]{Class[].class});
            declaredConstructor = new ReflectedMethod(method1);
        } catch (NoSuchMethodException e) {
            Logger.throwIllegalStateCause("Could not locate Class::getDeclaredConstructor", e);
            // If the helper returns, throw null raises NullPointerException, so class
            // initialization fails either way.
            throw null;
        }
    }

    public ConstructorCall(DefinedMethod definedMethod) {
        super(definedMethod);
    }

    @Override
    public ReflectedMethod selectConstructor() {
        // Class.getConstructor finds only public constructors, so a non-public one needs
        // getDeclaredConstructor.
        if (((ModifierHolder) this.method).isPublic()) {
            return publicConstructor;
        }
        return declaredConstructor;
    }

    @Override
    public StackManipulation cached() {
        return new CachedLookup(this);
    }

    @Override
    public StackManipulation emptyManipulation() {
        // Trivial emits no bytecode.
        return StackManipulation.Trivial.INSTANCE;
    }
}
