package com.dordenex.navigation.ui.bottom_sheet.material

/** Keys of the motion scheme's specs that the bottom sheet animates with. */
enum class MotionSchemeKeyTokens {
    DefaultSpatial,
    FastSpatial,
    SlowSpatial,
    DefaultEffects,
    FastEffects,
    SlowEffects,
}
