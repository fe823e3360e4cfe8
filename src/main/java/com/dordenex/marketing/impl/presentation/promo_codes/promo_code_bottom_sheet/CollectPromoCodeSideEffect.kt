/*
 * Casts the view model to SideEffectViewModel and passes every value its side-effect flow emits to
 * the callback, suspending while collecting.
 */
package com.dordenex.marketing.impl.presentation.promo_codes.promo_code_bottom_sheet

import unnamed.SideEffectHost as BaseViewModel
import unnamed.SideEffectViewModel

suspend internal fun <SideEffect> collectPromoCodeSideEffect(
    viewModel: BaseViewModel,
    callback: (SideEffect) -> Unit
) {
    (viewModel as SideEffectViewModel<SideEffect>).sideEffectFlow().collect {
        callback(it)
    }
}
