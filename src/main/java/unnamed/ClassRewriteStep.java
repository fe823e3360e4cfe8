/*
 * Rewrites an existing class file instead of generating one. The bytes of instrumentedType are
 * loaded through classLocator, and a reader streams them through a visitor chain that subclasses
 * build in wrapVisitor. A writer collects the result. Equality and hashing extend the inherited
 * ones with the two added fields.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import net.bytebuddy.ClassFileVersion;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.dynamic.scaffold.TypeValidation;
import net.bytebuddy.implementation.attribute.AnnotationRetention;
import net.bytebuddy.implementation.attribute.AnnotationValueFilter;

public abstract class ClassRewriteStep extends DefaultClassWriter {
   public static final int DEFAULT_FLAGS;
   public final TypeDescription instrumentedType;
   public final ClassLocator classLocator;

   static {
      DEFAULT_FLAGS = 0;
   }

   public ClassRewriteStep(TypeDescription description, ClassFileVersion version, FieldRegistry fieldRegistry,
         ComponentRegistry componentRegistry, List auxiliaryTypes, FieldList fields, MethodList methods,
         MethodSet instrumentedMethods, ComponentList components, TypeInitializerHook initializerHook,
         ScopeChain scopeChain, TypeAttributeWriter attributeWriter, VisitorWrapper visitorWrapper,
         AnnotationValueFilter.Default filterFactory, AnnotationRetention retention, NamingScheme namingScheme,
         ContextFactory contextFactory, TypeValidation validation, ReaderFactory readerFactory,
         WriterFactory writerFactory, TypeLookup typeLookup, TypeDescription instrumentedType,
         ClassLocator classLocator) {
      super(description, version, fieldRegistry, componentRegistry, auxiliaryTypes, fields, methods,
            instrumentedMethods, components, initializerHook, scopeChain, attributeWriter, visitorWrapper,
            filterFactory, retention, namingScheme, contextFactory, validation, readerFactory, writerFactory,
            typeLookup);
      this.instrumentedType = instrumentedType;
      this.classLocator = classLocator;
   }

   @Override
   public final WrittenType rewrite(ScopeChain scopeChain, DumpHandler dumpHandler) {
      VisitorWrapper wrapper = this.visitorWrapper;
      try {
         // Both flag sets start at 0 and take whatever the visitor wrapper merges in. The writer
         // flags configure the writer, and the reader flags go to accept.
         int mergeWriter = wrapper.mergeWriter(0);
         int mergeReader = wrapper.mergeReader(0);
         byte[] bytes = classLocator.locate(instrumentedType.getName()).resolve();
         // The unmodified bytes reach the dump handler before any visitor runs.
         dumpHandler.dump(targetType, true, bytes);
         BytecodeReader reader = readerFactory.make(bytes);
         BytecodeWriter writer = writerFactory.make(mergeWriter, reader, typeLookup);
         DecorViewHelper helper = new DecorViewHelper(28, false);
         BytecodeVisitor visitor = writer.asVisitor();
         // With validation enabled, the writer's visitor is first wrapped in a CheckingVisitor,
         // and the subclass then wraps that result.
         reader.accept(wrapVisitor(validation.isEnabled() ? new CheckingVisitor(visitor, VisitorOptions.DEFAULT) : visitor,
               scopeChain, helper, mergeWriter, mergeReader), mergeReader);
         // By this point the helper handed to wrapVisitor must carry a ClassContext payload;
         // otherwise the cast or the getEntries call fails.
         return new WrittenType(this, writer.toBytes(), ((ClassContext) helper.payload).getEntries());
      } catch (IOException e) {
         // If the handler returns instead of throwing, the caller receives null.
         ErrorHandler.handle("The class file could not be written", e);
         return null;
      }
   }

   @Override
   public boolean equals(Object o) {
      // Inherited state is compared first, then the exact runtime class and the two added fields,
      // so instances of different subclasses are never equal.
      if (!super.equals(o)) {
         return false;
      }
      if (this == o) {
         return true;
      }
      if (o == null) {
         return false;
      }
      if (getClass() != o.getClass()) {
         return false;
      }
      ClassRewriteStep other = (ClassRewriteStep) o;
      if (!this.instrumentedType.equals(other.instrumentedType)) {
         return false;
      }
      return this.classLocator.equals(other.classLocator);
   }

   @Override
   public int hashCode() {
      // Combines the inherited hash with instrumentedType, then adds the locator's hash, covering
      // the same fields that equals compares.
      int hash = super.hashCode() * 31;
      int combined = CommonUtils.combineHashDescription(this.instrumentedType, hash, 31);
      return this.classLocator.hashCode() + combined;
   }

   /**
    * Builds the visitor chain that the reader feeds, ending in the given visitor. It receives the
    * merged writer and reader flags, plus the helper whose payload rewrite reads afterwards.
    */
   public abstract BytecodeVisitor wrapVisitor(BytecodeVisitor visitor, ScopeChain scopeChain, DecorViewHelper helper,
         int writerFlags, int readerFlags);
}
