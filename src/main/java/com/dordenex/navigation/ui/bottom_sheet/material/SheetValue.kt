package com.dordenex.navigation.ui.bottom_sheet.material

/** The positions a bottom sheet rests at. */
enum class SheetValue {
    Hidden,
    Expanded,
    PartiallyExpanded,
}
