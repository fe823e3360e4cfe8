/*
 * Holds what is read about one method of a class: name, modifiers, descriptor, generic signature,
 * exceptions, annotation maps, parameter names, annotation defaults, record components and the
 * owner. The constructor decides how the generic signature is interpreted. It uses the raw
 * resolution when the RAW_TYPES switch is on or there is no signature, a GenericTypeResolution
 * when parsing succeeds, and the Malformed marker when parsing throws. equals and hashCode both
 * use every field, so two tokens match only when all parts agree.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bytebuddy.pool.TypePool$Default$LazyTypeDescription$GenericTypeToken$Resolution$Malformed;
import net.bytebuddy.pool.TypePool$Default$LazyTypeDescription$GenericTypeToken$Resolution$Raw;

public final class MethodToken {
    public final String name;
    public final int modifiers;
    public final String descriptor;
    public final String signature;
    public final String[] exceptions;
    public final Map declaredAnnotations;
    public final Map declaredTypeAnnotations;
    public final Map parameterAnnotations;
    public final Map parameterTypeAnnotations;
    public final Map typeVariables;
    public final Map exceptionTypes;
    public final List parameterNames;
    public final Map annotationDefaults;
    public final List recordComponents;
    public final AnnotationContainer owner;
    public final TypeResolution resolution;

    public MethodToken(String name, int modifiers, String descriptor, String signature, String[] exceptions, HashMap declaredAnnotations, HashMap declaredTypeAnnotations, HashMap parameterAnnotations, HashMap parameterTypeAnnotations, HashMap typeVariables, HashMap exceptionTypes, ArrayList parameterNames, HashMap annotationDefaults, ArrayList recordComponents, AnnotationRegistry owner) {
        // bit 0x20000 is not kept in the stored modifiers
        this.modifiers = modifiers & -131073;
        this.name = name;
        this.descriptor = descriptor;
        this.signature = signature;
        TypeResolution resolution;
        // The global switch takes precedence: when it is set, the signature is still stored but
        // never parsed.
        if (net.bytebuddy.description.type.i.RAW_TYPES) {
            resolution = TypePool$Default$LazyTypeDescription$GenericTypeToken$Resolution$Raw.INSTANCE;
        } else if (signature == null) {
            resolution = TypePool$Default$LazyTypeDescription$GenericTypeToken$Resolution$Raw.INSTANCE;
        } else {
            // Parsing runs eagerly in the constructor; the SignatureBuilder collects return,
            // parameter, exception and type-variable types while NavigationCommand visits the
            // signature.
            try {
                SignatureBuilder sb = new SignatureBuilder();
                new NavigationCommand(signature, 12, false).accept(sb);
                resolution = new GenericTypeResolution(sb.returnType, sb.parameterTypes, sb.exceptionTypes, sb.typeVariables);
            } catch (RuntimeException e) {
                resolution = TypePool$Default$LazyTypeDescription$GenericTypeToken$Resolution$Malformed.INSTANCE;
            }
        }
        this.resolution = resolution;
        this.exceptions = exceptions;
        this.declaredAnnotations = declaredAnnotations;
        this.declaredTypeAnnotations = declaredTypeAnnotations;
        this.parameterAnnotations = parameterAnnotations;
        this.parameterTypeAnnotations = parameterTypeAnnotations;
        this.typeVariables = typeVariables;
        this.exceptionTypes = exceptionTypes;
        this.parameterNames = parameterNames;
        this.annotationDefaults = annotationDefaults;
        this.recordComponents = recordComponents;
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        Class clazz;
        clazz = o.getClass();
        if (MethodToken.class != clazz) {
            return false;
        }
        MethodToken methodToken = (MethodToken) o;
        if (this.modifiers != methodToken.modifiers) {
            return false;
        }
        if (!this.name.equals(methodToken.name)) {
            return false;
        }
        if (!this.descriptor.equals(methodToken.descriptor)) {
            return false;
        }
        if (this.signature == null ? methodToken.signature != null : !this.signature.equals(methodToken.signature)) {
            return false;
        }
        if (!this.resolution.equals(methodToken.resolution)) {
            return false;
        }
        if (!Arrays.equals(this.exceptions, methodToken.exceptions)) {
            return false;
        }
        if (!this.declaredAnnotations.equals(methodToken.declaredAnnotations)) {
            return false;
        }
        if (!this.declaredTypeAnnotations.equals(methodToken.declaredTypeAnnotations)) {
            return false;
        }
        if (!this.parameterAnnotations.equals(methodToken.parameterAnnotations)) {
            return false;
        }
        if (!this.parameterTypeAnnotations.equals(methodToken.parameterTypeAnnotations)) {
            return false;
        }
        if (!this.typeVariables.equals(methodToken.typeVariables)) {
            return false;
        }
        if (!this.exceptionTypes.equals(methodToken.exceptionTypes)) {
            return false;
        }
        if (!this.parameterNames.equals(methodToken.parameterNames)) {
            return false;
        }
        if (!this.annotationDefaults.equals(methodToken.annotationDefaults)) {
            return false;
        }
        if (!this.recordComponents.equals(methodToken.recordComponents)) {
            return false;
        }
        if (!this.owner.equals(methodToken.owner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields in the same order equals checks them, starting from the class hash times 31
        // and using 31 as the multiplier; modifiers is added to the mixed name before the next
        // multiply, and the owner's hash is added last.
        int result = HashUtils.mixString(HashUtils.mixString((HashUtils.mixString(MethodToken.class.hashCode() * 31, 31, this.name) + this.modifiers) * 31, 31, this.descriptor), 31, this.signature);
        result = ((this.resolution.hashCode() + result) * 31 + Arrays.hashCode(this.exceptions)) * 31;
        result = HashUtils.mixMap(this.declaredAnnotations, result, 31);
        result = HashUtils.mixMap(this.declaredTypeAnnotations, result, 31);
        result = HashUtils.mixMap(this.parameterAnnotations, result, 31);
        result = HashUtils.mixMap(this.parameterTypeAnnotations, result, 31);
        result = HashUtils.mixMap(this.typeVariables, result, 31);
        result = HashUtils.mixMap(this.exceptionTypes, result, 31);
        result = HashUtils.mixList(this.parameterNames, result, 31);
        result = HashUtils.mixMap(this.annotationDefaults, result, 31);
        result = HashUtils.mixList(this.recordComponents, result, 31);
        return this.owner.hashCode() + result;
    }
}
