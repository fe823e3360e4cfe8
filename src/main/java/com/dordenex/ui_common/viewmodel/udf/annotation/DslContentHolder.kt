package com.dordenex.ui_common.viewmodel.udf.annotation

/**
 * This annotation is marking classes, types and functions that are part of the contract for **CONTENT HOLDER** DSL components.
 *
 * Related to:
 * - [DslContentConsumer]
 * - [DslContentSource]
 *
 */
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.TYPE_PARAMETER,
    AnnotationTarget.TYPE,
)
/**
 * One of the few DSL markers also allowed on type parameters, alongside state and mapper.
 */
annotation class DslContentHolder
