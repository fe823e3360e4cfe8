package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.dynamic.scaffold.FieldLocator$ForClassHierarchy$Factory;
import net.bytebuddy.implementation.MethodCall$ArgumentLoader$ForMethodParameter$OfInstrumentedMethod;
import net.bytebuddy.implementation.MethodCall$TargetHandler$ForSelfOrStaticInvocation$Factory;
import net.bytebuddy.implementation.MethodCall$TerminationHandler$Simple;
import net.bytebuddy.implementation.bytecode.assign.Assigner$Typing;

/**
 * Immutable description of one method call; every with... method and andThen return a new instance
 * and leave this one unchanged.
 */
public class MethodCallImplementation implements Implementation {

	/**
	 * The method target that captures the targeted method.
	 */
	public final MethodTarget target;

	/**
	 * The approach to apply when invoking the targeted method.
	 */
	public final ComponentMaker invocation;

	/**
	 * The argument loaders, applied in their order.
	 */
	public final List arguments;

	/**
	 * The type dispatcher to use.
	 */
	public final TypeFactory dispatcher;

	/**
	 * The implementation's termination handler.
	 */
	public final MethodCall$TerminationHandler$Simple terminationHandler;

	/**
	 * Used for assigning the return values and arguments.
	 */
	public final MethodSelector methodSelector;

	public final Assigner$Typing typing;

	public MethodCallImplementation(MethodTarget target,
									ComponentMaker invocation,
									List arguments,
									TypeFactory dispatcher,
									MethodCall$TerminationHandler$Simple terminationHandler,
									MethodSelector methodSelector,
									Assigner$Typing typing) {
		this.target = target;
		this.invocation = invocation;
		this.arguments = arguments;
		this.dispatcher = dispatcher;
		this.terminationHandler = terminationHandler;
		this.methodSelector = methodSelector;
		this.typing = typing;
	}

	/**
	 * Creates a method call that invokes the given method and returns its result.
	 *
	 * @param methodDescription The method description to invoke.
	 * @return A method call implementation for the given target method.
	 */
	public static MethodCallBuilder of(MethodDescription methodDescription) {
		// Defaults are no arguments, invocation on the instance or statically, the result
		// returned, and static typing.
		return new MethodCallBuilder(new MethodTarget(methodDescription),
				MethodCall$TargetHandler$ForSelfOrStaticInvocation$Factory.INSTANCE,
				Collections.EMPTY_LIST,
				DefaultTypeFactory.INSTANCE,
				MethodCall$TerminationHandler$Simple.RETURNING,
				MethodSelector.DEFAULT,
				Assigner$Typing.STATIC);
	}

	/**
	 * Creates a method call for a method that is represented as a Java reflection method.
	 *
	 * @param method The method to invoke.
	 * @return A method call implementation for the given target method.
	 */
	public static MethodCallBuilder ofMethod(Method method) {
		return of(new ReflectedMethodDescription(method));
	}

	/**
	 * Drops the result of this call and continues with the given implementation.
	 */
	@Override
	public final Implementation andThen(Implementation implementation) {
		// The copy uses DROPPING, so the called method's result is discarded before the next
		// implementation runs; all other settings carry over.
		return new CompoundImplementation(new MethodCallImplementation(target,
				invocation,
				arguments,
				dispatcher,
				MethodCall$TerminationHandler$Simple.DROPPING,
				methodSelector,
				typing), implementation);
	}

	@Override
	public final ContentApplier appender(AppenderContext implementationContext) {
		// The termination handler is made for the instrumented type of this context, not fixed at
		// construction.
		return new MethodCallAppender(this,
				implementationContext,
				terminationHandler.make(((InstrumentedContext) implementationContext).instrumentedType));
	}

	@Override
	public final TypeDefinition2 prepare(TypeDefinition2 typeDefinition) {
		// Each argument loader may extend the type definition in list order; the invocation gets
		// the result last.
		for (AuxiliaryMaker argumentLoader : (List<AuxiliaryMaker>) arguments) {
			typeDefinition = argumentLoader.prepare(typeDefinition);
		}
		return invocation.prepare(typeDefinition);
	}

	/**
	 * Adds an argument loader for the parameters of the instrumented method.
	 */
	public final MethodCallImplementation withInstrumentedArgument() {
		return withArguments(Arrays.asList(new ArgumentLoaderFactory[]{MethodCall$ArgumentLoader$ForMethodParameter$OfInstrumentedMethod.INSTANCE}));
	}

	/**
	 * Adds the parameters at the given indices as arguments. A negative index is reported and yields {@code null}.
	 */
	public final MethodCallImplementation withIndices(int... index) {
		// Stops at the first negative index: loaders built so far are discarded and the caller
		// gets null instead of a copy, e.g. withIndices(0, -1) reports -1 and returns null.
		ArrayList argumentLoaders = new ArrayList(index.length);
		for (int anIndex : index) {
			if (anIndex < 0) {
				Logger2.report(MessageText.withNumber(anIndex, "Negative index: "));
				return null;
			}
			argumentLoaders.add(new ParameterIndexResolver(anIndex));
		}
		return withArguments(argumentLoaders);
	}

	/**
	 * Adds the values of the named fields as arguments; the fields are located through the class hierarchy.
	 */
	public final MethodCallImplementation withFields(String... name) {
		FieldLocator$ForClassHierarchy$Factory fieldLocatorFactory = FieldLocator$ForClassHierarchy$Factory.INSTANCE;
		ArrayList argumentLoaders = new ArrayList(name.length);
		for (String aName : name) {
			// One field-reading loader per name, in the order given; an empty array yields a copy
			// with no added arguments.
			argumentLoaders.add(new FieldValueProvider(aName, fieldLocatorFactory));
		}
		return withArguments(argumentLoaders);
	}

	/**
	 * Returns a copy of this method call with the given argument loaders appended to the existing ones.
	 */
	public final MethodCallImplementation withArguments(List argumentLoader) {
		// Existing loaders come first, so arguments keep the order in which they were added across
		// calls.
		return new MethodCallImplementation(target,
				invocation,
				UiHelpers.concatTwoLists(arguments, argumentLoader),
				dispatcher,
				terminationHandler,
				methodSelector,
				typing);
	}

	/**
	 * Returns a copy of this method call that uses the given selector and typing.
	 */
	public final MethodCallImplementation withMethodSelector(MethodSelector methodSelector, Assigner$Typing assignerTyping) {
		return new MethodCallImplementation(target,
				invocation,
				arguments,
				dispatcher,
				terminationHandler,
				methodSelector,
				assignerTyping);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		// Requires the exact same class, so an instance of a subclass is never equal even with
		// equal fields.
		if (other == null || getClass() != other.getClass()) return false;

		MethodCallImplementation that = (MethodCallImplementation) other;
		// All seven fields take part; hashCode covers the same set and both must change together.
		return typing.equals(that.typing)
				&& target.equals(that.target)
				&& invocation.equals(that.invocation)
				&& arguments.equals(that.arguments)
				&& dispatcher.equals(that.dispatcher)
				&& terminationHandler.equals(that.terminationHandler)
				&& methodSelector.equals(that.methodSelector);
	}

	@Override
	public final int hashCode() {
		// Each field is added and the sum multiplied by 31; typing is added last without a
		// multiply.
		int result = getClass().hashCode() * 31;
		result = (target.hashCode() + result) * 31;
		result = (invocation.hashCode() + result) * 31;
		result = HashCodes.addHash(arguments, result, 31);
		result = (dispatcher.hashCode() + result) * 31;
		result = (terminationHandler.hashCode() + result) * 31;
		result = (methodSelector.hashCode() + result) * 31;
		return typing.hashCode() + result;
	}
}
