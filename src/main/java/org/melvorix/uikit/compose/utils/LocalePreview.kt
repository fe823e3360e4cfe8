/*
 * Marker annotation kept at runtime, so reflection can detect it.
 */
package org.melvorix.uikit.compose.utils

@Retention(AnnotationRetention.RUNTIME)
annotation class LocalePreview
