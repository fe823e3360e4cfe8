/*
 * Relays each side effect a BaseViewModel emits to whichever handler the Compose State currently
 * holds.
 */
package com.dordenex.app.ui.main_activity

import androidx.compose.runtime.State

import unnamed.BaseViewModel

private suspend fun SideEffectCollector(parentPath: androidx.lifecycle.ViewModel, path: State<(Any?) -> Unit>) {
    // Throws ClassCastException unless the view model is a BaseViewModel.
    parentPath as BaseViewModel<*, *, *>
        parentPath.sideEffectFlow().collect {
            path.value(it)
        }
}
