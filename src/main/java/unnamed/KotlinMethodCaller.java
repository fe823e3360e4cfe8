/*
 * Invokes a reflected Method in one of three ways chosen by callType. With 0, args[0] is the
 * receiver and the remaining elements are the arguments. With 1, args[0] goes to checkReceiver,
 * but the method is called with a null receiver on the remaining elements. With any other value,
 * all args go to a null-receiver call. checkArguments runs first in every case.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class KotlinMethodCaller extends ReflectiveCaller {
    public final int callType;

    /**
     * The one-argument constructor uses callType 0, with skipCheck false and flags 6.
     */
    public KotlinMethodCaller(Method member) {
        super(member, false, 6);
        this.callType = 0;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        int callType = this.callType;
        switch (callType) {
            case 0:
                checkArguments(args);
                // For example, [r, a, b] calls invokeMember(r, [a, b]), and a one-element array
                // yields an empty argument array.
                return this.invokeMember(args[0], args.length <= 1 ? new Object[0] : ArrayCopy.copyOfRange(args, 1, args.length));
            case 1:
                checkArguments(args);
                checkReceiver(ArrayAccess.firstOrNull(args));
                return this.invokeMember(null, args.length <= 1 ? new Object[0] : ArrayCopy.copyOfRange(args, 1, args.length));
            default:
                checkArguments(args);
                return this.invokeMember(null, args);
        }
    }

    public KotlinMethodCaller(int flags, int callType, Method member, boolean skipCheck) {
        super(member, skipCheck, flags);
        this.callType = callType;
    }
}
