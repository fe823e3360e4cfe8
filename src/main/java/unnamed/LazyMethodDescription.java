/*
 * Method description built from class-file data: the constructor splits the method descriptor into
 * return and parameter descriptors, turns exception internal names into descriptors, and stores
 * the generic and annotation maps untouched. Nothing generic is resolved up front; each getter
 * asks the TypeResolution, with the declaring type's TypeLookup and this method as context, to
 * build its answer on every call. The receiver type depends on whether the method is static or a
 * constructor, and on whether its declaring type is nested or generified.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.bytebuddy.description.type.TypeDescription;

public final class LazyMethodDescription extends MethodDescriptionBase {

    public final LazyDeclaringType declaringType;

    public final int modifiers;

    /**
     * Holds a type descriptor, not a source name; getReturnType resolves it.
     */
    public final String returnTypeName;

    /**
     * One descriptor per argument, in declaration order.
     */
    public final ArrayList parameterTypeNames;

    public final String internalName;

    /**
     * Descriptors of the declared exceptions; this is an immutable empty list when none were
     * given.
     */
    public final List exceptionTypeNames;

    public final Map typeVariableMap;

    public final Map typeVariableBounds;

    public final Map returnTypeBindings;

    public final Map parameterBindings;

    public final Map exceptionBindings;

    public final Map annotationBindings;

    public final List annotationList;

    public final Map parameterAnnotations;

    /**
     * Same length as the argument list; entries stay null when the parameter tokens were not
     * matched.
     */
    public final String[] parameterNames;

    public final Integer[] parameterModifiers;

    public final AnnotationContainer defaultValue;

    public final String genericSignature;

    public final TypeResolution typeResolver;

    public LazyMethodDescription(LazyDeclaringType declaringType, String internalName, int modifiers, String descriptor, String genericSignature, TypeResolution typeResolver, String[] exceptionType, Map typeVariableMap, Map typeVariableBounds, Map returnTypeBindings, Map parameterBindings, Map exceptionBindings, Map annotationBindings, List declaredAnnotations, Map parameterAnnotations, List parameters, AnnotationContainer annotationDefaultValue) {
        this.declaringType = declaringType;
        this.modifiers = modifiers;
        this.internalName = internalName;
        AsmType methodType = AsmType.forMethodDescriptor(descriptor);
        String methodDescriptor = methodType.descriptor();
        // Reads the return-type portion, from its offset to the end of the descriptor string.
        AsmType returnType = AsmType.fromDescriptorRange(AsmType.returnTypeOffset(methodDescriptor), methodDescriptor.length(), methodDescriptor);
        AsmType[] argumentTypes = AsmType.argumentTypes(methodType.descriptor());
        this.returnTypeName = returnType.descriptor();
        this.parameterTypeNames = new ArrayList(argumentTypes.length);
        for (AsmType argumentType : argumentTypes) {
            this.parameterTypeNames.add(argumentType.descriptor());
        }
        this.genericSignature = genericSignature;
        this.typeResolver = typeResolver;
        // A null array yields the shared immutable empty list, so this field is never null.
        if (exceptionType == null) {
            this.exceptionTypeNames = Collections.EMPTY_LIST;
        } else {
            this.exceptionTypeNames = new ArrayList(exceptionType.length);
            for (String exceptionInternalName : exceptionType) {
                this.exceptionTypeNames.add(AsmType.forInternalName(exceptionInternalName).descriptor());
            }
        }
        this.typeVariableMap = typeVariableMap;
        this.typeVariableBounds = typeVariableBounds;
        this.returnTypeBindings = returnTypeBindings;
        this.parameterBindings = parameterBindings;
        this.exceptionBindings = exceptionBindings;
        this.annotationBindings = annotationBindings;
        this.annotationList = declaredAnnotations;
        this.parameterAnnotations = parameterAnnotations;
        this.parameterNames = new String[argumentTypes.length];
        this.parameterModifiers = new Integer[argumentTypes.length];
        // Names and modifiers are copied only when the token count equals the descriptor's
        // argument count; for example, one token for a two-argument method leaves both slots of
        // each array null.
        if (parameters.size() == argumentTypes.length) {
            int index = 0;
            for (ParameterToken token : (List<ParameterToken>) parameters) {
                this.parameterNames[index] = token.name;
                this.parameterModifiers[index] = token.modifiers;
                index++;
            }
        }
        this.defaultValue = annotationDefaultValue;

    }

    @Override
    public final String getInternalName() {
        return this.internalName;
    }

    @Override
    public final int getModifiers() {
        return this.modifiers;
    }

    @Override
    public final AnnotationListView getDeclaredAnnotations() {
        // Builds a fresh annotation view on every call, resolving against the declaring type's
        // lookup.
        return LazyAnnotationFactory.asList(this.declaringType.typeLookup, this.annotationList);
    }

    @Override
    public final TypeDescription.Generic getReturnType() {
        TypeLookup dataMap = this.declaringType.typeLookup;
        Map map = this.returnTypeBindings;
        TypeResolution typeResolution = this.typeResolver;
        String str = this.returnTypeName;
        // Resolved on each call from the stored descriptor and the return-type bindings; nothing
        // is cached here.
        return typeResolution.resolveReturnType(str, dataMap, map, this);
    }

    @Override
    public final ParameterListView getParameters() {
        // Returns a new view on each call, built over this description.
        return new LazyMethodParameters(this);
    }

    @Override
    public final net.bytebuddy.description.type.x3 getTypeVariables() {
        TypeLookup dataMap = this.declaringType.typeLookup;
        Map map = this.typeVariableMap;
        Map typeVariableBounds = this.typeVariableBounds;
        return this.typeResolver.resolveTypeVariables(dataMap, this, map, typeVariableBounds);
    }

    @Override
    public final TypeDescription.Generic getReceiverType() {
        // Static methods have no receiver.
        if (isStatic()) {
            return TypeDescription.Generic.UNDEFINED;
        }
        // A constructor of a type with no enclosing type uses the declaring type itself; otherwise
        // it uses the enclosing type, in raw form when the declaring type is static or not
        // generified and in generic form otherwise.
        if (isConstructor()) {
            LazyDeclaringType declaringType = this.declaringType;
            TypeDescription enclosingTypeDescription = declaringType.getEnclosingType();
            if (enclosingTypeDescription == null) {
                return declaringType.isGenerified()
                        ? new GenericReceiverType(this, declaringType)
                        : new RawReceiverType(this, declaringType);
            }
            return (declaringType.isStatic() || !declaringType.isGenerified())
                    ? new RawReceiverType(this, enclosingTypeDescription)
                    : new GenericReceiverType(this, enclosingTypeDescription);
        }
        // Instance methods receive the declaring type, in generic form if it is generified and raw
        // otherwise.
        LazyDeclaringType declaringType2 = this.declaringType;
        return declaringType2.isGenerified()
                ? new GenericReceiverType(this, declaringType2)
                : new RawReceiverType(this, declaringType2);
    }

    @Override
    public final net.bytebuddy.description.type.x3 getExceptionTypes() {
        TypeLookup dataMap = this.declaringType.typeLookup;
        Map map = this.exceptionBindings;
        TypeResolution typeResolution = this.typeResolver;
        List list = this.exceptionTypeNames;
        // Exception descriptors are resolved with their own bindings on each call, like the return
        // type.
        return typeResolution.resolveExceptionTypes(list, dataMap, map, this);
    }

    @Override
    public final AnnotationContainer getDefaultValue() {
        return this.defaultValue;
    }

    @Override
    public final TypeDescription getDeclaringType() {
        return this.declaringType;
    }

    @Override
    public final String getGenericSignature() {
        return this.genericSignature;
    }
}
