/*
 * Theme choices; the companion gives integer codes for every option except UNSPECIFIED.
 */
package com.dordenex.core.models

enum class ThemeEnum {
    AS_SYSTEM,
    LIGHT,
    DARK,
    NIGHT,
    UNSPECIFIED;

    companion object {
        const val LIGHT_VALUE = 1
        const val AS_SYSTEM_VALUE = 0
        const val DARK_VALUE = 2
        const val NIGHT_VALUE = 3
    }
}
