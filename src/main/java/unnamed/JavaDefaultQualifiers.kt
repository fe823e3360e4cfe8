package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier

/**
 * definitelyNotNull defaults to true only when the given qualifier is NOT_NULL.
 */
data class JavaDefaultQualifiers(
    val nullabilityQualifier: NullabilityQualifierInfo,
    val qualifierApplicabilityTypes: Collection<*>,
    val definitelyNotNull: Boolean = nullabilityQualifier.nullabilityQualifier == NullabilityQualifier.NOT_NULL,
    val preferQualifierOverBound: Boolean = false
)
