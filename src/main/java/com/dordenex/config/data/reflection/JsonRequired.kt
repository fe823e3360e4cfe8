package com.dordenex.config.data.reflection

/**
 * Marks a field of the bundled settings JSON that must be present.
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonRequired
