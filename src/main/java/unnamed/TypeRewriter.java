/*
 * Extends ClassRewriteStep with FieldCache, MethodCache and ConstructorCache values and forwards
 * every other constructor argument to the superclass unchanged. wrapVisitor wraps the output
 * visitor in a ClassWriterAdapter bound to this step. When the instrumented type's name differs
 * from the original type's name, it places a RemappingVisitor in front of that adapter. equals and
 * hashCode extend the superclass versions with the three caches.
 */
package unnamed;

import net.bytebuddy.dynamic.scaffold.FieldRegistry;
import java.util.List;

import net.bytebuddy.ClassFileVersion;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.dynamic.scaffold.TypeValidation;
import net.bytebuddy.implementation.attribute.AnnotationRetention;
import net.bytebuddy.implementation.attribute.AnnotationValueFilter;

public final class TypeRewriter extends ClassRewriteStep {
    public static final Object[] EMPTY = new Object[0];
    public final FieldCache fieldCache;
    public final MethodCache methodCache;
    public final ConstructorCache constructorCache;

    /**
     * The last three parameters are stored under different names: recordConstructorStrategy
     * becomes fieldCache, pbTypeRewriter becomes methodCache and dynamicInvoker becomes
     * constructorCache. The first twenty-three go to super in order.
     */
    public TypeRewriter(TypeDescription description, ClassFileVersion classFileVersion, TypeLocator typeLocator, InitializerSource typeInitializer, List auxiliaryTypes, FieldRegistry fieldRegistry, DescriptionListView methodRegistry, AttributeAppenderFactory attributeAppenderFactory, VisitorWrapper asmVisitorWrapper, VersionLocator classFileVersionvLocater1, ScopeChain scopeChain, AuxiliaryTypeMaker auxiliaryTypeInstrumentedTypesbMakerOwnerNeedsPop, MethodVisitorWrapper typeValidationv, AnnotationValueFilter.Default annotationValuePl, AnnotationRetention annotationRetention, AuxiliaryNaming auxiliaryNaming, InstrumentationMaker instrumentationMaker, TypeValidation typeValidation, ByteCodeWriterFactory byteCodeWriterFactory, VisitorFactory methodVisitorWrapper, TypeInitializerSpec typeInitializer1, TypeDescription instrumentedType, TypeDescriptor typeDescription, FieldCache recordConstructorStrategy, MethodCache pbTypeRewriter, ConstructorCache dynamicInvoker) {
        super(description, classFileVersion, typeLocator, typeInitializer, auxiliaryTypes, fieldRegistry, methodRegistry, attributeAppenderFactory, asmVisitorWrapper, classFileVersionvLocater1, scopeChain, auxiliaryTypeInstrumentedTypesbMakerOwnerNeedsPop, typeValidationv, annotationValuePl, annotationRetention, auxiliaryNaming, instrumentationMaker, typeValidation, byteCodeWriterFactory, methodVisitorWrapper, typeInitializer1, instrumentedType, typeDescription);
        this.fieldCache = recordConstructorStrategy;
        this.methodCache = pbTypeRewriter;
        this.constructorCache = dynamicInvoker;
    }

    @Override
    public final ClassVisitorBase wrapVisitor(ClassVisitorBase out, ScopeChain callerBlock, LongSetBuilder exceptionTypes, int parameterCount, int returnType) {
        ClassWriterAdapter base = new ClassWriterAdapter(this, out, callerBlock, exceptionTypes, parameterCount, returnType);
        TypeModels.Described instrumentedType = this.instrumentedType;
        // A renamed type gets its references remapped to the original name
        if (instrumentedType.getName().equals(this.originalType.getName())) {
            return base;
        }
        // The TrieResult receives ApiLevels.CURRENT, then the instrumented type's internal name,
        // then the original type's internal name.
        return new RemappingVisitor(base, new TrieResult(ApiLevels.CURRENT, instrumentedType.getInternalName(), this.originalType.getInternalName()));
    }

    @Override
    public final boolean equals(Object other) {
        // super.equals runs first, so two rewriters differ whenever their inherited state differs.
        // Next the exact class must match, so other ClassRewriteStep types never compare equal.
        // Finally each cache is compared.
        if (!super.equals(other)) {
            return false;
        }
        if (this == other) {
            return true;
        }
        if (other == null || TypeRewriter.class != other.getClass()) {
            return false;
        }
        TypeRewriter rewriter = (TypeRewriter) other;
        return fieldCache.equals(rewriter.fieldCache) && methodCache.equals(rewriter.methodCache) && constructorCache.equals(rewriter.constructorCache);
    }

    @Override
    public final int hashCode() {
        // Folds in each cache with a multiplier of 31; for example, a super hash of 1 and cache
        // hashes 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
        return (((((super.hashCode() * 31) + this.fieldCache.hashCode()) * 31) + this.methodCache.hashCode()) * 31) + this.constructorCache.hashCode();
    }
}
