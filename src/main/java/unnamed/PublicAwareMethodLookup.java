/*
 * Byte Buddy method constant that chooses how a method is looked up at runtime: Class.getMethod
 * for public methods and Class.getDeclaredMethod for all others. Both lookup methods are described
 * once in the static block. accessorMethod picks one by the described method's visibility,
 * methodName supplies the method's internal name as a string constant, and cached wraps the lookup
 * in a CachedLookup typed as Method.
 */
package unnamed;

import java.lang.reflect.Method;

import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.constant.MethodConstant;
import net.bytebuddy.implementation.bytecode.constant.TextConstant;

public final class PublicAwareMethodLookup extends MethodConstant implements MethodConstant.CanCache {
    public static final MethodDescription.InDefinedShape publicLookup;
    public static final MethodDescription.InDefinedShape declaredLookup;

    static {
        MethodDescription.InDefinedShape publicHandle = null;
        MethodDescription.InDefinedShape declaredHandle = null;
        // Both lookups are public members of Class, so getMethod can locate getDeclaredMethod as
        // well.
        try {
            Class[] parameterTypes = {String.class, Class[].class};
            Method getMethod = Class.class.getMethod("getMethod", parameterTypes);
            publicHandle = new MethodDescription.ForLoadedMethod(getMethod);

            Class[] declaredParameterTypes = {String.class, Class[].class};
            Method getDeclaredMethod = Class.class.getMethod("getDeclaredMethod", declaredParameterTypes);
            declaredHandle = new MethodDescription.ForLoadedMethod(getDeclaredMethod);
        }
        catch(NoSuchMethodException e) {
            Logger.throwIllegalStateCause("Could not locate method lookup", e);
        }
        publicLookup = publicHandle;
        declaredLookup = declaredHandle;
    }

    public PublicAwareMethodLookup(MethodDescription.InDefinedShape instanceAnchor) {
        super(instanceAnchor);
    }

    @Override
    protected final MethodDescription.InDefinedShape accessorMethod() {
        // getMethod only finds public methods, so non-public ones need getDeclaredMethod, which
        // searches only the declaring class.
        if(this.methodDescription.isPublic()) {
            return PublicAwareMethodLookup.publicLookup;
        }

        return PublicAwareMethodLookup.declaredLookup;
    }

    @Override
    protected final StackManipulation methodName() {
        return new TextConstant(this.methodDescription.getInternalName());
    }

    @Override
    public final StackManipulation cached() {
        return new CachedLookup(this, TypeDescription.ForLoadedType.of(Method.class));
    }
}
