/*
 * Describes advice that runs through a delegate. Method entry and method exit both follow the same
 * path: the factory builds a delegator from the advice method, the binder factory binds parameters
 * against the delegate's target method, and the result is wrapped in a step object. Entry picks
 * its step by whether the handler passed in is alive. Exit first checks that every parameter
 * marked Local names a variable the handler declared, with an equal type. It then picks its step
 * by the throwable type on the OnMethodExit annotation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.bytebuddy.asm.Advice$Delegator$ForRegularInvocation$Factory;
import net.bytebuddy.asm.Advice$Local;
import net.bytebuddy.asm.Advice$OnMethodExit;
import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.description.type.TypeDescription;

public final class DelegateAdvice implements AnnotatedMethodInfo {
    public final Key3 adviceMethod;

    public final Advice$Delegator$ForRegularInvocation$Factory delegatorFactory;

    public DelegateAdvice(Key3 methodDescription, Advice$Delegator$ForRegularInvocation$Factory delegatorFactory) {
        this.adviceMethod = methodDescription;
        this.delegatorFactory = delegatorFactory;
    }

    @Override // unnamed.AnnotatedMethodInfo
    public DelegatorStep asMethodEnter(List assigners, MethodGraphCompiler compiler, AnnotatedMethodInfo handlerFactory, ParameterBinderFactory binderFactory) {
        AnnotationLookup delegator;
        Advice$Delegator$ForRegularInvocation$Factory factory = this.delegatorFactory;
        Key3 methodDescription = this.adviceMethod;
        // Entry calls make with false and exit calls it with true, so the factory can tell the two
        // uses apart.
        DelegatorBinding make = factory.make(methodDescription, false);
        delegator = methodDescription.getDeclaredAnnotations();
        DelegatorImplementation delegator2 = (DelegatorImplementation) make;
        // Parameters are bound against the delegate's target method, using the annotations
        // declared on the advice method.
        ParameterBinder complex = binderFactory.make(delegator, delegator2.getDelegate().method, false);
        TypeDefinition type = handlerFactory.getAdviceType();
        // The handler passed in picks the variant: alive gives DelegatorStepAlive, otherwise
        // DelegatorStepDead. Both get the same arguments.
        if (handlerFactory.isAlive()) {
            // assigners must really be an ArrayList, otherwise this cast throws
            // ClassCastException.
            return new DelegatorStepAlive(methodDescription, complex, (ArrayList) assigners, type, delegator2);
        }
        return new DelegatorStepDead(methodDescription, complex, (ArrayList) assigners, type, delegator2);
    }

    @Override // unnamed.AnnotatedMethodInfo
    public AdviceContextProvider asMethodExit(List registries, MethodGraphCompiler compiler, AnnotatedMethodInfo handlerFactory, ParameterBinderFactory binderFactory) {
        // Named types come from the handler passed in, not from this advice, whose own map is
        // always empty.
        Map namedTypes = handlerFactory.getNamedTypes();
        Key3 method = this.adviceMethod;
        for (ParameterDescription parameterDescription : (Iterable<ParameterDescription>) method.getParameters()) {
            String name;
            AnnotationDescription localAnnotation = parameterDescription.getDeclaredAnnotations().ofType(Advice$Local.class);
            TypeDefinition actual = null;
            // Only parameters that carry Local are checked; all other parameters pass this loop
            // unchanged.
            if (localAnnotation != null) {
                AnnotationRegistry annotationValue = (AnnotationRegistry) localAnnotation.getValue(AnnotationValueLookup.LOCAL_VALUE);
                name = (String) annotationValue.resolve(String.class);
                actual = (TypeDefinition) namedTypes.get(name);
                // A name the handler never declared is reported through Unreachable.fail, and this
                // method then returns null without building an exit step.
                if (actual == null) {
                    Unreachable.fail(method, " attempts use of undeclared local variable ", name);
                    return null;
                }
                // The types are compared with equals. For example, a local declared as int but
                // read as long throws IllegalStateException naming the method and the variable.
                if (!actual.equals(parameterDescription.getType())) {
                    throw new IllegalStateException(method + " does not read variable " + name + " as " + actual);
                }
            }
        }
        Advice$Delegator$ForRegularInvocation$Factory factory = this.delegatorFactory;
        DelegatorBinding make = factory.make(method, true);
        AnnotationLookup annotations = method.getDeclaredAnnotations();
        DelegatorImplementation delegator = (DelegatorImplementation) make;
        ParameterBinder complex = binderFactory.make(annotations, delegator.getDelegate().method, true);
        TypeDefinition type = handlerFactory.getAdviceType();
        // The advice method is expected to carry OnMethodExit, because its TYPE value decides
        // which exit step is built.
        TypeDescription exitType = (TypeDescription) ((AnnotationRegistry) method.getDeclaredAnnotations().ofType(Advice$OnMethodExit.class)
                .getValue(OnExitProperties.TYPE)).resolve(TypeDescription.class);
        // NoThrowable gives DelegatorExitVoid. Any other type goes to DelegatorExitValue together
        // with the named types.
        if (exitType.represents(NoThrowable.class)) {
            return new DelegatorExitVoid(method, complex, namedTypes, (ArrayList) registries, type, delegator);
        }
        return new DelegatorExitValue(method, complex, namedTypes, (ArrayList) registries, type, exitType, delegator);
    }

    @Override // unnamed.AnnotatedMethodInfo
    public TypeDefinition getAdviceType() {
        return this.adviceMethod.getReturnType();
    }

    @Override // unnamed.AnnotatedMethodInfo
    public Map getNamedTypes() {
        // This advice declares no named locals of its own.
        return Collections.EMPTY_MAP;
    }

    @Override
    public boolean isAlive() {
        return true;
    }

    @Override // unnamed.AnnotatedMethodInfo
    public boolean isBinary() {
        return false;
    }

    public String toString() {
        return "Delegate to " + adviceMethod;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DelegateAdvice other = (DelegateAdvice)object;
        return this.adviceMethod.equals(other.adviceMethod) && this.delegatorFactory.equals(other.delegatorFactory);
    }

    @Override
    public int hashCode() {
        int hash = DelegateAdvice.class.hashCode();
        hash = (hash * 31) + this.adviceMethod.hashCode();
        hash = (hash * 31) + this.delegatorFactory.hashCode();
        return hash;
    }
}
