/*
 * Describes a type alias read from protobuf metadata. The constructor stores the proto and its
 * resolution context, and initialize must then run once with the declared type parameters and the
 * underlying and expanded types, because those lateinit fields throw if they are read earlier.
 * substitute returns this for an empty substitution and otherwise builds a fresh instance,
 * initialized with the substituted types. The default type comes from the alias's own type
 * constructor and the member scope of the expanded class's companion holder, or is an error type
 * for error descriptors.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind

class TypeAliasDescriptorImpl(
    private val storageManager: StorageManager,
    containingDeclaration: ReflectedMember,
    annotations: Transformer2,
    name: ClassSimpleName,
    override val visibility: DescriptorVisibility,
    private val aliasProto: ProtoBuf.TypeAlias,
    override val nameResolver: NameResolverType,
    override val moduleData: ModuleDataHolder,
    private val typeTable: TypeTable,
    override val containerSource: ContainerSource?
) : AbstractTypeAliasDescriptor(containingDeclaration, annotations, name, SourceElements.NONE),
    TypeAliasDescriptor,
    ClassifierDescriptorWithTypeParameters {
    /**
     * Set only by initialize; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var declaredTypeParametersImpl: List<TypeParameter>
    private lateinit var computedTypeParameters: List<TypeParameter>
    /**
     * Readable by anyone, but assigned only in initialize.
     */
    lateinit var underlyingType: AbstractTypeWrapper
        private set
    lateinit var expandedType: AbstractTypeWrapper
        private set
    private lateinit var defaultTypeImpl: AbstractTypeWrapper
    private val typeConstructorImpl: TypeAliasTypeConstructor

    init {
        storageManager.createLazyValue {
            getDeclaredTypeParameters().map { typeParameterDescriptor: TypeParameter? ->
                TypeWithMissingValidation.createProjection(
                    typeParameterDescriptor!!, Variance.INVARIANT,
                    typeParameterDescriptor
                )
            }
        }
        // Built in init, so typeConstructor is available before initialize runs.
        typeConstructorImpl = TypeAliasTypeConstructor(this)
    }

    override fun <R, D> accept(
        visitor: DescriptorVisitor<R, D?>,
        data: D?,
    ): R? {
        return visitor.visitTypeAliasDescriptor(this, data)
    }

    /**
     * Substituted copies are new instances, and each one reports itself as its own original.
     */
    override fun getOriginal(): ClassifierDescriptor {
        return this
    }

    /**
     * Fixed flags: never external, and isInner and isActual below are also always false.
     */
    override val isExternal: Boolean
        get() = false

    override val proto: ProtoBuf.TypeAlias
        get() = aliasProto

    /**
     * Declared nullable, yet it always returns the constructor built in init, which is why the !!
     * below holds.
     */
    override val typeConstructor: ExecutableMember?
        get() = typeConstructorImpl

    fun expandedClassDescriptor(): ClassDescriptorImpl? {
        // A direct-source expanded type yields null; otherwise the result is the expanded type's
        // declaration descriptor, or null when that is not a ClassDescriptorImpl.
        return if (FrameworkUtilityMethods.isDirectSource(expandedType)) {
            null
        } else expandedType.getConstructor().getDeclarationDescriptor() as? ClassDescriptorImpl
    }

    /**
     * Must run before getDefaultType, expandedClassDescriptor or hasRecursiveUnderlying, since
     * they read fields set only here.
     */
    fun initialize(
        declaredTypeParameters: List<TypeParameter>,
        underlyingType: AbstractTypeWrapper,
        expandedType: AbstractTypeWrapper,
    ) {
        // All three lateinit fields are assigned before this is passed to computeTypeParameters
        // and before expandedClassDescriptor reads expandedType.
        declaredTypeParametersImpl = declaredTypeParameters
        this.underlyingType = underlyingType
        this.expandedType = expandedType
        computedTypeParameters = ActionDispatcher.computeTypeParameters(this)
        // Falls back to EmptyCollectionProvider when no class lies behind the expanded type or
        // companionHolder returns null.
        val memberScope = expandedClassDescriptor()?.companionHolder() ?: EmptyCollectionProvider
        // An error descriptor gets an UNABLE_TO_SUBSTITUTE_TYPE error type labelled by toString,
        // for example "typealias Foo".
        defaultTypeImpl = if (ErrorTypeFactory.isErrorDescriptor(this)) {
            ErrorTypeFactory.createErrorType(ErrorTypeKind.UNABLE_TO_SUBSTITUTE_TYPE, toString())
        } else {
            // A simple type over this alias's constructor with default projections of its
            // parameters; the lambda picks the declared type parameter at it.index().
            TypesUtilsKt.createSimpleType(
                TypeAttributesHolder.empty,
                typeConstructor!!,
                TypeSubstitutionUtils.getDefaultTypeProjections((typeConstructor as TypeAliasTypeConstructor).parameters),
                false,
                memberScope
            ) { declaredTypeParameters[it.index()] }
        }
    }

    override val isInner: Boolean
        get() = false

    /**
     * Throws if it is called before initialize.
     */
    override fun getDeclaredTypeParameters(): List<TypeParameter> {
        return declaredTypeParametersImpl
    }

    override fun getDefaultType(): AbstractTypeWrapper {
        return defaultTypeImpl
    }

    override fun substitute(substitutor: TypeSubstitutor?): TypeAliasDescriptor? {
        // The substitutor must be non-null; an empty substitution returns this unchanged and makes
        // no copy.
        if (substitutor!!.substitution.isEmpty()) {
            return this
        }
        // The copy shares the storage manager, proto, resolver and tables with this; only its
        // types differ.
        val result = TypeAliasDescriptorImpl(
            storageManager,
            getContainingDeclaration(),
            getAnnotations(),
            name, visibility, aliasProto,
            nameResolver, moduleData, typeTable, containerSource
        )
        // Declared type parameters are reused as they are, and both types are substituted
        // invariantly; a null substitution result makes !! throw.
        result.initialize(
            getDeclaredTypeParameters(),
            ConstantPopupUtils.asSimpleType(substitutor.substitute(underlyingType, Variance.INVARIANT)!!),
            ConstantPopupUtils.asSimpleType(substitutor.substitute(expandedType, Variance.INVARIANT)!!)
        )
        return result
    }

    override val isActual: Boolean
        get() = false

    override fun hasRecursiveUnderlying(): Boolean {
        // True when the underlying type contains any type whose constructor's descriptor is this
        // very alias by identity, as in typealias A = List<A>.
        return TypeSubstitutionUtils.contains(underlyingType, object : RecursiveTypeVisitor {
            override fun invoke(type: AbstractTypeWrapper): Boolean {
                return type.getConstructor().getDeclarationDescriptor() === this@TypeAliasDescriptorImpl
            }
        }, null)
    }

    override fun toString(): String {
        // Gives "typealias " plus the name, for example "typealias Foo", and also labels error
        // types in initialize.
        return "typealias " + name!!.asString()
    }
}
