/*
 * Relays each marketing instruments side effect from the view model to the receiver, using the
 * type under a screen-specific import alias.
 */
package com.dordenex.reports.impl.presentation.marketing_instrument

import unnamed.BaseViewModel
import unnamed.MarketingInstrumentsSideEffect as MarketingInstrumentsScreenSideEffect

internal suspend fun BaseViewModel<*, *, MarketingInstrumentsScreenSideEffect>.collectMarketingInstrumentsScreenSideEffect(receiver: (MarketingInstrumentsScreenSideEffect) -> Unit) {
    sideEffectFlow().collect { sideEffect ->
        receiver(sideEffect)
    }
}
