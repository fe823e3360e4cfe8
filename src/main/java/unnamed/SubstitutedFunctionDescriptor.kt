package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

class SubstitutedFunctionDescriptor(
    containingDeclaration: ReflectedMember?,
    original: SubstitutedFunctionDescriptor?,
    kind: CallableMemberDescriptor.Kind?,
    inline: Boolean
) : SubstitutedValueDescriptor(
    containingDeclaration,
    original,
    DescriptorDefaults.ANNOTATIONS,
    DescriptorNames.FUNCTION,
    kind,
    gf8.g0
) {

    /**
     * Every instance is marked special and without stable names.
     */
    init {
        isSpecial = true
        isInlined = inline
        hasStableNames = false
    }

    override val isExternal: Boolean
        get() {
            return false
        }
    /**
     * Reports false whatever the inline argument; that flag is kept in isInlined.
     */
    override val isInline: Boolean
        get() {
            return false
        }

    override fun isTailRecursive(): Boolean {
        return false
    }

    override fun createCopy(
        configuration: Transformer2,
        containingDeclaration: ReflectedMember,
        newDescriptor: PackageDescriptor?,
        annotations: ClassSimpleName?,
        sourceElement: gf8?,
        kind: CallableMemberDescriptor.Kind
    ): FunctionDescriptorBase? {
        // Carries isInlined over so copies keep the flag.
        return SubstitutedFunctionDescriptor(
            containingDeclaration,
            newDescriptor as SubstitutedFunctionDescriptor?,
            kind,
            this.isInlined
        )
    }

    // Replaces parameter names with the names carried by the parameter types, when there are any.
    override fun applySubstitution(settings: SubstitutionBuilder?): FunctionDescriptorBase? {
        val substituted = super.applySubstitution(settings) as SubstitutedFunctionDescriptor?
            ?: return null
        var result: FunctionDescriptorBase = substituted

        val currentParameters = substituted.parameters()
        if (currentParameters.isNotEmpty()) {
            // Nothing to rename when no parameter type carries a name.
            val noNamedTypes = currentParameters.none { param -> FilterScreenHelpers.parameterNameOf(param.type) != null }
            if (noNamedTypes) return result

            val substitutedNames = currentParameters.map { param -> FilterScreenHelpers.parameterNameOf(param.type) }
            // substitutedNames has one entry per parameter, so this is zero and each index maps to
            // its own name.
            val removedParametersCount = substituted.parameters().size - substitutedNames.size

            if (removedParametersCount == 0) {
                val namePairs = substitutedNames.zip(substituted.parameters())
                // Skips rebuilding when every parameter already has the name its type carries.
                if (namePairs.isEmpty() || namePairs.all { p -> p.first == p.second.name }) {
                    return result
                }
            }

            // A parameter whose type carries no name keeps its current name.
            val newParameters = substituted.parameters().map { parameter ->
                var name = parameter.name
                val index = parameter.index - removedParametersCount
                if (index >= 0) {
                    val substitutedName = substitutedNames[index]
                    if (substitutedName != null) name = substitutedName
                }
                return@map parameter.copy(substituted, name, parameter.index)
            }
            val builder = substituted.copyBuilder(SubstitutorDefaults.EMPTY)
            builder.parameters = newParameters
            // Set when at least one parameter type carries no name.
            val builderHasMissingNames = substitutedNames.contains(null)
            builder.hasMissingNames = builderHasMissingNames
            // Keeps the copy linked to the substituted descriptor's original.
            builder.original = substituted.original()

            result = substituted.substituteWithBase(builder)!!
        }

        return result
    }

    /**
     * Calls the base substitution directly so it does not re-enter the renaming above.
     */
    private fun substituteWithBase(builder: SubstitutionBuilder): FunctionDescriptorBase? {
        return super.applySubstitution(builder)
    }
}
