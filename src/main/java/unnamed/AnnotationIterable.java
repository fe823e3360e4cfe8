/*
 * Presents a Java element's annotations as resolved descriptors and adds the mapped annotation
 * found for the DEPRECATED target kind. Raw annotations are resolved through a memoized function
 * that the constructor builds once and that both iterator and findAnnotation share. findAnnotation
 * tries a direct match first and falls back to the mapped lookup.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class AnnotationIterable implements Transformer2 {
    public final CoreQualifiers context;
    public final AnnotatedTarget annotationSource;
    public final boolean inherited;
    public final MemoizedFunction lazyResolver;

    @Override
    public final boolean isEmpty() {
        AnnotatedTarget target = annotationSource;
        return target.getAnnotations().isEmpty();
    }

    @Override
    public final Iterator iterator() {
        AnnotatedTarget target = annotationSource;

        TransformingSequence mappedAnnotations =
                SequenceUtilsKt.map(
                        CollectionsKt.A((Iterable) target.getAnnotations()),
                        lazyResolver);
        KindMapping mapping = TargetKinds.MAPPING;
        JavaAnnotationDescriptor deprecatedAnnotation = TargetKinds.findMappedAnnotation(
                TargetKindName.DEPRECATED,
                target,
                context);

        // The resolved raw annotations come first, followed by the DEPRECATED lookup result
        // wrapped in a SwitchableSequence. The flattened stream then passes through filterNot with
        // ModuleLambda(7).
        return new FilterFlatIterator(
                SequenceUtilsKt.filterNot(SequenceFlattening.flatten(ArraySequences.asSequence(new Sequence[]{
                        mappedAnnotations,
                        new SwitchableSequence(deprecatedAnnotation, 5)})), new ModuleLambda(7)));
    }

    @Override
    public final boolean hasAnnotation(ClassId fqName) {
        return Illuminant.hasAnnotation(this, fqName);
    }

    @Override
    public final AnnotationDescriptor findAnnotation(ClassId fqName) {
        // A null name throws NullPointerException here, before any lookup.
        fqName.getClass();
        AnnotatedTarget target = annotationSource;

        Annotation2 annotationByFqName = target.findAnnotation(fqName);
        // A raw match whose memoized resolution yields null falls through to the mapped lookup
        // instead of returning null.
        if (annotationByFqName != null) {
            AnnotationDescriptor result = (AnnotationDescriptor) lazyResolver.invoke(annotationByFqName);
            if (result != null) {
                return result;
            }
        }

        KindMapping mapping = TargetKinds.MAPPING;
        return TargetKinds.findMappedAnnotation(fqName, target, context);
    }

    public AnnotationIterable(
            CoreQualifiers resolverContext,
            AnnotatedTarget annotationOwner,
            boolean inherited) {
        this.context = resolverContext;
        this.annotationSource = annotationOwner;
        this.inherited = inherited;
        ICoreComponentProvider provider = ((JavaResolverComponents) resolverContext.components).storageProvider;

        // The memoized wrapper comes from the components' storageProvider, and its lambda captures
        // this instance.
        this.lazyResolver = provider.memoize(new MultiLambda(this, 15));
    }
}
