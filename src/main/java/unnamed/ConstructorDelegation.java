/*
 * Byte Buddy implementation that emits code to create an accessor proxy and call its constructor
 * with all arguments of the target method. apply registers an AccessorProxyMaker with the context,
 * builds the stack steps, flattens them and sums the stack sizes each step reports. equals and
 * hashCode compare the target and the nullable flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.Duplication;
import net.bytebuddy.implementation.bytecode.StackManipulation$Trivial;
import net.bytebuddy.implementation.bytecode.member.MethodInvocation;
import net.bytebuddy.implementation.bytecode.member.MethodVariableAccess;
import net.bytebuddy.matcher.MethodSortMatcher$Sort;

public final class ConstructorDelegation extends ImplementationBase {
    public final TargetMethod target;
    public final boolean nullable;

    public ConstructorDelegation(TargetMethod targetMethod, boolean nullable) {
        this.target = targetMethod;
        this.nullable = nullable;
    }

    @Override
    public final Size apply(InstrumentedType instrumentedType, ContextBase contextBase) {
        boolean nullable = this.nullable;
        TargetMethod targetMethod = this.target;
        // register hands back the proxy's type description, which both the instance creation and
        // the constructor lookup use.
        TypeDescription type = contextBase.register(new AccessorProxyMaker(targetMethod, nullable));
        InstanceCreation instanceCreation = InstanceCreation.of(type);
        StackManipulation arguments = MethodVariableAccess.allArgumentsOf(targetMethod.getMethodDescription()).a();
        // Takes the single constructor left after filtering the proxy's declared methods by the
        // constructor matcher.
        net.bytebuddy.implementation.bytecode.member.c invoke = MethodInvocation.invoke((Key3) ((FilteredMethodList) type.getDeclaredMethods()
                .q0(MethodSortMatcher$Sort.CONSTRUCTOR.getMatcher())).getOnly());
        // The order follows the usual JVM pattern: allocate, duplicate the reference so one copy
        // survives the constructor call, push the arguments, then invoke the constructor.
        List steps = Arrays.asList(new StackManipulation[]{instanceCreation, Duplication.SINGLE, arguments, invoke});
        ArrayList arrayList = new ArrayList();
        Iterator it = steps.iterator();
        // Flatten compound steps and drop trivial ones before summing their sizes.
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                // Only one level is flattened: a compound's members are added as they are, even if
                // they are compounds themselves.
                if (next instanceof CompoundManipulation) {
                    arrayList.addAll(((CompoundManipulation) next).manipulations);
                } else if (!(next instanceof StackManipulation$Trivial)) {
                    arrayList.add(next);
                }
            } else {
                Iterator it2 = arrayList.iterator();
                // Starting from Size.ZERO, each remaining step is applied in list order and its
                // size is aggregated into the running total.
                Size size = Size.ZERO;
                while (it2.hasNext()) {
                    size = size.aggregate(((StackManipulation) it2.next()).apply(instrumentedType, contextBase));
                }
                return size;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class cls = obj.getClass();
                if (ConstructorDelegation.class == cls) {
                    ConstructorDelegation other = (ConstructorDelegation) obj;
                    if (this.nullable == other.nullable && this.target.equals(other.target)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.target.hashCode() + (ConstructorDelegation.class.hashCode() * 31)) * 31 + (this.nullable ? 1 : 0);
    }
}
