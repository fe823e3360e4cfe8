/*
 * Collects a view model's side-effect flow and hands each value to a callback. The class wraps
 * this as a suspend block that takes a CoroutineScope and reads the callback from a Compose State.
 */
package com.dordenex.marketing.impl.presentation.promo_material.main

import unnamed.SideEffectHost as BaseViewModel
import unnamed.SideEffectViewModel

internal suspend fun <SideEffect> observePromoMaterialSideEffect(
    viewModel: BaseViewModel,
    callback: (SideEffect) -> Unit
) {
    (viewModel as SideEffectViewModel<SideEffect>).sideEffectFlow().collect {
        callback(it)
    }
}

/**
 * The effect observePromoSideEffects launches (LaunchedEffect with no keys): hands each side
 * effect to the newest handler the screen remembered.
 */
class `PromoMaterialScreenKt$ObserveSideEffect$$inlined$CollectSideEffect$1`(
    private val viewModel: BaseViewModel,
    private val callback: androidx.compose.runtime.State<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * callback.value is read again for each emission, so later effects go to whatever function the
     * State holds by then.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = observePromoMaterialSideEffect<Any?>(viewModel) { @Suppress("UNCHECKED_CAST") (callback.value as (Any?) -> Unit)(it) }
}
