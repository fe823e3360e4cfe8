/*
 * Runs PrivilegedAction objects through java.security.AccessController when that class can be
 * loaded, and calls them directly when it cannot. The class is reached only by reflection, so this
 * code still loads where AccessController is absent. Class initialization runs one such action at
 * once.
 */
package net.bytebuddy.agent;

import unnamed.*;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.PrivilegedAction;

import net.bytebuddy.agent.ByteBuddyAgent;

public abstract class AccessControllerHelper {
    
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        // Resolved eagerly; the result itself is not kept.
        ByteBuddyAgent.AttachmentTypeEvaluator evaluator = (ByteBuddyAgent.AttachmentTypeEvaluator) doPrivileged(ByteBuddyAgent.AttachmentTypeEvaluator.InstallationAction.INSTANCE);
    }

    public static Object doPrivileged(PrivilegedAction action) {
        try {
            Class clazz = Class.forName("java.security.AccessController");
            Method method = clazz.getMethod("doPrivileged", PrivilegedAction.class);
            // The method is static, so the receiver is null; the action's result is returned
            // unchanged.
            return method.invoke(null, action);
        } catch (ClassNotFoundException e) {
            return action.run();
        } catch (InvocationTargetException invocationTargetException) {
            // Passes on the action's own throwable rather than the InvocationTargetException that
            // reflection wraps it in.
            Logger.throwIllegalStateCause("Failed to invoke access controller", invocationTargetException.getTargetException());
            return null;
        } catch (IllegalAccessException illegalAccessException) {
            Logger.throwIllegalStateCause("Failed to access access controller", illegalAccessException);
            return null;
        } catch (NoSuchMethodException noSuchMethodException) {
            Logger.throwIllegalStateCause("Failed to resolve well-known access controller method", noSuchMethodException);
            return null;
        }
    }
}
