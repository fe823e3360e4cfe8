package com.dordenex.ui_common.viewmodel.udf.annotation

/**
 * Marks the state elements of the DSL contract.
 */
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.TYPE_PARAMETER,
    AnnotationTarget.TYPE,
)
/**
 * Also allowed on type parameters, unlike action, side effect and delegate markers.
 */
annotation class DslState
