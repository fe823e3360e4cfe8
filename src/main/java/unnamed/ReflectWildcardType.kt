/*
 * Wraps a reflected wildcard type as an annotated type with no annotations, and turns its single
 * bound into the matching wrapper: primitive, array, nested wildcard or classifier.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

public class ReflectWildcardType(
   public val wildcardType: WildcardType,
) : AnnotatedTypeBase() {
   override val javaType: Type
      get() = wildcardType

   /**
    * Fails with IllegalArgumentException when either bound array holds more than one entry. The
    * lower bound is checked first because Java reports `? super T` with an Object upper bound
    * beside the lower bound T, so this order yields T.
    */
   public fun resolveBound(): AnnotatedTypeBase? {
      val upperBounds = wildcardType.upperBounds
      val lowerBounds = wildcardType.lowerBounds
      require(upperBounds.size <= 1 && lowerBounds.size <= 1) {
         "Wildcard types with many bounds are not yet supported: $wildcardType"
      }
      return when {
         lowerBounds.size == 1 -> {
            val lowerBound = lowerBounds.single()
            when {
               lowerBound is Class<*> && lowerBound.isPrimitive -> ReflectPrimitiveType(lowerBound)
               // Generic arrays such as T[] and concrete array classes both go to the array
               // wrapper.
               lowerBound is GenericArrayType || lowerBound is Class<*> && lowerBound.isArray -> ReflectArrayType(lowerBound)
               lowerBound is WildcardType -> ReflectWildcardType(lowerBound)
               else -> ReflectClassifierType(lowerBound)
            }
         }

         upperBounds.size == 1 -> {
            val upperBound = upperBounds.single()
            // For `? extends Object` or a plain `?`, this returns null rather than a classifier
            // wrapper for Object.
            if (upperBound == Any::class.java) {
               null // An Object upper bound means the wildcard is unbounded.
            } else {
               when {
                  upperBound is Class<*> && upperBound.isPrimitive -> ReflectPrimitiveType(upperBound)
                  upperBound is GenericArrayType || upperBound is Class<*> && upperBound.isArray -> ReflectArrayType(upperBound)
                  upperBound is WildcardType -> ReflectWildcardType(upperBound)
                  else -> ReflectClassifierType(upperBound)
               }
            }
         }

         else -> {
            // Reached when neither array holds a bound, which is handled the same as an unbounded
            // wildcard.
            null
         }
      }
   }

   override val annotations: Collection<Annotation>
      get() = emptyList()
}
