package com.dordenex.ui_common.viewmodel.udf.annotation

/**
 * Generic annotation for marking experimental APIs.
 * */
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.TYPE_PARAMETER,
    AnnotationTarget.TYPE,
)
/**
 * Same targets as the critical variant, including type parameters and type uses.
 */
annotation class ExperimentalApi
