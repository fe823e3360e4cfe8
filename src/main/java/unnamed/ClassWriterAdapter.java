/*
 * Rewrites one class as it streams through. visitHeader first builds the layout resolver, the
 * implementation context and a wrapped emitter for the class-file version. Each on-visit callback
 * for an existing field, method, inner class, nest member, permitted subclass or type entry then
 * looks the item up in maps built by the constructor, removes it, and either rewrites it or copies
 * it. Whatever the callbacks did not remove is still pending when writeClassBody runs, which
 * declares it and ends the class. A <clinit> in the input replaces the default initializer
 * handler, so the final apply goes to the emitter built for that method.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.bytebuddy.ClassFileVersion;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.Implementation$Context$FrameGeneration;
import net.bytebuddy.implementation.attribute.AnnotationValueFilter$Default;

public final class ClassWriterAdapter extends ClassVisitorBase {
    /**
     * Set by visitHeader and null before it, so the callbacks and writeClassBody depend on the
     * header being visited first.
     */
    public LayoutResolver layoutResolver;
    public InitializerHandler initializerHandler;
    public ClassContext implementationContext;
    /**
     * True for class files below Java 5; mapAccessFlags reads it, so it must be set before any
     * flags are mapped.
     */
    public boolean legacyClassFile;
    public final TypeRewriter config;
    /**
     * Collect the name-and-descriptor key of every field and method met in the input, whether or
     * not it matched a pending entry.
     */
    public final HashSet visitedFields;
    public final HashSet visitedMethods;
    public final ScopeChain pool;
    public final DecorViewHelper holder;
    /**
     * Frame handling needs bit 2 of writerFlags clear and a version of at least Java 6; bit 8 of
     * extraFlags then picks expanded frames. The same rule is applied in visitHeader and for
     * <clinit>.
     */
    public final int writerFlags;
    public final int extraFlags;
    /**
     * Pending items; callbacks remove what they match, and insertion order fixes the order in
     * which writeClassBody declares the rest.
     */
    public final LinkedHashMap fieldsByKey;
    public final LinkedHashMap methodsByKey;
    public final LinkedHashMap typesByName;
    /**
     * Empty unless the type is a nest host.
     */
    public final Set nestMemberNames;
    public final LinkedHashMap declaredTypesByName;
    /**
     * Null marks a type that is not sealed, which makes onVisitPermittedSubclass drop every
     * incoming entry and writeClassBody skip the loop.
     */
    public final LinkedHashSet permittedSubtypeNames;

    public ClassWriterAdapter(TypeRewriter typeRewriter, ClassEmitter classEmitter, ScopeChain scopeChain, DecorViewHelper decorViewHelper, int i, int i2) {
        super(classEmitter, VisitorApi.DEFAULT);
        this.visitedFields = new HashSet();
        this.visitedMethods = new HashSet();
        this.config = typeRewriter;
        this.pool = scopeChain;
        this.holder = decorViewHelper;
        this.writerFlags = i;
        this.extraFlags = i2;
        List fields = typeRewriter.fields;
        List types = typeRewriter.types;
        List methods = typeRewriter.methods;
        TypeDescription typeDescription = typeRewriter.typeDescription;
        // Capacity ceil(n / 0.75) avoids resizing under the default load factor: 6 fields give
        // capacity 8, whose threshold of 6 is not exceeded.
        this.fieldsByKey = new LinkedHashMap((int) Math.ceil(fields.size() / 0.75d));
        for (FieldSource fieldSource : (List<FieldSource>) fields) {
            String name = ((FieldDetails) fieldSource).getName();
            String descriptor = ((FieldDetails) fieldSource).getDescriptor();
            // A later field with the same name and descriptor replaces the earlier one.
            MemberKey memberKey = new MemberKey(name, descriptor);
            this.fieldsByKey.put(memberKey, fieldSource);
        }
        this.methodsByKey = new LinkedHashMap((int) Math.ceil(methods.size() / 0.75d));
        for (md5 methodDescription : (List<md5>) methods) {
            String internalName = methodDescription.getInternalName();
            String descriptor2 = methodDescription.getDescriptor();
            MemberKey memberKey2 = new MemberKey(internalName, descriptor2);
            this.methodsByKey.put(memberKey2, methodDescription);
        }
        this.typesByName = new LinkedHashMap((int) Math.ceil(types.size() / 0.75d));
        for (Object obj3 : types) {
            // onOpenFieldAnnotation looks entries up by its first argument against this name.
            this.typesByName.put(((net.bytebuddy.description.type.d) obj3).getActualName(), (net.bytebuddy.description.type.d) obj3);
        }
        if (typeDescription.isNestHost()) {
            LinkedHashSet linkedHashSet = new LinkedHashSet((int) Math.ceil(typeDescription.getNestMembers().size() / 0.75d));
            FilterableTypes nestMembers = typeDescription.getNestMembers();
            AbstractCombinable isOf = MatcherFactory.isOf(typeDescription);
            // Only members passing the matcher built from isOf(typeDescription) are kept, by
            // internal name.
            Iterator it = ((FilteredTypes) nestMembers.filter(new MatcherWrapper(isOf))).iterator();
            while (it.hasNext()) {
                linkedHashSet.add(((TypeDescription) it.next()).getInternalName());
            }
            this.nestMemberNames = linkedHashSet;
        } else {
            this.nestMemberNames = Collections.emptySet();
        }
        this.declaredTypesByName = new LinkedHashMap((int) Math.ceil(typeDescription.getDeclaredTypes().size() / 0.75d));
        Iterator it2 = typeDescription.getDeclaredTypes().iterator();
        while (it2.hasNext()) {
            TypeDescription typeDescription2 = (TypeDescription) it2.next();
            this.declaredTypesByName.put(typeDescription2.getInternalName(), typeDescription2);
        }
        if (typeDescription.isSealed()) {
            this.permittedSubtypeNames = new LinkedHashSet((int) Math.ceil(typeDescription.getPermittedSubtypes().size() / 0.75d));
            Iterator it3 = typeDescription.getPermittedSubtypes().iterator();
            while (it3.hasNext()) {
                TypeDescription typeDescription3 = (TypeDescription) it3.next();
                this.permittedSubtypeNames.add(typeDescription3.getInternalName());
            }
            return;
        }
        this.permittedSubtypeNames = null;
    }

    @Override
    public final void writeClassBody() {
        RewriterBase rewriterBase = this.config;
        AnnotationValueFilter$Default on = rewriterBase.valueFilter;
        TypeDescription typeDescription = rewriterBase.typeDescription;
        // The on-visit callbacks have already removed matched entries, so each loop here declares
        // only what the input did not contain.
        for (String str : (Set<String>) this.nestMemberNames) {
            this.emitter.visitNestMember(str);
        }
        Set<String> set = this.permittedSubtypeNames;
        if (set != null) {
            for (String str2 : set) {
                this.emitter.visitPermittedSubclass(str2);
            }
        }
        // The type's own inner-class entry is written here: a member type names its declaring type
        // as outer, a local type has no outer name, and an anonymous type has neither outer nor
        // simple name. Top-level types get no entry.
        TypeDescription declaringType = typeDescription.getDeclaringType();
        if (declaringType != null) {
            this.emitter.visitInnerClass(typeDescription.getInternalName(), typeDescription.getModifiers(), declaringType.getInternalName(), typeDescription.getSimpleName());
        } else if (typeDescription.isLocalType()) {
            this.emitter.visitInnerClass(typeDescription.getInternalName(), typeDescription.getModifiers(), RewriterBase.NO_NAME, typeDescription.getSimpleName());
        } else if (typeDescription.isAnonymousType()) {
            this.emitter.visitInnerClass(typeDescription.getInternalName(), typeDescription.getModifiers(), RewriterBase.NO_NAME, RewriterBase.NO_NAME);
        }
        // The outer name is this type only for member types; anonymous declared types get no
        // simple name.
        for (TypeDescription typeDescription2 : (Collection<TypeDescription>) this.declaredTypesByName.values()) {
            this.emitter.visitInnerClass(typeDescription2.getInternalName(), typeDescription2.getModifiers(), typeDescription2.isMemberType() ? typeDescription.getInternalName() : RewriterBase.NO_NAME, typeDescription2.isAnonymousType() ? RewriterBase.NO_NAME : typeDescription2.getSimpleName());
        }
        for (net.bytebuddy.description.type.d dVar : (Collection<net.bytebuddy.description.type.d>) this.typesByName.values()) {
            // Each pending item is written through the rewrite target that typeRewriter gives for
            // it.
            rewriterBase.typeRewriter.target(dVar).write(this.emitter, on);
        }
        for (FieldSource fieldSource : (Collection<FieldSource>) this.fieldsByKey.values()) {
            // Fields and methods go through a MemberWrapper around this adapter and the current
            // emitter.
            rewriterBase.fieldRewriter.target(fieldSource).write(new MemberWrapper(this, this.emitter), on);
        }
        for (md5 methodDescription : (Collection<md5>) this.methodsByKey.values()) {
            // Methods use the layoutResolver from visitHeader and are written with the
            // implementation context.
            this.layoutResolver.resolve(methodDescription).write(new MemberWrapper(this, this.emitter), this.implementationContext, on);
        }
        // The initializer is applied after all members, then the class is closed.
        this.initializerHandler.apply(this.emitter, this.implementationContext);
        this.emitter.visitEnd();
    }

    @Override
    public final FieldEmitter onVisitField(int i, String str, String str2, String str3, Object obj) {
        // Removing the key from the pending map keeps writeClassBody from declaring this field
        // again.
        MemberKey memberKey = new MemberKey(str, str2);
        this.visitedFields.add(memberKey);
        FieldSource fieldSource = (FieldSource) this.fieldsByKey.remove(memberKey);
        if (fieldSource != null) {
            FieldRewrite target = this.config.fieldRewriter.target(fieldSource);
            // A no-op target, or a field not in the map, falls through to copying the input
            // declaration unchanged.
            if (!target.isNoop()) {
                FieldSource field = target.getField();
                ClassEmitter classEmitter = this.emitter;
                int mapAccessFlags = mapAccessFlags(i);
                FieldDetails fieldDetails = (FieldDetails) field;
                // Modifiers come from the rewritten field; only the legacy 0x20000 bit is kept
                // from the input flags.
                int modifiers = fieldDetails.getActualModifiers() | mapAccessFlags;
                String name = fieldDetails.getName();
                String descriptor = fieldDetails.getDescriptor();
                // With RAW_TYPES set the input signature is kept; otherwise the field's generic
                // signature replaces it.
                boolean z = net.bytebuddy.description.type.i.RAW_TYPES;
                String str4 = str3;
                if (!z) {
                    str4 = fieldDetails.getGenericSignature();
                }
                FieldEmitter visitField = classEmitter.visitField(modifiers, name, descriptor, str4, target.resolveValue(obj));
                // A null field visitor is passed back as null, so nothing more is visited for this
                // field.
                if (visitField == null) {
                    int i2 = ClassRewriteStep.DEFAULT_FLAGS;
                    return null;
                }
                return new FieldRewriteEmitter(this, visitField, target);
            }
        }
        return this.emitter.visitField(i, str, str2, str3, obj);
    }

    @Override
    public final void onVisitInnerClass(String str, int i, String str2, String str3) {
        TypeDescription typeDescription = this.config.typeDescription;
        // The type's own entry is skipped because writeClassBody writes it from the type
        // description.
        if (str.equals(typeDescription.getInternalName())) {
            return;
        }
        TypeDescription typeDescription2 = (TypeDescription) this.declaredTypesByName.remove(str);
        // Unknown inner classes are copied as given; known ones were removed so writeClassBody
        // does not repeat them.
        if (typeDescription2 == null) {
            this.emitter.visitInnerClass(str, i, str2, str3);
            return;
        }
        // The outer name is this type for a member type, or for an anonymous type whose input
        // entry had an outer name but no inner name; otherwise none. Example: input (Foo$1, flags,
        // Foo, null) for an anonymous type is written with outer Foo and no inner name.
        this.emitter.visitInnerClass(str, typeDescription2.getModifiers(), (typeDescription2.isMemberType() || (str2 != null && str3 == null && typeDescription2.isAnonymousType())) ? typeDescription.getInternalName() : RewriterBase.NO_NAME, typeDescription2.isAnonymousType() ? RewriterBase.NO_NAME : typeDescription2.getSimpleName());
    }

    @Override
    public final MethodEmitter onVisitMethod(int i, String str, String str2, String str3, String[] strArr) {
        // The static initializer is not looked up in methodsByKey: the input <clinit> is copied
        // and wrapped in an initializer emitter.
        if (str.equals("<clinit>")) {
            MethodEmitter visitMethod = this.emitter.visitMethod(i, str, str2, str3, strArr);
            if (visitMethod == null) {
                int i2 = ClassRewriteStep.DEFAULT_FLAGS;
                return null;
            }
            boolean isEnabled = this.implementationContext.isEnabled();
            TypeDescription typeDescription = this.config.typeDescription;
            LayoutResolver layoutResolver = this.layoutResolver;
            AnnotationValueFilter$Default valueFilter = this.config.valueFilter;
            // Same frame rule as visitHeader: z enables frame handling and z2 selects expanded
            // frames.
            boolean z = (this.writerFlags & 2) == 0 && ((ContextSettings) this.implementationContext).version.isAtLeast(ClassFileVersion.JAVA_V6);
            boolean z2 = (this.extraFlags & 8) != 0;
            InitializerMethodEmitter initializer;
            // Four emitters cover enabled or disabled context against implemented or delegating
            // initializer; the disabled, delegating one is always built without frame handling.
            if (isEnabled) {
                MethodRewrite initializerRewrite = layoutResolver.resolve(new TypeInitializerDescription(typeDescription));
                if (initializerRewrite.getSort().isImplemented()) {
                    initializer = new EnabledImplementedInitializer(visitMethod, typeDescription, initializerRewrite, valueFilter, z, z2);
                } else {
                    initializer = new EnabledDelegatingInitializer(visitMethod, typeDescription, initializerRewrite, valueFilter, z, z2);
                }
            } else {
                MethodRewrite initializerRewrite = layoutResolver.resolve(new TypeInitializerDescription(typeDescription));
                if (initializerRewrite.getSort().isImplemented()) {
                    initializer = new DisabledImplementedInitializer(visitMethod, typeDescription, initializerRewrite, valueFilter, z, z2);
                } else {
                    initializer = new DisabledDelegatingInitializer(visitMethod, typeDescription, initializerRewrite, valueFilter, false, false);
                }
            }
            // Replacing the handler sends writeClassBody's final apply to this emitter instead of
            // the default one.
            this.initializerHandler = initializer;
            return initializer;
        }
        MemberKey memberKey = new MemberKey(str, str2);
        this.visitedMethods.add(memberKey);
        // Methods not pending pass through unchanged; matched ones are removed so writeClassBody
        // does not declare them again.
        md5 methodDescription = (md5) this.methodsByKey.remove(memberKey);
        if (methodDescription == null) {
            return this.emitter.visitMethod(i, str, str2, str3, strArr);
        }
        // 1024 is the abstract bit of the input method, used further down to choose the emitter.
        boolean z3 = (i & 1024) != 0;
        MethodRewrite resolve = this.layoutResolver.resolve(methodDescription);
        // An undefined sort keeps the method's own flags, name, descriptor and exceptions, plus
        // the legacy bit, and returns the plain visitor.
        if (!resolve.getSort().isDefined()) {
            ClassEmitter classEmitter = this.emitter;
            int accessFlags = ((ByteCodeMethod) methodDescription).getAccessFlags();
            int mapAccessFlags = mapAccessFlags(i);
            String internalName = ((ByteCodeMethod) methodDescription).getInternalName();
            String descriptor = ((ByteCodeMethod) methodDescription).getDescriptor();
            boolean z4 = net.bytebuddy.description.type.i.RAW_TYPES;
            String genericSignature = str3;
            if (!z4) {
                genericSignature = ((ByteCodeMethod) methodDescription).getGenericSignature();
            }
            return classEmitter.visitMethod(mapAccessFlags | accessFlags, internalName, descriptor, genericSignature, ((ByteCodeMethod) methodDescription).getExceptionTypes().asErasures().toInternalNames());
        }
        md5 target = resolve.getTarget();
        Collection singleton = Collections.singleton(resolve.getVisibility());
        boolean isImplemented = resolve.getSort().isImplemented();
        ByteCodeMethod targetMethod = (ByteCodeMethod) target;
        int accessFlags2 = targetMethod.getAccessFlags();
        // An implemented method loses its abstract and native bits (1280 = 1024 | 256); an
        // unimplemented one becomes abstract unless it is already abstract or native. Example:
        // 0x0401 with an implemented sort becomes 0x0001, and plain 0x0001 without one becomes
        // 0x0401, before the visibility step.
        if (isImplemented) {
            accessFlags2 &= -1281;
        } else if ((accessFlags2 & 1280) == 0) {
            accessFlags2 |= 1024;
        }
        // The singleton makes this loop run once: bits in the visibility's range are cleared and
        // its mask bits set.
        Iterator it = singleton.iterator();
        while (it.hasNext()) {
            ModifierMask modifierMask = (ModifierMask) it.next();
            accessFlags2 = accessFlags2 & ~modifierMask.getRange() | modifierMask.getMask();
        }
        boolean rawTypes = net.bytebuddy.description.type.i.RAW_TYPES;
        MethodEmitter visitMethod2 = this.emitter.visitMethod(accessFlags2 | mapAccessFlags(i), targetMethod.getInternalName(), targetMethod.getDescriptor(), rawTypes ? str3 : targetMethod.getGenericSignature(), targetMethod.getExceptionTypes().asErasures().toInternalNames());
        if (visitMethod2 == null) {
            int i3 = ClassRewriteStep.DEFAULT_FLAGS;
            return null;
        }
        // An input method that was abstract carries no code, so it gets a MethodRewriteEmitter
        // directly.
        if (z3) {
            return new MethodRewriteEmitter(this, visitMethod2, resolve);
        }
        // For a native method with an entry in recordCache under the target's key, an extra method
        // is declared through this adapter's visitMethod with that entry's flags, name, descriptor
        // and exceptions, and ended at once with no code.
        if (((BaseModuleElement) methodDescription).isNative()) {
            Resolution resolve2 = this.config.recordCache.resolve((Key3) targetMethod.getKey());
            if (resolve2.isPresent()) {
                int resolvedFlags = ((ByteCodeMethod) resolve2.getTarget()).getAccessFlags();
                MethodEmitter visitMethod3 = visitMethod(mapAccessFlags(i) | resolvedFlags, resolve2.getTarget().getInternalName(), resolve2.getTarget().getDescriptor(), rawTypes ? str3 : targetMethod.getGenericSignature(), resolve2.getTarget().getExceptionTypes().asErasures().toInternalNames());
                if (visitMethod3 != null) {
                    visitMethod3.visitEnd();
                }
            }
            return new MethodRewriteEmitter(this, visitMethod2, resolve);
        }
        // Other methods get the recordCache lookup result together with the resolved rewrite.
        return new ResolvedMethodEmitter(this, visitMethod2, resolve, this.config.recordCache.resolve((Key3) targetMethod.getKey()));
    }

    @Override
    public final AbstractAnnotationLoader visitNestedAnnotation(int i, String str, String str2) {
        // Writes the module description and hands back no visitor.
        writeModule();
        return null;
    }

    @Override
    public final void onVisitNestHost(String str) {
        // The input host name is ignored; the nest host comes from the type description.
        writeNestHost();
    }

    @Override
    public final void onVisitNestMember(String str) {
        // Forwarded only for a nest host and only while the name is still pending; removing it
        // keeps writeClassBody from writing it a second time.
        if (this.config.typeDescription.isNestHost() && this.nestMemberNames.remove(str)) {
            this.emitter.visitNestMember(str);
        }
    }

    @Override
    public final void onVisitOuterClass(String str, String str2, String str3) {
        try {
            // Any Throwable from writing the description's enclosing method falls back to copying
            // the input outer-class entry.
            writeEnclosingMethod();
        } catch (Throwable unused) {
            this.emitter.visitOuterClass(str, str2, str3);
        }
    }

    @Override
    public final void onVisitPermittedSubclass(String str) {
        Set<String> set = this.permittedSubtypeNames;
        if (set == null) {
            return;
        }
        if (set.remove(str)) {
            this.emitter.visitPermittedSubclass(str);
        }
    }

    @Override
    public final FieldAnnotationSink onOpenFieldAnnotation(String str, String str2, String str3) {
        // Same remove-then-rewrite pattern as onVisitField, keyed by the first argument.
        net.bytebuddy.description.type.d dVar = (net.bytebuddy.description.type.d) this.typesByName.remove(str);
        if (dVar != null) {
            TypeRewrite target = this.config.typeRewriter.target(dVar);
            if (!target.isNoop()) {
                net.bytebuddy.description.type.d target2 = target.getTarget();
                // The description's actual name and descriptor replace the input ones; the
                // signature follows the RAW_TYPES rule used for fields.
                FieldAnnotationSink openFieldAnnotation = this.emitter.openFieldAnnotation(target2.getActualName(), ((net.bytebuddy.description.type.a_2) target2).getDescriptor(), net.bytebuddy.description.type.i.RAW_TYPES ? str3 : target2.getGenericSignature());
                if (openFieldAnnotation == null) {
                    int i = ClassRewriteStep.DEFAULT_FLAGS;
                    return null;
                }
                return new TypeRewriteEmitter(this, openFieldAnnotation, target);
            }
        }
        return this.emitter.openFieldAnnotation(str, str2, str3);
    }

    @Override
    public final AnnotationSink onVisitTypeAnnotation(int i, mp0 typePath, String str, boolean z) {
        // Input type annotations are kept only while the policy is enabled; otherwise returning
        // null drops them.
        if (this.config.policy.isEnabled()) {
            return this.emitter.visitTypeAnnotation(i, typePath, str, z);
        }
        int i2 = ClassRewriteStep.DEFAULT_FLAGS;
        return null;
    }

    // Keeps the synthetic-like 0x20000 access bit only for class files older than Java 5.
    public final int mapAccessFlags(int i) {
        // Example: a legacy class file with input flags 0x20001 gives 0x20000; any Java 5 or newer
        // class file gives 0.
        return (!this.legacyClassFile || (i & 131072) == 0) ? 0 : 131072;
    }

    @Override
    public final void visitHeader(int i, int i2, String str, String str2, String str3, String[] strArr) {
        // Everything built below depends on the version read from the input header, which the
        // later callbacks use.
        ClassFileVersion ofMinorMajor = ClassFileVersion.ofMinorMajor(i);
        TypeRewriter typeRewriter = this.config;
        TypeDescription typeDescription2 = typeRewriter.typeDescription;
        // The layout resolver is created first because the default initializer handler is built
        // from it.
        LayoutResolver layoutResolver = typeRewriter.fieldCache.create(typeRewriter.methodCache, ofMinorMajor);
        this.layoutResolver = layoutResolver;
        TypeDescription typeDescription3 = typeRewriter.typeDescription;
        this.initializerHandler = new DefaultInitializerHandler(typeDescription3, layoutResolver, typeRewriter.valueFilter);
        InstrumentationMaker instrumentationMaker = typeRewriter.factory;
        AnnotationSource annotationSource = typeRewriter.annotationSource;
        ClassFileVersion classFileVersion2 = typeRewriter.classFileVersion;
        Implementation$Context$FrameGeneration implementation$Context$FrameGeneration = Implementation$Context$FrameGeneration.DISABLED;
        // Frames stay disabled when bit 2 of writerFlags is set or the version is below Java 6;
        // otherwise bit 8 of extraFlags chooses EXPAND over GENERATE.
        if ((this.writerFlags & 2) == 0 && ofMinorMajor.isAtLeast(ClassFileVersion.JAVA_V6)) {
            implementation$Context$FrameGeneration = (this.extraFlags & 8) == 0 ? Implementation$Context$FrameGeneration.GENERATE : Implementation$Context$FrameGeneration.EXPAND;
        }
        this.implementationContext = instrumentationMaker.make(typeDescription3, annotationSource, this.pool, ofMinorMajor, classFileVersion2, implementation$Context$FrameGeneration);
        // Set before mapAccessFlags is used for the header modifiers below.
        this.legacyClassFile = ofMinorMajor.isLessThan(ClassFileVersion.JAVA_V5);
        ClassContext make = this.implementationContext;
        // The new context is shared through the holder before the emitter is wrapped with it.
        this.holder.context = make;
        // From here on every write goes through the wrapped emitter.
        this.emitter = typeRewriter.visitorFactory.wrap(typeRewriter.typeDescription, this.emitter, make, typeRewriter.strict, typeRewriter.fields, typeRewriter.records, this.writerFlags, this.extraFlags);
        // The input's super bit (32) is passed on only for non-interfaces.
        int actualModifiers = typeDescription2.getActualModifiers((i2 & 32) != 0 && !typeDescription2.isInterface());
        // The input's final bit (16) is kept only for anonymous types, and 32768 is added for
        // module types. Example: input 0x0011 on an anonymous type adds 16 to the description's
        // modifiers.
        int modifiers = mapAccessFlags(i2) | actualModifiers | ((i2 & 16) == 0 || !typeDescription2.isAnonymousType() ? 0 : 16) | (typeDescription2.isModuleType() ? 32768 : 0);
        String superName;
        // Without a superclass an interface names java/lang/Object as super and other types
        // NO_NAME.
        if (typeDescription2.getSuperClass() == null) {
            superName = typeDescription2.isInterface() ? TypeDescription.ForLoadedType.of(Object.class).getInternalName() : RewriterBase.NO_NAME;
        } else {
            superName = typeDescription2.getSuperClass().asErasure().getInternalName();
        }
        this.emitter.visitHeader(i, modifiers, typeDescription2.getInternalName(), net.bytebuddy.description.type.i.RAW_TYPES ? str2 : typeDescription2.getGenericSignature(), superName, typeDescription2.getInterfaces().asErasures().toInternalNames());
    }

    @Override
    public final void writeAttributes() {
        RewriterBase rewriterBase = this.config;
        TypeDescription typeDescription = rewriterBase.typeDescription;
        // Class annotations are written from the description through the value filter for this
        // type.
        rewriterBase.annotationApplier.apply(this.emitter, typeDescription, rewriterBase.valueFilter.on(typeDescription));
    }

    @Override
    public final void writeModule() {
        lj5 moduleDescription = this.config.typeDescription.toModuleDescription();
        // Nothing is written when the type has no module description.
        if (moduleDescription != null) {
            ((ModuleInfo) moduleDescription).accept(this.emitter);
        }
    }

    @Override
    public final void writeNestHost() {
        TypeDescription typeDescription = this.config.typeDescription;
        // A nest host writes no nest-host entry; any other type names its host.
        if (typeDescription.isNestHost()) {
            return;
        }
        this.emitter.visitNestHost(typeDescription.getNestHost().getInternalName());
    }

    @Override
    public final void writeEnclosingMethod() {
        TypeDescription typeDescription = this.config.typeDescription;
        Key3 enclosingMethod = typeDescription.getEnclosingMethod();
        // An enclosing method gives owner, name and descriptor; without one, a local or anonymous
        // type names only its enclosing type, and any other type gets no entry.
        if (enclosingMethod != null) {
            this.emitter.visitOuterClass(enclosingMethod.getDeclaringType().getInternalName(), enclosingMethod.getInternalName(), enclosingMethod.getDescriptor());
        } else if (typeDescription.isLocalType() || typeDescription.isAnonymousType()) {
            this.emitter.visitOuterClass(typeDescription.getEnclosingType().getInternalName(), RewriterBase.NO_NAME, RewriterBase.NO_NAME);
        }
    }

    @Override
    public final AnnotationSink onVisitAnnotation(String str, boolean z) {
        TypeRewriter typeRewriter = this.config;
        // Same rule as type annotations: with the policy disabled the annotation is dropped.
        if (typeRewriter.policy.isEnabled()) {
            return this.emitter.visitAnnotation(str, z);
        }
        int i = ClassRewriteStep.DEFAULT_FLAGS;
        return null;
    }
}
