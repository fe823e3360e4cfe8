/*
 * Suspends while forwarding each DashboardEffect from the view model's flow to the callback.
 */
package com.dordenex.dashboard.impl.presentation

import unnamed.DashboardEffect
import unnamed.DashboardViewModel

suspend fun DashboardViewModel.collectSideEffect(callback: (DashboardEffect) -> Unit) {
    sideEffectFlow().collect {
        callback(it)
    }
}
