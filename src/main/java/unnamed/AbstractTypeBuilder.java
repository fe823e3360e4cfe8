/*
 * Immutable type-builder configuration. It holds every component used to create a type, and each
 * with method returns a new builder through the abstract copy instead of changing this one. A with
 * call swaps or wraps exactly one component and passes all the others through by position. The
 * define methods return child builders that keep a reference to this builder, so they can produce
 * further copies from it. Equality and hashing cover every component, so two builders set up the
 * same way compare equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.bytebuddy.ClassFileVersion;
import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.dynamic.VisibilityBridgeStrategy$Default;
import net.bytebuddy.dynamic.scaffold.TypeValidation;
import net.bytebuddy.implementation.attribute.AnnotationRetention;
import net.bytebuddy.implementation.attribute.AnnotationValueFilter$Default;

public abstract class AbstractTypeBuilder extends TypeCreationBase {
   /**
    * Only the constructor assigns this field, and it always sets it to Collections.EMPTY_LIST, so
    * it is empty on every instance.
    */
   public final List auxiliaryTypes;
   /**
    * Replaced by withName, withTypeModifiers and withSuperClass, each of which derives a new value
    * from the current one.
    */
   public final dp3 typePool;
   public final TypeCompiler compiler;
   public final MethodGraphCompiler methodRegistry;
   public final b47 fieldPool;
   public final AdviceApplier classFileLocator;
   /**
    * withAttributeAppender wraps this value instead of replacing it, so earlier appenders stay
    * inside the new wrapper.
    */
   public final MethodVisitorWrapper annotationAppenderFactory;
   public final ClassFileVersion classFileVersion;
   public final nb0 namingStrategy;
   public final AnnotationValueFilter$Default annotationValueFilter;
   public final AnnotationRetention annotationRetention;
   public final InstrumentationMaker ignoredMethods;
   public final GraphCompiler fieldGraphCompiler;
   public final TypeValidation typeValidation;
   public final VisibilityBridgeStrategy$Default visibilityBridgeStrategy;
   public final ByteCodeWriterFactory loadedTypeInitializer;
   public final r60 typeInitializer;
   /**
    * withIgnoredMethods chains onto this value, so repeated calls build a nested
    * ResolutionWrapper.
    */
   public final ResolutionContext transformer;

   /**
    * The arguments are stored by position. The parameter named interfaceTypeList goes into
    * loadedTypeInitializer, and the one named loadedTypeInitializer goes into typeInitializer.
    * copy and the with methods keep that same order.
    */
   public AbstractTypeBuilder(dp3 typePool, TypeCompiler compiler, MethodGraphCompiler methodRegistry, b47 fieldPool, AdviceApplier classFileLocator, MethodVisitorWrapper annotationAppender, ClassFileVersion classFileVersion, nb0 namingStrategy, AnnotationValueFilter$Default annotationValueFilterFactory, AnnotationRetention annotationRetention, InstrumentationMaker ignoredMethods, GraphCompiler fieldGraphCompiler, TypeValidation typeValidation, VisibilityBridgeStrategy$Default visibilityBridgeStrategy, ByteCodeWriterFactory interfaceTypeList, r60 loadedTypeInitializer, ResolutionContext transformer) {
      super();
      List list = Collections.EMPTY_LIST;
      this.typePool = typePool;
      this.compiler = compiler;
      this.methodRegistry = methodRegistry;
      this.fieldPool = fieldPool;
      this.classFileLocator = classFileLocator;
      this.annotationAppenderFactory = annotationAppender;
      this.classFileVersion = classFileVersion;
      this.namingStrategy = namingStrategy;
      this.annotationValueFilter = annotationValueFilterFactory;
      this.annotationRetention = annotationRetention;
      this.ignoredMethods = ignoredMethods;
      this.fieldGraphCompiler = fieldGraphCompiler;
      this.typeValidation = typeValidation;
      this.visibilityBridgeStrategy = visibilityBridgeStrategy;
      this.loadedTypeInitializer = interfaceTypeList;
      this.typeInitializer = loadedTypeInitializer;
      this.transformer = transformer;
      this.auxiliaryTypes = list;
   }

   /**
    * Subclasses must build a new instance of their own type from exactly these components. Every
    * with method relies on this to create its modified copy.
    */
   public abstract TypeBuilder copy(dp3 typePool, TypeCompiler compiler, MethodGraphCompiler methodRegistry, b47 fieldPool, AdviceApplier classFileLocator, MethodVisitorWrapper annotationAppenderFactory, ClassFileVersion classFileVersion, nb0 namingStrategy, AnnotationValueFilter$Default annotationValueFilter, AnnotationRetention annotationRetention, InstrumentationMaker ignoredMethods, GraphCompiler fieldGraphCompiler, TypeValidation typeValidation, VisibilityBridgeStrategy$Default visibilityBridgeStrategy, ByteCodeWriterFactory loadedTypeInitializer, r60 typeInitializer, ResolutionContext transformer);

   @Override
   public final MethodBuilder defineMethod(String name, TypeDefinition returnType, int modifiers) {
      // The return type is turned into its generic form for the token. The returned builder holds
      // this builder so it can continue the chain.
      return new MethodDefinitionBuilder(this, new MethodToken(name, modifiers, returnType.asGenericType()));
   }

   @Override
   public final MethodBuilder withMethodModifiers(int modifiers) {
      // The token carries only the modifiers, with no name or return type.
      return new MethodDefinitionBuilder(this, new MethodToken(modifiers));
   }

   @Override
   public final FieldBuilder defineField(String name, TypeDefinition type, int modifiers) {
      return new FieldDefinitionBuilder(this, new FieldToken(name, modifiers, type.asGenericType()));
   }

   @Override
   public final InterfaceBuilder withInterfaces(net.bytebuddy.description.type.q3 interfaces) {
      // The argument is copied into a new ArrayList before it is wrapped, so later changes to the
      // caller's collection are not seen through that list.
      return new InterfaceBuilder(this, new net.bytebuddy.description.type.k3(new ArrayList(interfaces)));
   }

   @Override
   public final TypeBuilder withIgnoredMethods(ResolutionContext resolutionContext) {
      // The new context is combined with the current transformer, not put in its place. All other
      // components are passed to copy unchanged.
      ResolutionWrapper transformer = new ResolutionWrapper(this.transformer, resolutionContext);
      List list = this.auxiliaryTypes;
      return this.copy(this.typePool, this.compiler, this.methodRegistry, this.fieldPool, this.classFileLocator, this.annotationAppenderFactory, this.classFileVersion, this.namingStrategy, this.annotationValueFilter, this.annotationRetention, this.ignoredMethods, this.fieldGraphCompiler, this.typeValidation, this.visibilityBridgeStrategy, this.loadedTypeInitializer, this.typeInitializer, transformer);
   }

   @Override
   public final TypeBuilder withAttributeAppender(MemberMappingStrategy memberMappingStrategy) {
      // This wraps the current appender factory together with the mapping strategy and passes the
      // wrapper to copy in that position.
      MethodVisitorWrapper appenderWrapper = new AnnotationAppenderWrapper(this.annotationAppenderFactory, memberMappingStrategy);
      List list = this.auxiliaryTypes;
      return this.copy(this.typePool, this.compiler, this.methodRegistry, this.fieldPool, this.classFileLocator, appenderWrapper, this.classFileVersion, this.namingStrategy, this.annotationValueFilter, this.annotationRetention, this.ignoredMethods, this.fieldGraphCompiler, this.typeValidation, this.visibilityBridgeStrategy, this.loadedTypeInitializer, this.typeInitializer, this.transformer);
   }

   @Override
   public final TypeBuilder withName(String path) {
      // Only the type pool changes. Every other component is passed through from this builder.
      dp3 newTypePool = this.typePool.Q(path);
      List list = this.auxiliaryTypes;
      return this.copy(newTypePool, this.compiler, this.methodRegistry, this.fieldPool, this.classFileLocator, this.annotationAppenderFactory, this.classFileVersion, this.namingStrategy, this.annotationValueFilter, this.annotationRetention, this.ignoredMethods, this.fieldGraphCompiler, this.typeValidation, this.visibilityBridgeStrategy, this.loadedTypeInitializer, this.typeInitializer, this.transformer);
   }

   @Override
   public final TypeBuilder withTypeModifiers(int modifiers) {
      dp3 newTypePool = this.typePool.j0(modifiers);
      List list = this.auxiliaryTypes;
      return this.copy(newTypePool, this.compiler, this.methodRegistry, this.fieldPool, this.classFileLocator, this.annotationAppenderFactory, this.classFileVersion, this.namingStrategy, this.annotationValueFilter, this.annotationRetention, this.ignoredMethods, this.fieldGraphCompiler, this.typeValidation, this.visibilityBridgeStrategy, this.loadedTypeInitializer, this.typeInitializer, this.transformer);
   }

   @Override
   public final TypeBuilder withSuperClass(TypeDescription superClassType) {
      dp3 newTypePool = this.typePool.b0(superClassType);
      List list = this.auxiliaryTypes;
      return this.copy(newTypePool, this.compiler, this.methodRegistry, this.fieldPool, this.classFileLocator, this.annotationAppenderFactory, this.classFileVersion, this.namingStrategy, this.annotationValueFilter, this.annotationRetention, this.ignoredMethods, this.fieldGraphCompiler, this.typeValidation, this.visibilityBridgeStrategy, this.loadedTypeInitializer, this.typeInitializer, this.transformer);
   }

   @Override
   public final Resolver createTypeWriter(TypeContext typeContext) {
      // The returned resolver keeps this builder and the given context. No copy is made.
      return new TransformerBuilder(this, typeContext);
   }

   @Override
   public int hashCode() {
      // The hash is seeded with the runtime class, so subclasses with identical components still
      // tend to hash differently. Every field must be non-null here, or hashCode throws
      // NullPointerException.
      int result = this.getClass().hashCode();
      result = 31 * result + this.typePool.hashCode();
      result = 31 * result + this.compiler.hashCode();
      result = 31 * result + this.methodRegistry.hashCode();
      result = 31 * result + this.fieldPool.hashCode();
      result = 31 * result + this.classFileLocator.hashCode();
      result = 31 * result + this.annotationAppenderFactory.hashCode();
      result = 31 * result + this.classFileVersion.hashCode();
      result = 31 * result + this.namingStrategy.hashCode();
      result = 31 * result + this.annotationValueFilter.hashCode();
      result = 31 * result + this.annotationRetention.hashCode();
      result = 31 * result + this.ignoredMethods.hashCode();
      result = 31 * result + this.fieldGraphCompiler.hashCode();
      result = 31 * result + this.typeValidation.hashCode();
      result = 31 * result + this.visibilityBridgeStrategy.hashCode();
      result = 31 * result + this.loadedTypeInitializer.hashCode();
      result = 31 * result + this.typeInitializer.hashCode();
      result = 31 * result + this.transformer.hashCode();
      result = 31 * result + this.auxiliaryTypes.hashCode();
      return result;
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         AbstractTypeBuilder other = (AbstractTypeBuilder)object;
         // The first failing comparison stops the evaluation. The last term compares the shared
         // empty list with itself, so it is always true. This matches the constructor, which gives
         // auxiliaryTypes the same empty list every time.
         return this.annotationRetention.equals(other.annotationRetention) && this.typeValidation.equals(other.typeValidation) && this.typePool.equals(other.typePool) && this.compiler.equals(other.compiler) && this.methodRegistry.equals(other.methodRegistry) && this.fieldPool.equals(other.fieldPool) && this.classFileLocator.equals(other.classFileLocator) && this.annotationAppenderFactory.equals(other.annotationAppenderFactory) && this.classFileVersion.equals(other.classFileVersion) && this.namingStrategy.equals(other.namingStrategy) && this.annotationValueFilter.equals(other.annotationValueFilter) && this.ignoredMethods.equals(other.ignoredMethods) && this.fieldGraphCompiler.equals(other.fieldGraphCompiler) && this.visibilityBridgeStrategy.equals(other.visibilityBridgeStrategy) && this.loadedTypeInitializer.equals(other.loadedTypeInitializer) && this.typeInitializer.equals(other.typeInitializer) && this.transformer.equals(other.transformer) && Collections.EMPTY_LIST.equals(Collections.EMPTY_LIST);
      } else {
         return false;
      }
   }
}
