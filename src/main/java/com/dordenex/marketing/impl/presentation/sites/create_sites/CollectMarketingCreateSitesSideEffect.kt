/*
 * Casts the view model to SideEffectViewModel and forwards every value its side-effect flow emits
 * to the callback.
 */
package com.dordenex.marketing.impl.presentation.sites.create_sites

import unnamed.SideEffectHost as BaseViewModel
import unnamed.SideEffectViewModel

suspend internal fun <SideEffect> collectMarketingCreateSitesSideEffect(
    viewModel: BaseViewModel,
    callback: (SideEffect) -> Unit
) {
    (viewModel as SideEffectViewModel<SideEffect>).sideEffectFlow().collect {
        callback(it)
    }
}
