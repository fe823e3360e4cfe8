/*
 * Suspends while collecting the host's side-effect flow into a SideEffectCollector built from the
 * screen's latest callback state.
 */
package com.dordenex.auth.pin_code.impl.presentation.pin_code

import unnamed.BaseViewModel
import unnamed.SideEffectCollector
import unnamed.SideEffectHost

/** The screen's latest side-effect callback. */
private typealias CallbackState = androidx.compose.runtime.State<(Any) -> Unit>

suspend fun SideEffectHost.collectPinCodeSideEffects(callbackDelegate: CallbackState) {
    // The cast throws ClassCastException for any host that is not a BaseViewModel.
    val flow = (this as BaseViewModel<*, *, *>).sideEffectFlow()
    flow.collect(SideEffectCollector(callbackDelegate, 5))
}
