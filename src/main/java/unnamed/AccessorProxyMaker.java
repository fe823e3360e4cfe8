/*
 * Builds, on demand, an auxiliary class that stores the arguments of one accessor call and replays
 * that call when it is run. make registers an accessor for the target method with the given
 * factory. It then derives one field per stored value: the receiver first for instance methods,
 * then each parameter. From that it generates a subclass of Object that implements Runnable and
 * Callable, and also Serializable when the flag is set, with one constructor taking those values
 * and private fields of the same names. Equal makers produce the same suffix and so name the same
 * auxiliary type.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import net.bytebuddy.ClassFileVersion;
import net.bytebuddy.description.modifier.Visibility;
import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.dynamic.scaffold.TypeValidation;
import net.bytebuddy.dynamic.scaffold.subclass.ConstructorStrategy$Default;
import net.bytebuddy.implementation.MethodAccessorFactory$AccessType;
import net.bytebuddy.implementation.auxiliary.MethodCallProxy$ConstructorCall;
import net.bytebuddy.implementation.auxiliary.MethodCallProxy$PrecomputedMethodGraph;

public final class AccessorProxyMaker implements AuxiliaryTypeMaker {

    /**
     * Always MethodGraphCompiler.DEFAULT, set in the constructor, and passed to the interception
     * that implements run and call.
     */
    public final MethodGraphCompiler methodGraphCompiler;

    public final MethodInvocationTarget accessorMethod;
    public final boolean serializable;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (AccessorProxyMaker.class != obj.getClass()) {
            return false;
        }
        AccessorProxyMaker other = (AccessorProxyMaker) obj;
        if (this.serializable != other.serializable) {
            return false;
        }
        if (!this.accessorMethod.equals(other.accessorMethod)) {
            return false;
        }
        if (!this.methodGraphCompiler.equals(other.methodGraphCompiler)) {
            return false;
        }
        return true;
    }

    /**
     * Only the target method and the serializable flag vary between instances; the compiler is
     * fixed to the default one.
     */
    public AccessorProxyMaker(MethodInvocationTarget accessorMethod, boolean serializable) {
        DefaultMethodGraphCompiler methodGraphCompiler = MethodGraphCompiler.DEFAULT;
        this.accessorMethod = accessorMethod;
        this.serializable = serializable;
        this.methodGraphCompiler = methodGraphCompiler;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination of class, target, flag (1 or 0) and compiler, over
        // the same fields that equals compares.
        return ((((((getClass().hashCode() * 31) + this.accessorMethod.hashCode()) * 31) + (this.serializable ? 1 : 0)) * 31) + this.methodGraphCompiler.hashCode());
    }

    @Override
    public final String getSuffix() {
        // Appends S for serializable proxies and 0 otherwise, so the two variants for one method
        // get different names.
        return HashNames.hashOf(this.accessorMethod.getMethodDescription().hashCode()).concat(this.serializable ? "S" : "0");
    }

    @Override
    public final UnloadedType make(String auxiliaryTypeName, ClassFileVersion classFileVersion, AccessorFactory methodAccessorFactory) {
        MethodAccessorFactory$AccessType accessType = MethodAccessorFactory$AccessType.DEFAULT;
        // The returned token describes the method that is actually invoked; its static flag and
        // parameter list drive the field layout below.
        AccessorHandle token = ((AccessorRegistry) methodAccessorFactory).registerAccessorFor(this.accessorMethod, accessType);
        // Field name -> field type; non-static targets also carry the receiver as "argument0"
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // i numbers the fields: it becomes 1 when argument0 holds the receiver, so an instance
        // method with two parameters gets argument0, argument1 and argument2, while a static one
        // gets argument0 and argument1.
        int i = 0;
        if (!((ModifierInfo) token).isStatic()) {
            linkedHashMap.put("argument0", ((AccessorMethodInfo) token).declaringType.asErasure());
            i = 1;
        }
        for (ParameterInfo parameterDescription : (Iterable<ParameterInfo>) ((AccessorMethodInfo) token).getParameters()) {
            linkedHashMap.put(CommonUtils.concatIntString(i, "argument"), parameterDescription.getType().asErasure());
            i++;
        }
        // Type validation is off and a precomputed method graph is used; no constructors are
        // inherited, so the one defined below is the only constructor.
        TypeBuilder builder = new Key2(classFileVersion).withTypeValidation(TypeValidation.DISABLED).withMethodGraph(MethodCallProxy$PrecomputedMethodGraph.INSTANCE).subclass(Object.class, ConstructorStrategy$Default.NO_CONSTRUCTORS).name(auxiliaryTypeName);
        TypeModifier[] modifiers2 = AuxiliaryTypeMaker.DEFAULT_MODIFIERS;
        TypeBuilder modifiedBuilder = ((AbstractTypeBuilder) builder).modifiers(modifiers2);
        Type[] types = {Runnable.class, Callable.class};
        // run and call of the generated class share this one interception, which invokes the
        // registered accessor.
        ReceiverDefinition receiver = ((AbstractTypeBuilder) modifiedBuilder).implement(types).intercept(new MethodCallInterception(token, this.methodGraphCompiler));
        // An empty array adds no interface when the proxy is not serializable.
        Class[] types2 = this.serializable ? new Class[]{Serializable.class} : new Class[0];
        ConstructorDefinition constructorDefinition = ((AbstractTypeBuilder) receiver).implement(types2).defineConstructor();
        ParameterDefinition parameterBuilder = (ConstructorDefinitionImpl) constructorDefinition;
        // Constructor parameters follow the map's insertion order, the same order in which the
        // fields are defined below, so parameter i lines up with field i for the constructor call.
        Iterator it = linkedHashMap.values().iterator();
        while (it.hasNext()) {
            parameterBuilder = parameterBuilder.withParameter((TypeDefinition) it.next());
        }
        TypeBuilder fieldBuilder = parameterBuilder.intercept(MethodCallProxy$ConstructorCall.INSTANCE);
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            String str = (String) entry.getKey();
            TypeDefinition fieldType = (TypeDefinition) entry.getValue();
            FieldModifier[] modifiers3 = new FieldModifier[]{Visibility.PRIVATE};

            // Each modifier clears its range bits and then sets its mask; with PRIVATE alone, the
            // result is just the private flag.
            int modifiers4 = 0;
            Iterator iterator = Arrays.asList(modifiers3).iterator();
            while (iterator.hasNext()) {
                ModifierMask modifier = (ModifierMask) iterator.next();
                modifiers4 = (modifiers4 & (~modifier.getRange())) | modifier.getMask();
            }

            fieldBuilder = fieldBuilder.defineField(str, fieldType, modifiers4);
        }
        // Builds the class description without loading it.
        return fieldBuilder.make();
    }
}
