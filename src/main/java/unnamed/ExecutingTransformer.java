/*
 * Runs class-file transformations guarded against reentry. When a security manager is in use, they
 * run under the access control context captured at construction. The static initializer decides
 * once whether AccessController exists and whether the net.bytebuddy.securitymanager property
 * enables its use. Each transform call acquires the guard, builds a TransformAction from its
 * arguments and runs it through AccessController.doPrivileged on the security-manager path. It
 * releases the guard afterwards.
 */
package unnamed;

import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.ProtectionDomain;
import java.util.List;

import net.bytebuddy.agent.builder.AgentBuilder$Default$ExecutingTransformer$Factory$CreationAction;
import net.bytebuddy.agent.builder.AgentBuilder$LambdaInstrumentationStrategy;

public final class ExecutingTransformer extends AbstractBaseTransformer {

    /**
     * Whether transformations run through the access controller.
     */
    public static boolean usesSecurityManager;

    public final List ignoredTypes;

    /**
     * A guard to avoid recursive transformations.
     */
    public final RecursionGuard guard;

    /**
     * The access control context captured when a security manager is in use.
     */
    public final AccessControlContext accessControlContext;

    static {
        try {
            // Looks the class up through the bootstrap loader without initialising it; if the
            // class is absent, the security-manager path is disabled.
            Class.forName("java.security.AccessController", false, null);
            // The property defaults to true, so only a value other than true, ignoring case, turns
            // the path off.
            usesSecurityManager = Boolean.parseBoolean(System.getProperty("net.bytebuddy.securitymanager", "true"));
        } catch (ClassNotFoundException e) {
            usesSecurityManager = false;
        } catch (SecurityException e) {
            // If the lookup itself is refused by a security manager, one is evidently active, so
            // the path stays on.
            usesSecurityManager = true;
        }
        TransformerFactory factory = (TransformerFactory) PrivilegedHelper.doPrivileged(AgentBuilder$Default$ExecutingTransformer$Factory$CreationAction.INSTANCE);
    }

    public ExecutingTransformer(BindingResolver bindingResolver,
                                LightweightStrategy lightweight,
                                GcRootProbe gcRootProbe,
                                TransformerDefinition transformerDef,
                                HotSwapOption hotSwap,
                                TransformConsumer consumer,
                                InstrumentationFactory instrumentationFactory,
                                TransformCallback callback,
                                InitializationStrategy initializationStrategy,
                                AgentBuilder$LambdaInstrumentationStrategy lambdaInstrumentationStrategy,
                                RetransformTypings retransformTypings,
                                LookupInitializers lookupInitializers,
                                LambdaInitializer lambdaInstrumentationInitializer,
                                ResourcePoolProvider resourcePoolProvider,
                                BridgeLoadingStrategy bridgesClassLoading,
                                List ignoredTypes,
                                RecursionGuard guard) {

        this.ignoredTypes = ignoredTypes;
        this.guard = guard;
        // The context is taken from the constructing thread. Later transformations therefore run
        // with that thread's permissions, not those of the thread that triggers class loading.
        accessControlContext = usesSecurityManager
                ? AccessController.getContext()
                : null;
    }

    public byte[] transform(Object module, ClassLoader classLoader, String typeName, Class classBeingRedefined, ProtectionDomain protectionDomain, byte[] classfileBuffer)  {
        // When the guard is not acquired, as while a transformation is already in progress, the
        // method returns null and the class is left unchanged.
        if (guard.acquire()) {
            try {
                TransformAction action = new TransformAction(
                        this,
                        module,
                        classLoader,
                        typeName,
                        classBeingRedefined,
                        protectionDomain,
                        classfileBuffer
                );
                AccessControlContext context = this.accessControlContext;
                if (!usesSecurityManager) {
                    boolean enabled = SecurityFlags.enabled;
                    return (byte[]) action.run();
                }
                return (byte[]) AccessController.doPrivileged(action, context);
            } finally {
                // The guard is released in finally so that a failing transformation does not leave
                // it held and block later ones.
                guard.release();
            }
        }
        boolean available = PrivilegedHelper.available;
        return null;
    }
}
