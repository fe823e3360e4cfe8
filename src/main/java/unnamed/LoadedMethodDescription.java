/*
 * Describes a loaded java.lang.reflect.Method for Byte Buddy by reading each property from the
 * reflective element held by the superclass. It always reports that it is neither a constructor
 * nor a type initializer. Declared annotations are read once and cached. The return type, type
 * variables and exception types are built in one of two forms, chosen by the RAW_TYPES flag.
 */
package unnamed;

import java.lang.reflect.Executable;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Method;

import net.bytebuddy.description.type.TypeDescription;

public final class LoadedMethodDescription extends AbstractExecutableDescription {
    /**
     * Transient, so it is left out of Java serialization; getDeclaredAnnotations rebuilds it when
     * it is null.
     */
    public transient DeclaredAnnotations declaredAnnotationsCache;

    @Override
    public final boolean isTypeInitializer() {
        return false;
    }

    @Override
    public final AnnotationLookup getDeclaredAnnotations() {
        // Reflection runs only when the cache is empty; otherwise the cached wrapper is returned
        // and written back unchanged.
        DeclaredAnnotations created = this.declaredAnnotationsCache == null ? new DeclaredAnnotations(((Method)this.element).getDeclaredAnnotations()) : null;
        DeclaredAnnotations annotations = created == null ? this.declaredAnnotationsCache : created;
        this.declaredAnnotationsCache = annotations;
        return annotations;
    }

    @Override
    public final TypeDescription getDeclaringType() {
        // The declaring Class is converted through Byte Buddy's TypeDescription.ForLoadedType.of.
        return TypeDescription.ForLoadedType.of(((Method)this.element).getDeclaringClass());
    }

    @Override
    public final AnnotationContainer getDefaultValue() {
        Method method = (Method)this.element;
        Object defaultValue = method.getDefaultValue();
        // Method.getDefaultValue gives null for a method that is not an annotation member or has
        // no default, and that null is passed straight through.
        if (defaultValue == null) {
            return null;
        }

        // The declared return type goes with the raw default so the factory can build a value of
        // the matching annotation type.
        return AnnotationValueFactory.create(method.getReturnType(), defaultValue);
    }

    @Override
    public final String getDescriptor() {
        return Descriptors.methodDescriptor((Method)this.element);
    }

    @Override
    public final String getInternalName() {
        // The internal name is the plain method name, the same as getName, since only constructors
        // and initializers have special JVM names.
        return ((Method)this.element).getName();
    }

    @Override
    public final int getModifiers() {
        return ((Method)this.element).getModifiers();
    }

    @Override
    public final String getName() {
        return ((Method)this.element).getName();
    }

    @Override
    public final ParameterList getParameters() {
        Method method = (Method)this.element;
        boolean securityManagerEnabled = AbstractBytecodeUtil.securityManagerEnabled;
        throw null;
    }

    @Override
    public final TypeDescription.a_2 getReturnType() {
        boolean rawTypes = net.bytebuddy.description.type.i.RAW_TYPES;
        // RAW_TYPES chooses between a description built from the erased Class that getReturnType
        // gives and one built from the Method itself.
        return rawTypes ? net.bytebuddy.description.type.i1.I(((Method)this.element).getReturnType()) : new net.bytebuddy.description.type.s0((Method)this.element);
    }

    @Override
    public final net.bytebuddy.description.type.x3 getTypeVariables() {
        boolean rawTypes = net.bytebuddy.description.type.i.RAW_TYPES;
        // With RAW_TYPES set, no type parameters are passed at all; otherwise the Method's
        // declared type parameters are used.
        return rawTypes ? new net.bytebuddy.description.type.j3() : new net.bytebuddy.description.type.p3(((GenericDeclaration)this.element).getTypeParameters());
    }

    @Override
    public final boolean isBridge() {
        return ((Method)this.element).isBridge();
    }

    @Override
    public final boolean isSynthetic() {
        return ((Method)this.element).isSynthetic();
    }

    @Override
    public final boolean isConstructor() {
        return false;
    }

    @Override
    public final net.bytebuddy.description.type.x3 getExceptionTypes() {
        boolean rawTypes = net.bytebuddy.description.type.i.RAW_TYPES;
        // The raw form gets the Class array from getExceptionTypes; the other form is given the
        // Method itself.
        return rawTypes ? new net.bytebuddy.description.type.q3(((Method)this.element).getExceptionTypes()) : new net.bytebuddy.description.type.w3((Method)this.element);
    }

    /**
     * The constructor accepts any Executable, but every accessor casts the element to Method, so a
     * Constructor here fails with ClassCastException on first use.
     */
    public LoadedMethodDescription(Executable method) {
        super(method);
    }
}
