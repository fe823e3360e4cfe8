/*
 * Three status values; the empty companion lets extensions target
 * SuggestedFontSizesStatus.Companion.
 */
package org.melvorix.uikit.compose.utils

enum class SuggestedFontSizesStatus {
    VALID,
    INVALID,
    UNKNOWN;

    companion object
}
