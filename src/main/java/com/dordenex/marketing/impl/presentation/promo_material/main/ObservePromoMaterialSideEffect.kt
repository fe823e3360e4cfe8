package com.dordenex.marketing.impl.presentation.promo_material.main

import unnamed.SideEffectHost as BaseViewModel
import unnamed.SideEffectViewModel

/**
 * Same contract as the other side-effect collectors: viewModel must implement SideEffectViewModel.
 * SideEffect is not checked at runtime.
 */
internal suspend fun <SideEffect> observePromoMaterialSideEffect(
    viewModel: BaseViewModel,
    callback: (SideEffect) -> Unit
) {
    (viewModel as SideEffectViewModel<SideEffect>).sideEffectFlow().collect {
        callback(it)
    }
}
