package com.dordenex.ui_common.viewmodel.udf.annotation

/**
 * Marks the delegate state elements of the DSL contract.
 */
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.TYPE,
)
/**
 * No type-parameter target, so only classes, functions and type uses take it.
 */
annotation class DslDelegateState
