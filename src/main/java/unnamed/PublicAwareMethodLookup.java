package unnamed;

import java.lang.reflect.Method;

public final class PublicAwareMethodLookup extends AbstractMethodLookup implements LookupProvider {
    public static final MethodLookupHandle publicLookup;
    public static final MethodLookupHandle declaredLookup;

    static {
        MethodLookupHandle publicHandle = null;
        MethodLookupHandle declaredHandle = null;
        try {
            Class[] parameterTypes = {String.class, Class[].class};
            Method getMethod = Class.class.getMethod("getMethod", parameterTypes);
            publicHandle = new MethodLookupHandle(getMethod);

            Class[] declaredParameterTypes = {String.class, Class[].class};
            Method getDeclaredMethod = Class.class.getMethod("getDeclaredMethod", declaredParameterTypes);
            declaredHandle = new MethodLookupHandle(getDeclaredMethod);
        }
        catch(NoSuchMethodException e) {
            // If either lookup method is missing, an IllegalStateException is raised with the
            // cause attached.
            ExceptionThrowers.throwIllegalStateCause("Could not locate method lookup", e);
        }
        publicLookup = publicHandle;
        declaredLookup = declaredHandle;
    }

    public PublicAwareMethodLookup(LookupTarget instanceAnchor) {
        super(instanceAnchor);
    }

    @Override
    public final MethodLookupHandle getLookup() {
        // Public targets use getMethod, which also finds inherited public methods. Other targets
        // use getDeclaredMethod, which sees non-public methods but only those declared on that
        // class.
        if(((BaseModuleElement) this.target).isPublic()) {
            return PublicAwareMethodLookup.publicLookup;
        }

        return PublicAwareMethodLookup.declaredLookup;
    }

    @Override
    public final StackManipulation getInternalNameConstant() {
        return new TextConstant(this.target.getInternalName());
    }

    @Override
    public final StackManipulation cached() {
        // Returns a new CachedLookup wrapping this instance on every call.
        return new CachedLookup(this);
    }
}
