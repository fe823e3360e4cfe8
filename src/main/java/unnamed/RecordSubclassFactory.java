/*
 * A SubclassFactory that also carries a FieldPool and, in buildTypeRecord, turns a compiled
 * instrumented type into a TypeRewriter. It resolves the original type, compiles the method graph,
 * and finds the methods the original type declares that also appear among the compiled methods.
 * Each such method gets an accessor: a FieldAccessor bound to one lazily made auxiliary type when
 * the method is static, otherwise a ForwardingMethod over a LambdaMethodDescription that uses the
 * field pool. The accessors and any auxiliary type form a TypeCatalog, which goes to the
 * TypeRewriter together with the compiled parts and the factory's configuration. rebuild makes a
 * new factory with new configuration but keeps the original type, auxiliary types and field pool.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import net.bytebuddy.ClassFileVersion;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.dynamic.VisibilityBridgeStrategy;
import net.bytebuddy.dynamic.scaffold.TypeValidation;
import net.bytebuddy.implementation.MethodAccessorFactory;
import net.bytebuddy.implementation.attribute.AnnotationRetention;
import net.bytebuddy.implementation.attribute.AnnotationValueFilter;
import net.bytebuddy.implementation.auxiliary.TrivialType;

public final class RecordSubclassFactory extends SubclassFactory {

    /**
     * Compared in equals, mixed into hashCode, handed to every LambdaMethodDescription made for an
     * instance method, and carried over by rebuild.
     */
    public final FieldPool fieldPool;

    public RecordSubclassFactory(InstrumentedTypeBase instrumentedType, NamingStrategyBase namingStrategy, MethodGraphCompiler methodGraphCompiler, ClassWriterStrategyBase classWriterStrategy, AuxiliaryNaming auxiliaryNaming, MethodVisitorWrapper methodVisitorWrapper, ClassFileVersion classFileVersion, ImplementationContextFactory implementationContextFactory, AnnotationValueFilter.Default defaultAnnotationValueFilter, AnnotationRetention annotationRetention, InstrumentationMaker implementationContexts, GraphCompiler compilations, TypeValidation typeValidation, VisibilityBridgeStrategy.Default defaultVisibilityBridgeStrategy, ByteCodeWriterFactory byteCodeWriterFactory, AttributeAppenderFactory attributeAppenderFactory, ResolutionContext classFileLocator, TypeDescription lambdaMetaFactory, AuxiliaryTypes auxiliaryTypes, FieldPool fieldPool) {
        super(instrumentedType, namingStrategy, methodGraphCompiler, classWriterStrategy, auxiliaryNaming, methodVisitorWrapper, classFileVersion, implementationContextFactory, defaultAnnotationValueFilter, annotationRetention, implementationContexts, compilations, typeValidation, defaultVisibilityBridgeStrategy, byteCodeWriterFactory, attributeAppenderFactory, classFileLocator, lambdaMetaFactory, auxiliaryTypes);
        this.fieldPool = fieldPool;
    }

    @Override
    public final boolean equals(Object other) {
        // super.equals is consulted first, so two factories must match on all inherited state
        // before their field pools are compared; the exact-class check below means no other
        // SubclassFactory type ever equals this one.
        if (!super.equals(other)) {
            return false;
        }
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (RecordSubclassFactory.class != other.getClass()) {
            return false;
        }
        RecordSubclassFactory u = (RecordSubclassFactory) other;
        return fieldPool.equals(u.fieldPool);

    }

    @Override
    public final int hashCode() {
        return (super.hashCode() * 31)
                + this.fieldPool.hashCode();
    }

    @Override
    public final DynamicTypeBase buildTypeRecord(TypeDescription2 typeInitializer) {
        // Stays empty and is later combined with the catalog's auxiliary types, so only those
        // reach the TypeRewriter's list.
        List list = Collections.emptyList();
        ResolutionContext resolutionContext = this.classFileLocator;
        TypeDescription jobThrowable = this.originalType;
        TypeResolution t = TypeResolution.of(resolutionContext, jobThrowable);
        TypeCompilation u = this.methodGraphCompiler.compile(this.instrumentedType, this.graphCompiler, this.typeValidation, this.visibilityBridgeStrategy, t);
        MethodList declaredMethods = jobThrowable.getDeclaredMethods();
        AbstractCombinable matcher = MatcherFactory.is(jobThrowable);
        InstrumentedTypeBase instrumentedType = this.instrumentedType;
        List signatures = declaredMethods.asSignatureTokenList(matcher, instrumentedType);
        // The HashSet drops duplicate signatures and gives constant-time retainAll and contains
        // checks below.
        HashSet j = new HashSet<>(signatures);
        AbstractCollection c = (MethodCollection) u.getMethods();
        ArrayList r = new ArrayList<>(c.size());
        // Each compiled method is cast to ByteCodeMethod to read its signature; an element of
        // another type throws ClassCastException.
        for (MethodDescription w : (AbstractCollection<MethodDescription>) c) {
            r.add(((ByteCodeMethod) w).getSignature());
        }
        // Keep only the declared methods that are also instrumented.
        j.retainAll(r);
        TypeDescription m = u.typeDescription;
        HashMap accessorMethodMap = new HashMap<>();
        // Walks the declared methods of the compiled type, not the original, and gives an accessor
        // only where the signature survived the intersection: if the original declares a() and b()
        // and only a() was compiled, only a() is mapped.
        Iterator iterator = m.getDeclaredMethods().iterator();
        MethodCatalog catalog = null;
        while (iterator.hasNext()) {
            DeclaredMethod p = (DeclaredMethod) iterator.next();
            if (j.contains(((ByteCodeMethod) p).getSignature())) {
                Object q;
                if (p.isStatic()) {
                    // The auxiliary type is made on the first static match, named through
                    // implementationContextFactory.nameFor and built for this factory's class file
                    // version, then shared by every later static method; with no static match it
                    // stays null.
                    if (catalog == null) {
                        TrivialType type = TrivialType.SIGNATURE_RELEVANT;
                        String auxiliaryName = this.implementationContextFactory.nameFor(m, type);
                        MethodAccessorFactory.Illegal illegal = MethodAccessorFactory.Illegal.INSTANCE;
                        catalog = type.make(auxiliaryName, this.classFileVersion, illegal);
                    }
                    TypeDescription lambdaMetaFactory = ((MethodCatalogImpl) catalog).typeDescription;
                    MethodAccessorDescription lambdaMethodReference = new MethodAccessorDescription(p, lambdaMetaFactory);

                    q = new FieldAccessor(lambdaMethodReference, lambdaMetaFactory);
                } else {
                    FieldPool fieldPool = this.fieldPool;

                    LambdaMethodDescription lambdaMethodReference = new LambdaMethodDescription(m, p,
                            fieldPool);

                    q = new ForwardingMethod(lambdaMethodReference);
                }
                // Keys are compiled methods and values are either a FieldAccessor or a
                // ForwardingMethod, one entry per method.
                accessorMethodMap.put(p, q);
            }
        }
        TypeCatalog typeCatalog;
        // The catalog's auxiliary type list is empty when no static method matched, otherwise it
        // holds just the one auxiliary type made above.
        if (catalog == null) {
            List auxiliaryTypes = Collections.emptyList();

            typeCatalog = new TypeCatalog(accessorMethodMap, auxiliaryTypes);
        } else {
            List auxiliaryTypes = Collections.singletonList(catalog);

            typeCatalog = new TypeCatalog(accessorMethodMap, auxiliaryTypes);
        }
        DeclaringTypeSelector declaringTypeSelector = this.namingStrategy.resolve(m);
        TypeStrategy typeStrategy = this.classWriterStrategy.resolve(m);
        ResolvedTypeContext flags = ResolvedTypeContext.of(instrumentedType, typeInitializer);
        String t1 = DynamicTypeBase.PROPERTY_NAME;
        Object result = TypeRewriter.SHARED_STATE;
        TypeDescription description1 = u.typeDescription;
        // Combining the empty list with the catalog's auxiliary types gives a new ArrayList for
        // the rewriter.
        ArrayList compilations1 = UiHelpers.concatTwoLists(list, typeCatalog.auxiliaryTypes);
        FieldList description2 = m.getDeclaredFields();
        DescriptionListView modifiedTypeInitializer = u.listView;
        MethodList methodList = u.getMethods();
        RecordComponentList recordComponents = m.getRecordComponents();
        TypeInitializerSource typeInitializerDescription = u.typeInitializer;
        ScopeChain handler = u.scopeChain;
        RecordSubclassHelper helper = new RecordSubclassHelper(typeCatalog);
        ClassFileVersion versionFile = this.classFileVersion;
        AuxiliaryNaming auxiliaryNaming = this.auxiliaryNaming;
        MethodVisitorWrapper visitorWrapper = this.methodVisitorWrapper;
        AnnotationValueFilter.Default annotationValueFilter = this.annotationValueFilter;
        AnnotationRetention annotationRetention = this.annotationRetention;
        ImplementationContextFactory contextFactory = this.implementationContextFactory;
        InstrumentationMaker implementationContexts = this.implementationContexts;
        TypeValidation typeValidation = this.typeValidation;
        ByteCodeWriterFactory byteCodeWriterFactory = this.byteCodeWriterFactory;
        AttributeAppenderFactory attributeAppenderFactory = this.attributeAppenderFactory;
        TypeDescription contextName = this.originalType;
        AuxiliaryTypes auxiliaryTypes = this.auxiliaryTypes;
        // The rewriter takes the type description, methods, type initializer and scope chain from
        // the compilation, the fields and record components from the compiled type, and the rest
        // from this factory; it receives the catalog both directly and wrapped in
        // RecordSubclassHelper.
        return new TypeRewriter(description1, versionFile, declaringTypeSelector, typeStrategy, compilations1,
                description2, modifiedTypeInitializer, methodList,
                recordComponents, typeInitializerDescription, handler,
                auxiliaryNaming, visitorWrapper, annotationValueFilter, annotationRetention, contextFactory, implementationContexts,
                typeValidation, byteCodeWriterFactory, attributeAppenderFactory, flags, contextName, auxiliaryTypes,
                u, helper, typeCatalog);
    }

    @Override
    public final DynamicType rebuild(InstrumentedTypeBase instrumentedType, NamingStrategyBase namingStrategy, MethodGraphCompiler methodGraphCompiler, ClassWriterStrategyBase classWriterStrategy, AuxiliaryNaming auxiliaryNaming, MethodVisitorWrapper methodVisitorWrapper, ClassFileVersion classFileVersion, ImplementationContextFactory implementationContextFactory, AnnotationValueFilter.Default instrumentedType1, AnnotationRetention annotationRetention, InstrumentationMaker implementationContexts, GraphCompiler compilations, TypeValidation typeValidation, VisibilityBridgeStrategy.Default defaultVisibilityBridgeStrategy, ByteCodeWriterFactory byteCodeWriterFactory, AttributeAppenderFactory attributeAppenderFactory, ResolutionContext sharedflash) {
        List list = Collections.emptyList();
        AuxiliaryTypes auxiliaryTypes = this.auxiliaryTypes;
        FieldPool fieldPool1 = this.fieldPool;
        TypeDescription jobThrowable = this.originalType;
        // Every configuration argument is replaced and sharedflash becomes the new resolution
        // context, but the original type, auxiliary types and field pool come from this instance,
        // so equality still compares the same field pool.
        return new RecordSubclassFactory(instrumentedType, namingStrategy, methodGraphCompiler, classWriterStrategy, auxiliaryNaming, methodVisitorWrapper, classFileVersion, implementationContextFactory, instrumentedType1, annotationRetention, implementationContexts, compilations, typeValidation, defaultVisibilityBridgeStrategy, byteCodeWriterFactory, attributeAppenderFactory, sharedflash, jobThrowable, auxiliaryTypes, fieldPool1);
    }
}
