/*
 * Wraps a reflection type variable so that its declared annotations can be looked up by name or
 * listed; equality and hashing delegate to the wrapped variable.
 */
package unnamed

import java.lang.reflect.AnnotatedElement
import java.lang.reflect.TypeVariable
import kotlin.reflect.jvm.internal.impl.name.FqName

internal class TypeVariableHolder(typeVariable: TypeVariable<*>) : AnnotatedDeclaration(), AnnotatedTarget, CombinedSpec {

    private val typeVariable: TypeVariable<*> = typeVariable

    /**
     * Null when the variable is not an AnnotatedElement; otherwise searches its declared
     * annotations through findInDeclared.
     */
    override fun findAnnotation(name: FqName): Annotation2? {
        return (typeVariable as? AnnotatedElement)?.getDeclaredAnnotations()?.let { annotations ->
            annotations.findInDeclared(name)
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is TypeVariableHolder && typeVariable == other.typeVariable
    }

    /**
     * Rebuilt on every access; empty when the annotations cannot be read.
     */
    override val annotations: Collection<Annotation2>
        get() {
            return (typeVariable as? AnnotatedElement)?.getDeclaredAnnotations()?.let { annotations ->
                annotations.toAnnotationList()
            } ?: emptyList()
        }

    override fun hashCode(): Int {
        return typeVariable.hashCode()
    }

    /**
     * The class name and ": " go through appendClassName, and the type variable's text follows.
     */
    override fun toString(): String {
        val stringBuilder = StringBuilder()
        appendClassName(TypeVariableHolder::class.java, stringBuilder, ": ")
        return stringBuilder.append(typeVariable).toString()
    }
}
