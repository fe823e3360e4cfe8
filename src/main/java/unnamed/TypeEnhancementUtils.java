/*
 * Rewrites a type tree from per-position qualifiers for nullability and collection mutability,
 * returning null wherever nothing changes so callers keep the original. Positions are numbered in
 * pre-order: the type itself at the given index, then each argument's whole subtree in turn.
 * argumentProvider maps each position number to a QualifierHolder. enhanceTypeArgument dispatches
 * on the type's shape, either flexible bounds or a simple type, and calls enhance. enhance
 * recurses back into enhanceTypeArgument for each argument, and both report how many positions a
 * subtree spans so the next sibling reads the right qualifier.
 */
package unnamed;

import net.bytebuddy.description.method.ParameterList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeComponentPosition;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class TypeEnhancementUtils {
    /**
     * Returns the enhanced type, or null when it is unchanged, together with the number of
     * positions its subtree used.
     */
    public static TrieResult enhanceTypeArgument(TypeModel simpleType, TypeArgumentProvider argumentProvider, int i, boolean enhancedNullability) {
        // A type that shouldSkip reports is left as it is but still counts as one position.
        boolean skipped = VersionUtils.shouldSkip(simpleType);
        TypeModel result = null;
        if (skipped) {
            return new TrieResult(null, 1, 1);
        } else if (simpleType instanceof NodeWrapper) {
            NodeWrapper flexibleType = (NodeWrapper) simpleType;
            boolean isFlexibleImpl = simpleType instanceof FlexibleTypeImpl;
            EnhancementResult lowerResult = enhance(flexibleType.lowerBound, argumentProvider, i, TypeComponentPosition.FLEXIBLE_LOWER, isFlexibleImpl, enhancedNullability);
            AbstractTypeWrapper newLowerBound = (AbstractTypeWrapper) lowerResult.type;
            EnhancementResult upperResult = enhance(flexibleType.upperBound, argumentProvider, i, TypeComponentPosition.FLEXIBLE_UPPER, isFlexibleImpl, enhancedNullability);
            AbstractTypeWrapper newUpperBound = (AbstractTypeWrapper) upperResult.type;

            // If neither bound changed, result stays null.
            if (newLowerBound != null || newUpperBound != null) {
                // When either bound asks for wrapping, the changed bounds form a new flexible
                // type. If only the upper bound changed, it serves as both bounds; if only the
                // lower changed, it is used alone. That type is then wrapped as an enhancement of
                // the original.
                if (lowerResult.needsWrapping || upperResult.needsWrapping) {
                    TypeModel enhancedBound = newLowerBound;
                    if (newUpperBound != null) {
                        if (newLowerBound == null) newLowerBound = newUpperBound;
                        enhancedBound = TypeIntersector.createFlexible(newLowerBound, newUpperBound);
                    } else {
                        enhancedBound.getClass();
                    }

                    result = TypeWrappers.wrapEnhancement(simpleType, enhancedBound);
                } else if (isFlexibleImpl) {
                    AbstractTypeWrapper lower = newLowerBound != null ? newLowerBound : flexibleType.lowerBound;
                    AbstractTypeWrapper upper = newUpperBound != null ? newUpperBound : flexibleType.upperBound;

                    result = new FlexibleTypeImpl(lower, upper);
                } else {
                    result = TypeIntersector.createFlexible(newLowerBound != null ? newLowerBound : flexibleType.lowerBound, newUpperBound != null ? newUpperBound : flexibleType.upperBound);
                }
            }

            // The subtree size is taken from the lower bound's result only.
            return new TrieResult(result, lowerResult.subtreeSize, 1);
        } else if (simpleType instanceof AbstractTypeWrapper) {
            // A simple type is enhanced in the INFLEXIBLE position and never treated as flexible.
            EnhancementResult simpleResult = enhance((AbstractTypeWrapper) simpleType, argumentProvider, i, TypeComponentPosition.INFLEXIBLE, false, enhancedNullability);
            if (simpleResult.needsWrapping) {
                result = TypeWrappers.wrapEnhancement(simpleType, (AbstractTypeWrapper) simpleResult.type);
            } else {
                result = (AbstractTypeWrapper) simpleResult.type;
            }

            return new TrieResult(result, simpleResult.subtreeSize, 1);
        } else {
            // Any other shape ends here through Unreachable.fail.
            Unreachable.fail();
            return null;
        }
    }

    /**
     * Returns the rebuilt simple type, or null when it is unchanged, plus the positions this type
     * and its arguments span and whether the caller must wrap the result.
     */
    public static EnhancementResult enhance(AbstractTypeWrapper type, TypeArgumentProvider argumentProvider, int index, TypeComponentPosition typeComponentPosition, boolean isFlexibleType, boolean enhancedNullability) {
        // In the INFLEXIBLE position, the steps below never change this type's classifier or
        // nullability; only its arguments can be enhanced.
        boolean isCovariantPosition = typeComponentPosition == TypeComponentPosition.INFLEXIBLE;
        // For a flexible bound with enhancedNullability set, the arguments are not enhanced.
        boolean skipArguments = enhancedNullability && isFlexibleType;
        if (isCovariantPosition) {
            List argumentTypes = type.getArguments();
            // An INFLEXIBLE type without arguments has nothing to change and spans one position.
            if (argumentTypes.isEmpty()) {
                return new EnhancementResult(null, 1, false);
            }
        }

        ClassifierDescriptor classifierDescriptor = type.getTypeConstructor().getClassifier();
        // Without a classifier, the type is left unchanged as one position and its arguments are
        // never visited.
        if (classifierDescriptor == null) {
            return new EnhancementResult(null, 1, false);
        }
        // These are the qualifiers for this type's own position; the arguments read theirs from
        // index+1 onward.
        QualifierHolder qualifierHolder = (QualifierHolder) argumentProvider.invoke(index);
        AnnotationComposite nullabilityAnnotations = EnhancedTypeAnnotations.ENHANCED_NULLABILITY;

        ClassifierDescriptor enhancedClassifier;
        findEnhancedClassifier: {
            if (!isCovariantPosition && classifierDescriptor instanceof ClassDescriptorImpl) {
                // A READ_ONLY lower bound is switched to the mutable counterpart of its class,
                // found in the module's built-ins. A class that is listed but has no mutable id
                // raises an error.
                if (qualifierHolder.mutability == MutabilityQualifier.READ_ONLY && typeComponentPosition == TypeComponentPosition.FLEXIBLE_LOWER) {
                    ClassDescriptorImpl classDescriptor = (ClassDescriptorImpl) classifierDescriptor;
                    String prefix = ClassMappings.PREFIX;
                    QualifiedName name = DescriptorNames.getQualifiedName(classDescriptor);
                    HashMap readOnlyToMutable = ClassMappings.READ_ONLY_TO_MUTABLE;
                    if (readOnlyToMutable.containsKey(name)) {
                        ClassIdentifier mutableId = (ClassIdentifier) readOnlyToMutable.get(DescriptorNames.getQualifiedName(classDescriptor));
                        if (mutableId != null) {
                            enhancedClassifier = DescriptorModules.moduleOf(classDescriptor).builtIns().findClass(mutableId);
                            break findEnhancedClassifier;
                        }
                        ErrorHelper.throwFor(classDescriptor, "Given class ", " is not a mutable collection");
                        return null;
                    }
                }
                // A MUTABLE upper bound is switched to its read-only counterpart when the class
                // appears in MUTABLE_TO_READ_ONLY; every other case keeps the classifier.
                if (qualifierHolder.mutability == MutabilityQualifier.MUTABLE && typeComponentPosition == TypeComponentPosition.FLEXIBLE_UPPER) {
                    ClassDescriptorImpl classDescriptor = (ClassDescriptorImpl) classifierDescriptor;
                    String prefix = ClassMappings.PREFIX;
                    QualifiedName name = DescriptorNames.getQualifiedName(classDescriptor);
                    if (ClassMappings.MUTABLE_TO_READ_ONLY.containsKey(name)) {
                        enhancedClassifier = DefaultColors.toReadOnly(classDescriptor);
                    } else {
                        enhancedClassifier = null;
                    }
                } else {
                    enhancedClassifier = null;
                }
            } else {
                enhancedClassifier = null;
            }
        }

        Boolean nullabilityFlag = null;
        if (!isCovariantPosition) {
            NullabilityQualifier nullabilityQualifier = qualifierHolder.nullability;
            // Mapped value 1 makes the type nullable and 2 makes it not nullable. A null qualifier
            // (-1) or any other value keeps the declared nullability.
            int i = nullabilityQualifier == null ? -1 : NullabilityQualifierMappings.$SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$typeEnhancement$NullabilityQualifier[nullabilityQualifier.ordinal()];
            if (i == 1) {
                nullabilityFlag = Boolean.TRUE;
            } else if (i == 2) {
                nullabilityFlag = Boolean.FALSE;
            }
        }

        ParameterList typeConstructor;
        // The new classifier's constructor, when present, supplies the type parameters that the
        // arguments are matched to.
        ParameterList parameterList = enhancedClassifier != null ? enhancedClassifier.getClassifierConstructor() : null;
        if (parameterList != null) {
            typeConstructor = parameterList;
        } else {
            typeConstructor = type.getTypeConstructor();
        }

        // index2 walks the pre-order positions of the arguments, starting just after this type.
        int index2 = index + 1;
        Iterable arguments = (Iterable) type.getArguments();
        List typeParameters = typeConstructor.getParameters();
        Iterable typeParametersIterable = typeParameters;
        Iterator argumentIterator = arguments.iterator();
        Iterator parameterIterator = typeParametersIterable.iterator();
        // The size is only a capacity hint; the loop pairs arguments with parameters and stops at
        // the shorter of the two.
        ArrayList typeProjectionList = new ArrayList(Math.min(CollectionUtils2.sizeOrDefault(arguments, 10), CollectionUtils2.sizeOrDefault(typeParametersIterable, 10)));

        while (argumentIterator.hasNext() && parameterIterator.hasNext()) {
            Object valueParameter = argumentIterator.next();
            TypeParameterDescriptor typeParameterDescriptor = (TypeParameterDescriptor) parameterIterator.next();
            TypeProjection typeProjection = (TypeProjection) valueParameter;
            TrieResult enhanceTypeArgumentResult;
            // A skipped argument is not enhanced and yields no replacement.
            if (skipArguments) {
                enhanceTypeArgumentResult = new TrieResult(null, 0, 1);
            } else if (!typeProjection.isStarProjection()) {
                enhanceTypeArgumentResult = enhanceTypeArgument(typeProjection.getType().unwrap(), argumentProvider, index2, enhancedNullability);
            } else if (((QualifierHolder) argumentProvider.invoke(index2)).nullability == NullabilityQualifier.FORCE_FLEXIBILITY) {
                TypeModel projectionType = typeProjection.getType().unwrap();
                enhanceTypeArgumentResult = new TrieResult(TypeIntersector.createFlexible(UnsafeTypes.lowerBoundOf(projectionType).withNullability(false), UnsafeTypes.upperBoundOf(projectionType).withNullability(true)), 1, 1);
            } else {
                enhanceTypeArgumentResult = new TrieResult(null, 1, 1);
            }

            // Moves past the argument's subtree. For example, at index 0 with two arguments that
            // each report 1, index2 goes from 1 to 2 to 3, and size becomes 3.
            index2 += enhanceTypeArgumentResult.count;
            BaseType enhancedType = (BaseType) enhanceTypeArgumentResult.value;
            TypeProjectionResult typeSubstitution;
            // An enhanced argument is re-projected with its own variance against the matching
            // parameter.
            if (enhancedType != null) {
                Variance variance = typeProjection.getProjectionKind();
                typeSubstitution = FloatUtils.createProjection(enhancedType, variance, typeParameterDescriptor);
            } else if (enhancedClassifier != null && !typeProjection.isStarProjection()) {
                BaseType originalType = typeProjection.getType();
                Variance variance = typeProjection.getProjectionKind();
                typeSubstitution = FloatUtils.createProjection(originalType, variance, typeParameterDescriptor);
            } else if (enhancedClassifier != null) {
                typeSubstitution = NullableProjection.projectionFor(typeParameterDescriptor);
            } else {
                // null means the original argument is kept.
                typeSubstitution = null;
            }

            typeProjectionList.add(typeSubstitution);
        }

        int size = index2 - index;
        if (enhancedClassifier == null && nullabilityFlag == null) {
            // Nothing to rebuild unless at least one argument was enhanced
            Iterator projectionIterator = typeProjectionList.iterator();
            TypeProjection typeProjection;

            do {
                if (!projectionIterator.hasNext()) {
                    // Returning a null type with the size lets the caller keep the original while
                    // still skipping this subtree's positions.
                    return new EnhancementResult(null, size, false);
                }

                typeProjection = (TypeProjection) projectionIterator.next();
            } while (typeProjection == null);
        }

        AnnotationSet originalAnnotations = type.getAnnotations();
        AnnotationComposite mutabilityAnnotations = EnhancedTypeAnnotations.ENHANCED_MUTABILITY;
        // The kept annotations are the originals plus a marker for mutability and one for
        // nullability, each added only when that change was made.
        List annotationSets = Lists.filterNotNull(new AnnotationSet[]{originalAnnotations, enhancedClassifier == null ? null : mutabilityAnnotations, nullabilityFlag == null ? null : nullabilityAnnotations});
        Object annotation;
        // A single annotation set is used directly, and several are merged into one composite.
        switch (annotationSets.size()) {
            case 0:
                Logger2.fail("At least one Annotations object expected");
                return null;
            case 1:
                annotation = (AnnotationSet) CollectionsKt.X(annotationSets);
                break;
            default:
                annotation = new AnnotationComposite(CollectionsKt.h0(annotationSets), 1);
        }

        Annotations wrappedAnnotations = RequestFactory.fromAnnotations((AnnotationSet) annotation);
        Iterable originalArguments = (Iterable) type.getArguments();
        Iterator enhancedIterator = typeProjectionList.iterator();
        Iterator originalIterator = originalArguments.iterator();
        ArrayList newArguments = new ArrayList(Math.min(CollectionUtils2.sizeOrDefault(typeProjectionList, 10), CollectionUtils2.sizeOrDefault(originalArguments, 10)));

        // Enhanced projections replace the originals by position; a null entry keeps the original.
        while (enhancedIterator.hasNext() && originalIterator.hasNext()) {
            Object enhanced = enhancedIterator.next();
            TypeProjection original = (TypeProjection) originalIterator.next();
            TypeProjection enhanced2 = (TypeProjection) enhanced;

            if (enhanced2 != null) {
                original = enhanced2;
            }

            newArguments.add(original);
        }

        // Nullability follows the qualifier's decision when one was made, and the original marking
        // otherwise.
        AbstractTypeWrapper enhancedType = TypeIntersector.createSimple(wrappedAnnotations, typeConstructor, (List) newArguments, nullabilityFlag != null ? nullabilityFlag : type.isMarkedNullable());
        // With definitelyNotNull, the result is wrapped in DefinitelyNotNullType. Wrapping is
        // requested only when nullability changed and the qualifier asks for it.
        if (!qualifierHolder.definitelyNotNull) {
            return new EnhancementResult(enhancedType, size, nullabilityFlag != null && qualifierHolder.nullabilityNeedsWrapping);
        } else {
            return new EnhancementResult(new DefinitelyNotNullType(enhancedType), size, nullabilityFlag != null && qualifierHolder.nullabilityNeedsWrapping);
        }

    }
}
