/*
 * Relays each filter sheet message from the view model's side-effect flow to the receiver,
 * suspending the caller meanwhile.
 */
package com.dordenex.reports.impl.presentation.common.filter_compose_dialog

import unnamed.BaseViewModel
import unnamed.FilterSheetMessage

internal suspend fun BaseViewModel<*, *, FilterSheetMessage>.collectFilterBottomSheetDialogScreenSideEffect(receiver: (FilterSheetMessage) -> Unit) {
    sideEffectFlow().collect { sideEffect ->
        receiver(sideEffect)
    }
}
