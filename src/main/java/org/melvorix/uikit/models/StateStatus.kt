package org.melvorix.uikit.models

/** The status mark a ui-kit cell shows beside its state. */
enum class StateStatus {
    CHECK,
    CROSS,
    WARNING_ORANGE,
}
