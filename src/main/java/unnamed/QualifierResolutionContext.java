/*
 * Works out nullability qualifiers for types and type parameters. computeNullability reads a
 * type's lower and upper bounds to pick NULLABLE, NOT_NULL or no qualifier.
 * resolveUpperBoundNullability applies that to a lazy type parameter's upper bounds and falls back
 * to bounds built by EnhancedBoundsProvider. collectQualifierAnnotations starts from the context's
 * defaults combined with a type's annotations and walks outward with collectTransitively. The
 * static helpers need no instance, while the two instance methods read context or pass this along.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class QualifierResolutionContext {
   public final AnnotationTypeConfig annotationTypeConfig;
   public final boolean isStrict;
   public final CoreQualifiers context;
   public final AnnotationQualifierApplicabilityType applicabilityType;
   public final boolean isFromStub;

   public QualifierResolutionContext(AnnotationTypeConfig annotationTypeConfig, boolean isStrict, CoreQualifiers context, AnnotationQualifierApplicabilityType applicabilityType, boolean isFromStub) {
      this.annotationTypeConfig = annotationTypeConfig;
      this.isStrict = isStrict;
      this.context = context;
      this.applicabilityType = applicabilityType;
      this.isFromStub = isFromStub;
   }

    // adds the item and, recursively, everything the function yields for it
    public static void collectTransitively(Object item, ArrayList result, ResolverLambda getNext) {
        // Depth-first and pre-order: an item is added before anything reached from it, so result
        // starts with the root. A null from getNext ends that branch.
        result.add(item);
        Iterable nextItems = (Iterable)getNext.invoke(item);
        if (nextItems != null) {
            Iterator iterator = nextItems.iterator();
            while(iterator.hasNext()) {
                collectTransitively(iterator.next(), result, getNext);
            }
        }
    }

   /**
    * Returns a ClassRef only when the type constructor's classifier is an ej5; any other
    * classifier, or none, gives null.
    */
   public static ClassRef resolveClassDescriptor(AbstractTypeWrapper declarationDescriptor) {
      TypeSystem scope = DefaultTypeSystem.INSTANCE;
      n21 classifier = declarationDescriptor.typeConstructor().classifier();
      if (!(classifier instanceof ej5)) {
         classifier = null;
      }

      return classifier != null ? ClassRefs.of((ej5) classifier) : null;
   }

    /**
     * The lower bound is checked first, and if it is marked nullable the result is NULLABLE.
     * Otherwise the upper bound decides: if it is marked nullable the result is null, meaning no
     * fixed answer, and if not it is NOT_NULL. A type that is not flexible serves as both bounds,
     * so it yields only NULLABLE or NOT_NULL. For example, a flexible type with a non-nullable
     * lower bound and a nullable upper bound returns null.
     */
    public static NullabilityQualifier computeNullability(TypeNode declarationDescriptor) {
        AbstractTypeWrapper simpleType;
        NodeWrapper flexibleType = TypeChecks.asFlexible(declarationDescriptor);
        if (flexibleType == null || (simpleType = TypeChecks.lowerBound(flexibleType)) == null) {
            simpleType = TypeChecks.asSimple(declarationDescriptor);
            // getClass() makes a null from asSimple fail here with NullPointerException rather
            // than later.
            simpleType.getClass();
        }

        if (TypeChecks.isMarkedNullable(simpleType)) {
            return NullabilityQualifier.NULLABLE;
        } else {
            flexibleType = TypeChecks.asFlexible(declarationDescriptor);
            if (flexibleType == null || (simpleType = TypeChecks.upperBound(flexibleType)) == null) {
                simpleType = TypeChecks.asSimple(declarationDescriptor);
                simpleType.getClass();
            }

            return TypeChecks.isMarkedNullable(simpleType) ? null : NullabilityQualifier.NOT_NULL;
        }
    }

   /**
    * Returns null unless typeParameter is a LazyTypeParameter with at least one bound that is not
    * an error type. The for loop only finds such a bound; the work inside it runs once and
    * returns. If any declared bound gets a qualifier from computeNullability, the declared bounds
    * are used. Otherwise the lazily built enhanced bounds are used, and an empty enhanced list
    * gives null.
    */
   public final zt5 resolveUpperBoundNullability(od9 typeParameter) {
      if (typeParameter instanceof LazyTypeParameter) {
         List upperBounds = ((TypeParameterBase)typeParameter).getUpperBounds();
         Iterable bounds = (Iterable)upperBounds;
         if (!(bounds instanceof Collection) || !((Collection)bounds).isEmpty()) {
            for (TypeNode bound : (Iterable<TypeNode>) bounds) {
               if (!TypeChecks.isError(bound)) {
                  ArrayList uncarriedBounds = new ArrayList();
                  for (Object element : bounds) {
                     if (computeNullability((TypeNode)element) != null) {
                        uncarriedBounds.add(element);
                     }
                  }

                  // Built with LazyThreadSafetyMode.NONE, so it takes no lock, and it is read only
                  // on the branch where no declared bound gave a qualifier.
                  LazyValue enhancedBounds = LazyFactory.create(LazyThreadSafetyMode.NONE, new EnhancedBoundsProvider(upperBounds, this));
                  List chosenBounds;
                  if (!uncarriedBounds.isEmpty()) {
                     Iterator iterator;
                     if (uncarriedBounds.isEmpty() || !(iterator = uncarriedBounds.iterator()).hasNext()) {
                        return new zt5(NullabilityQualifier.FORCE_FLEXIBILITY, false);
                     }

                     ((TypeNode)iterator.next()).getClass();
                     chosenBounds = upperBounds;
                  } else {
                     if (((Collection)enhancedBounds.getValue()).isEmpty()) {
                        return null;
                     }

                     Iterable enhanced = (Iterable)enhancedBounds.getValue();
                     Iterator iterator;
                     if (enhanced instanceof Collection && ((Collection)enhanced).isEmpty()
                           || !(iterator = enhanced.iterator()).hasNext()) {
                        return new zt5(NullabilityQualifier.FORCE_FLEXIBILITY, true);
                     }

                     ((TypeNode)iterator.next()).getClass();
                     chosenBounds = (List)enhancedBounds.getValue();
                  }

                  // Starts at NULLABLE and drops to NOT_NULL at the first bound that is not
                  // nullable, so one nullable and one non-nullable bound give NOT_NULL.
                  Iterable finalBounds = (Iterable)chosenBounds;
                  NullabilityQualifier qualifier = NullabilityQualifier.NULLABLE;
                  if (!(finalBounds instanceof Collection) || !((Collection)finalBounds).isEmpty()) {
                     for (Object element : finalBounds) {
                        if (!TypeChecks.isNullable((TypeNode)element)) {
                           qualifier = NullabilityQualifier.NOT_NULL;
                           break;
                        }
                     }
                  }

                  // The flag is true only when the enhanced bounds were chosen, found by comparing
                  // the lists by reference.
                  return new zt5(qualifier, chosenBounds != upperBounds);
               }
            }
         }
      }

      return null;
   }

    /**
     * Takes the context's default qualifiers and lets the qualifier resolver combine them with the
     * type's annotations, then wraps the type and that result as the root item. ResolverLambda in
     * mode 3 supplies each item's successors, so the list returned holds the root first and then
     * every item reached, in pre-order.
     */
    public final ArrayList collectQualifierAnnotations(TypeNode kotlinType) {
        CoreQualifiers context = this.context;
        QualifierDefaults defaults = (QualifierDefaults)((LazyValue)context.defaults).getValue();
        QualifierResolver resolver = ((ResolverComponents)context.components).qualifierResolver;
        QualifierDefaults resolved = resolver.extract(defaults, ((AnnotatedTypeNode)kotlinType).getAnnotations());
        TypeWithQualifiers arg1 = new TypeWithQualifiers(kotlinType, resolved, null);
        ResolverLambda func = new ResolverLambda(this, 3);
        ArrayList finalCollector = new ArrayList(1);
        collectTransitively(arg1, finalCollector, func);
        return finalCollector;
    }
}
