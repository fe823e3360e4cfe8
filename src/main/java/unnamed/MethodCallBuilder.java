/*
 * Derives new MethodCallImplementation instances from this one, changing only how the object
 * receiving the call is found. The target, arguments, termination handler, methodSelector and
 * typing carry over unchanged. Both variants install Byte Buddy's virtual-invocation dispatcher
 * with implicit type, so the call is dispatched virtually on whatever object the new target
 * handler yields.
 */
package unnamed;

import java.util.List;

import net.bytebuddy.dynamic.scaffold.FieldLocator$ForClassHierarchy$Factory;
import net.bytebuddy.implementation.MethodCall$MethodInvoker$ForVirtualInvocation$WithImplicitType;
import net.bytebuddy.implementation.MethodCall$TerminationHandler$Simple;
import net.bytebuddy.implementation.bytecode.assign.Assigner$Typing;

public final class MethodCallBuilder extends MethodCallImplementation {
    /**
     * The receiver comes from FirstParameterBinder, and the existing methodSelector is passed on
     * in the selector slot.
     */
    public final MethodCallImplementation withSelfTarget() {
        FirstParameterBinder newTarget = new FirstParameterBinder();
        MethodCall$MethodInvoker$ForVirtualInvocation$WithImplicitType dispatcher = MethodCall$MethodInvoker$ForVirtualInvocation$WithImplicitType.INSTANCE;
        ValueAssigner fallback = methodSelector;
        Assigner$Typing typing = this.typing;
        return new MethodCallImplementation(target, newTarget, this.arguments, dispatcher, terminationHandler, fallback, typing);
    }

    /**
     * The receiver is the value of the field called name. FieldLookupKey pairs that name with Byte
     * Buddy's class-hierarchy field locator factory, so the field may be declared in a superclass.
     */
    public final MethodCallImplementation withField(String name) {
        FieldLocator$ForClassHierarchy$Factory fieldLocator = FieldLocator$ForClassHierarchy$Factory.INSTANCE;
        FieldLookupKey key = new FieldLookupKey(name, fieldLocator);
        FieldTargetFactory newTarget = new FieldTargetFactory(key);
        MethodCall$MethodInvoker$ForVirtualInvocation$WithImplicitType dispatcher = MethodCall$MethodInvoker$ForVirtualInvocation$WithImplicitType.INSTANCE;
        ValueAssigner fallback = methodSelector;
        Assigner$Typing typing = this.typing;
        return new MethodCallImplementation(target, newTarget, this.arguments, dispatcher, terminationHandler, fallback, typing);
    }

    /**
     * All arguments go straight to the superclass; this builder keeps no state of its own.
     */
    public MethodCallBuilder(ComponentMaker target, TargetHandlerFactory invocation, List arguments, TypeFactory dispatcher, MethodCall$TerminationHandler$Simple terminationHandler, ValueAssigner methodSelector, Assigner$Typing typing) {
        super(target, invocation, arguments, dispatcher, terminationHandler, methodSelector, typing);
    }
}
