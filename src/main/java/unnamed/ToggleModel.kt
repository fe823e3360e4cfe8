package unnamed

import androidx.compose.ui.state.ToggleableState

/** A toggle's look (ProtoComposeUtils.ToggleCheckbox, TriStateToggle): its state and whether it takes taps. */
data class ToggleModel(val state: ToggleableState, val enabled: Boolean)
