/*
 * Collects a view model's side-effect flow and passes each value to a callback. The class exposes
 * that collection as a plain Function2 of scope and continuation. That is the raw form of a
 * suspend lambda, so the class casts its stored suspend block to it and delegates invoke.
 */
package com.dordenex.marketing.impl.presentation.sites

import unnamed.SideEffectHost as BaseViewModel
import unnamed.SideEffectViewModel

suspend internal fun <SideEffect> collectMarketingSitesSideEffect(
    viewModel: BaseViewModel,
    callback: (SideEffect) -> Unit
) {
    (viewModel as SideEffectViewModel<SideEffect>).sideEffectFlow().collect {
        callback(it)
    }
}

/**
 * The effect MarketingSitesScreen launches (LaunchedEffect with no keys): collects the sites'
 * side effects and hands each to the newest callback the screen remembered.
 */
class `MarketingSitesScreenKt$MarketingSitesScreen$$inlined$CollectSideEffect$1`(
    private val viewModel: BaseViewModel,
    private val callback: androidx.compose.runtime.State<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {

    /**
     * callback.value is read for each emission, not once, so putting a new function into the State
     * changes the handler for every later effect.
     */
    @Suppress("UNCHECKED_CAST")
    private val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
        { collectMarketingSitesSideEffect<Any?>(viewModel) { (callback.value as (Any?) -> Unit)(it) } }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? =
        (block as Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>).invoke(scope, continuation)
}
