/*
 * Collects full report side effects from a view model and passes each to a receiver, and wraps
 * that collection as a coroutine body that reads its callback anew for every effect.
 */
package com.dordenex.reports.impl.presentation.full_report

import unnamed.BaseViewModel
import unnamed.FullReportSideEffect

internal suspend fun BaseViewModel<*, *, FullReportSideEffect>.collectFullReportScreenSideEffect(receiver: (FullReportSideEffect) -> Unit) {
    sideEffectFlow().collect { sideEffect ->
        receiver(sideEffect)
    }
}

/**
 * The effect FullReportScreen launches (LaunchedEffect with no keys): collects the view model's
 * side effects and hands each to the newest callback the screen remembered.
 */
class `FullReportScreenKt$FullReportScreen$$inlined$CollectSideEffect$1`(
    private val viewModel: Any,
    private val callback: androidx.compose.runtime.State<(Any?) -> Unit>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {

    /**
     * The cast checks only for BaseViewModel, so a wrong viewModel fails when the block starts,
     * and callback.value is read for each effect.
     */
    @Suppress("UNCHECKED_CAST")
    private val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
        { (viewModel as BaseViewModel<*, *, FullReportSideEffect>).collectFullReportScreenSideEffect { callback.value(it) } }

    /**
     * Calling the suspend lambda as a two-argument function passes scope and continuation straight
     * through and returns its result or the suspension marker.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? =
        (block as Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>).invoke(scope, continuation)
}
