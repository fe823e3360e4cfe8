/*
 * Describes an operator function named invoke for Kotlin reflection, with no source element and no
 * annotations, whose suspend flag comes from the constructor argument named inline. Substitution
 * runs the base type substitution, then renames value parameters after names carried by their
 * types. Copies are built as this same class through createSubstitutedCopy, so the suspend flag
 * survives each copy.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.builtins.FunctionTypesKt
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor as ReflectedMember
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor as FunctionDescriptorBase
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor as PackageDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement as gf8
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationsImpl
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations as Transformer2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl.CopyConfiguration as SubstitutionBuilder
import kotlin.reflect.jvm.internal.impl.descriptors.impl.SimpleFunctionDescriptorImpl as SubstitutedValueDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name as ClassSimpleName
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor as SubstitutorDefaults
import kotlin.reflect.jvm.internal.impl.util.OperatorNameConventions

class SubstitutedFunctionDescriptor(
    containingDeclaration: ReflectedMember,
    original: SubstitutedFunctionDescriptor?,
    kind: CallableMemberDescriptor.Kind,
    inline: Boolean
) : SubstitutedValueDescriptor(
    containingDeclaration,
    original,
    AnnotationsImpl(emptyList()),
    OperatorNameConventions.INVOKE,
    kind,
    SourceElement.NO_SOURCE
) {

    init {
        // Operator status and unstable parameter names hold for every instance; only the suspend
        // flag varies.
        isOperator = true
        isSuspend = inline
        setHasStableParameterNames(false)
    }

    override fun isExternal(): Boolean {
            return false
        }
    override fun isInline(): Boolean {
            return false
        }

    override fun isTailrec(): Boolean {
        return false
    }

    /**
     * Ignores the annotation and source arguments and builds a plain instance of this class,
     * passing on this descriptor's suspend flag.
     */
    override fun createSubstitutedCopy(
        containingDeclaration: ReflectedMember,
        newDescriptor: PackageDescriptor?,
        kind: CallableMemberDescriptor.Kind,
        annotations: ClassSimpleName?,
        configuration: Transformer2,
        sourceElement: gf8,
    ): SubstitutedValueDescriptor {
        return SubstitutedFunctionDescriptor(
            containingDeclaration,
            newDescriptor as SubstitutedFunctionDescriptor?,
            kind,
            this.isSuspend
        )
    }

    // Replaces parameter names with the names carried by the parameter types, when there are any.
    override fun doSubstitute(settings: SubstitutionBuilder): FunctionDescriptorBase? {
        // A null from the base substitution is returned as is.
        val substituted = super.doSubstitute(settings) as SubstitutedFunctionDescriptor?
            ?: return null
        var result: FunctionDescriptorBase = substituted

        val currentParameters = substituted.valueParameters
        if (currentParameters.isNotEmpty()) {
            // When no parameter type carries a name, the substituted descriptor is returned
            // unchanged.
            val noNamedTypes = currentParameters.none { param -> FunctionTypesKt.extractParameterNameFromFunctionTypeArgument(param.type) != null }
            if (noNamedTypes) return result

            val substitutedNames = currentParameters.map { param -> FunctionTypesKt.extractParameterNameFromFunctionTypeArgument(param.type) }
            val removedParametersCount = substituted.valueParameters.size - substitutedNames.size

            if (removedParametersCount == 0) {
                val namePairs = substitutedNames.zip(substituted.valueParameters)
                // It is also returned unchanged when every extracted name already equals the
                // parameter's name.
                if (namePairs.isEmpty() || namePairs.all { p -> p.first == p.second.name }) {
                    return result
                }
            }

            // Example: parameters (p0 typed with name x, p1 typed without a name) give names [x,
            // null], so p0 becomes x and p1 keeps its name, each at its old index.
            val newParameters = substituted.valueParameters.map { parameter ->
                var name = parameter.name
                val index = parameter.index - removedParametersCount
                if (index >= 0) {
                    val substitutedName = substitutedNames[index]
                    if (substitutedName != null) name = substitutedName
                }
                return@map parameter.copy(substituted, name, parameter.index)
            }
            val builder = substituted.newCopyBuilder(SubstitutorDefaults.EMPTY)
            builder.setValueParameters(newParameters)
            val builderHasMissingNames = substitutedNames.contains(null)
            // A null among the names marks the parameter names as synthesized.
            builder.setHasSynthesizedParameterNames(builderHasMissingNames)
            builder.setOriginal(substituted.original)

            // Goes through substituteWithBase, which calls the base doSubstitute, so this renaming
            // is not applied again to the copy; a null there throws through !!.
            result = substituted.substituteWithBase(builder)!!
        }

        return result
    }

    private fun substituteWithBase(builder: SubstitutionBuilder): FunctionDescriptorBase? {
        return super.doSubstitute(builder)
    }
}
