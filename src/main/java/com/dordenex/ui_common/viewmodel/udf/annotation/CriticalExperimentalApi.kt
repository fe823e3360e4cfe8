package com.dordenex.ui_common.viewmodel.udf.annotation

/**
 * Annotation for APIs that are critically important for the UDF infrastructure
 * but are not yet stable.
 * */
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.TYPE_PARAMETER,
    AnnotationTarget.TYPE,
)
/**
 * Default Kotlin retention applies, and unlike most DSL markers this one also fits type
 * parameters.
 */
annotation class CriticalExperimentalApi
