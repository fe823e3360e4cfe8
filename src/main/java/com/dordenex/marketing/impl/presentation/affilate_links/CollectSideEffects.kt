/*
 * Composable extension that collects a BaseViewModel's sideEffectFlow and passes each effect to
 * the callback as its receiver.
 */
package com.dordenex.marketing.impl.presentation.affilate_links

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import unnamed.BaseViewModel

@Composable
inline fun <SideEffect : Any> BaseViewModel<*, *, SideEffect>.CollectSideEffect(
    noinline callback: (SideEffect.() -> Unit)
) {
    // Always invoke the latest callback without restarting the collection
    val callback by rememberUpdatedState(callback)
    // Keyed on the view model, so collection restarts only when the receiver changes and stops
    // when leaving composition.
    LaunchedEffect(this) {
        sideEffectFlow().collect { callback(it) }
    }
}
