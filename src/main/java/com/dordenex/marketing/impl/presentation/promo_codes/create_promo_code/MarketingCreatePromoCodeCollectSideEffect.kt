/*
 * Collects the create-promo-code screen's side effects. For a created or error effect it shows
 * that effect's message as a short toast. After every effect, of any kind, it calls the view
 * model's handleSideEffect so the next effect can follow.
 */
package com.dordenex.marketing.impl.presentation.promo_codes.create_promo_code

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import org.koin.mp.KoinPlatformTools
import unnamed.MarketingCreatePromoCodeSideEffect
import unnamed.MarketingPromoCodesViewModel

/**
 * The create-promo-code screen's side-effect collector: each effect's message is shown, then the
 * effect is handled so the view model's next one may follow.
 */
class MarketingCreatePromoCodeCollectSideEffect(
    private val viewModel: MarketingPromoCodesViewModel,
    private val sideEffects: Any?,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (sideEffects as Flow<Any?>).collect { effect ->
            val message = when (effect) {
                is MarketingCreatePromoCodeSideEffect.PromoCodeCreated -> effect.message
                is MarketingCreatePromoCodeSideEffect.ShowError -> effect.message
                else -> null
            }
            // The Context comes from the default Koin container. If Koin is not started or holds
            // no Context, the toast is skipped, but the effect is still handled below.
            val context = KoinPlatformTools.defaultContext().getOrNull()?.getOrNull<Context>()
            if (message != null && context != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            // This runs for effects without a message or context too, so each collected effect is
            // acknowledged.
            viewModel.handleSideEffect()
        }
    }
}
