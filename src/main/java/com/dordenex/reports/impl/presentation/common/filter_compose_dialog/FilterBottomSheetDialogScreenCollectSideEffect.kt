package com.dordenex.reports.impl.presentation.common.filter_compose_dialog

import unnamed.SideEffectHost

/**
 * The effect FilterScreen launches (LaunchedEffect with no keys): collects the filter sheet's side
 * effects and hands each to the newest callback the screen remembered.
 */
class `FilterBottomSheetDialogScreenKt$FilterBottomSheetDialogScreen$$inlined$CollectSideEffect$1`(
    private val viewModel: SideEffectHost,
    private val callback: androidx.compose.runtime.State<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {

    @Suppress("UNCHECKED_CAST")
    private val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
        { viewModel.sideEffectFlow().collect { (callback.value as (Any?) -> Unit)(it) } }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? =
        (block as Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>).invoke(scope, continuation)
}
