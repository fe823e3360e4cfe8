/*
 * Emits the bytecode for one configured method call inside an instrumented method. The constructor
 * binds the configuration to a LoaderContext once, turning each configured argument, the
 * dispatcher and the invocation into resolvers for that context. apply then resolves the call
 * target and the invoked method and collects argument values in configured order. It pairs those
 * values positionally with the invoked method's parameters and writes target, arguments, call and
 * exit handling as one flattened sequence. The exit handler's prepared code is written before
 * everything else.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.StackManipulation$Trivial;
import net.bytebuddy.implementation.bytecode.assign.Assigner$Typing;

public final class MethodInvocation implements ContentApplier {

    public final MethodCallImplementation configuration;
    public final LoaderContext context;
    public final TypeDefinitionResolver methodResolver;
    /**
     * Kept in the same order as configuration.arguments; apply relies on that order to line values
     * up with parameters.
     */
    public final ArrayList argumentResolvers;
    public final StackManipulable instanceReference;
    public final TargetResolver targetResolver;
    public final StackManipulationFactory exitHandler;

    public MethodInvocation(
            MethodCallImplementation configuration,
            LoaderContext context,
            StackManipulationFactory exitHandler) {
        this.configuration = configuration;
        this.context = context;
        {
            final DefaultMethodResolver target = configuration.target;
            final TypeDescription instrumentedType = ((ClassSimpleName) context).instrumentedType;
            this.methodResolver = target;
        }
        {
            final List arguments = configuration.arguments;
            // Presized to the argument count, and each configured argument is turned into a
            // resolver bound to this same context.
            this.argumentResolvers = new ArrayList(arguments.size());

            for (Object argument : arguments) {
                argumentResolvers.add(((MakerFactory) argument).make(context));
            }
        }
        this.instanceReference = configuration.dispatcher
                .make(((ClassSimpleName) context).instrumentedType);
        this.targetResolver = configuration.invocation.make(context);
        this.exitHandler = exitHandler;
    }

    @Override
    public final AppenderSize apply(
            CodeVisitor methodVisitor,
            ImplementationContext implementationContext,
            MethodDescription instrumentedMethod) {
        final AssignableTarget target = targetResolver.resolve(instrumentedMethod);
        StackManipulationFactory exitHandler = this.exitHandler;
        // prepare runs before the invoked method is resolved, and its result is placed first in
        // the emitted sequence, ahead of the target load.
        StackManipulation stackHandling = exitHandler.prepare();
        final TypeDescription intendedType = target.getTypeDescription();
        final MethodDescription
                invokedMethod =
                methodResolver.resolve(intendedType, instrumentedMethod);
        final Assigner$Typing methodTyping = configuration.typing;
        final TypeAssigner
                argumentAssigner =
                configuration.methodSelector;
        final ArrayList arrayList = new ArrayList();
        // A resolver may yield any number of values, including none, so the lists are concatenated
        // and only the total is checked.
        for (Object argumentResolver : argumentResolvers) {
            final List elements = ((ArgumentResolver) argumentResolver).resolve(
                    instrumentedMethod,
                    invokedMethod);
            arrayList.addAll(elements);
        }
        final List parameters =
                invokedMethod.getParameters();
        // The concatenated count must equal the parameter count exactly. For example, a
        // two-parameter method with three resolved values throws "... does not accept 3 arguments"
        // before any code is written.
        if (parameters.size() != arrayList.size()) {
            String m = "does not accept ";
            throw new IllegalStateException(invokedMethod + " " + m + arrayList.size() + " arguments");
        } else {
            // The parameter iterator advances once per value, so the i-th resolved value is
            // converted for the i-th parameter with the configured assigner and typing.
            final Iterator iterator = parameters.iterator();
            final ArrayList arrayList2 = new ArrayList(arrayList.size());
            for (Object argument : arrayList) {
                arrayList2.add(
                        ((StackManipulationSource) argument).toStackManipulation(
                                (ParameterDescription) iterator.next(),
                                argumentAssigner,
                                methodTyping));
            }

            // Emission order is the call target first, then the argument block, then the
            // invocation from instanceReference, and finally the exit handler's handling of the
            // call's result.
            StackManipulation methodCallHandling = new CompoundStackManipulation(
                    new StackManipulation[]{
                            target.toStackManipulation(invokedMethod, argumentAssigner, methodTyping),
                            new CompoundStackManipulation(arrayList2),
                            this.instanceReference.toStackManipulation(
                                    invokedMethod,
                                    context),
                            exitHandler.toStackManipulation(
                                    invokedMethod,
                                    instrumentedMethod,
                                    argumentAssigner,
                                    methodTyping)});

            List localStackHandling = Arrays.asList(
                    new StackManipulation[]{
                            stackHandling,
                            methodCallHandling});
            // Flattens only one level. Top-level compounds are spliced in and trivial entries
            // dropped, while nested compounds such as the argument block stay whole and apply as
            // one unit.
            ArrayList mergedStackHandling = new ArrayList();
            for (Object handler : localStackHandling) {
                if (handler instanceof CompoundStackManipulation) {
                    mergedStackHandling.addAll(((CompoundStackManipulation) handler).stackManipulations);
                } else if (!(handler instanceof StackManipulation$Trivial)) {
                    mergedStackHandling.add(handler);
                }
            }

            Iterator handlerIterator = mergedStackHandling.iterator();

            StackManipulationSize maximumSize = StackManipulationSize.ZERO;
            // Each manipulation writes its code to the visitor in list order, and its size is
            // aggregated so maximalSize reflects the whole sequence.
            while (handlerIterator.hasNext()) {
                StackManipulationSize delegate = ((StackManipulation) handlerIterator.next()).apply(
                        methodVisitor,
                        implementationContext);
                maximumSize = maximumSize.aggregate(delegate);
            }

            // The second value is the instrumented method's own stack size as reported through
            // ByteCodeMethod.
            return new AppenderSize(
                    maximumSize.maximalSize,
                    ((ByteCodeMethod) instrumentedMethod).getStackSize());
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (other == null) return false;
        Class type = other.getClass();
        if (MethodInvocation.class != type) return false;
        {
            final MethodInvocation invocationHandler = (MethodInvocation) other;
            final LoaderContext otherContext = invocationHandler.context;

            if (!this.context.equals(otherContext)) return false;
            if (!this.methodResolver.equals(invocationHandler.methodResolver)) return false;
            if (!this.argumentResolvers.equals(invocationHandler.argumentResolvers)) return false;
            if (!this.instanceReference.equals(invocationHandler.instanceReference)) return false;
            if (!this.targetResolver.equals(invocationHandler.targetResolver)) return false;
            if (!this.exitHandler.equals(invocationHandler.exitHandler)) return false;
            if (!this.configuration.equals(invocationHandler.configuration)) return false;
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds in the same seven fields as equals, multiplying by 31 between steps so field order
        // affects the result.
        int hash = MethodInvocation.class.hashCode();
        hash *= 31;
        hash += this.context.hashCode();
        hash *= 31;
        hash += this.methodResolver.hashCode();
        hash *= 31;
        hash += this.argumentResolvers.hashCode();
        hash *= 31;
        hash += this.instanceReference.hashCode();
        hash *= 31;
        hash += this.targetResolver.hashCode();
        hash *= 31;
        hash += this.exitHandler.hashCode();
        hash *= 31;
        hash += this.configuration.hashCode();
        return hash;
    }
}
