package com.dordenex.listings.impl.presentation.currency_bottom_sheet

import unnamed.collectSheetSideEffects

/**
 * The CurrencyBottomSheet side-effect collector the route renderer launches (the class the Compose compiler
 * made for its CollectSideEffect): the sheet's effects go to the newest callback.
 */
@Suppress("ClassName")
class `ComposableSingletons$CurrencyBottomSheetKt$lambda_199555959$lambda$0$$inlined$CollectSideEffect$1`(
    private val viewModel: Any?,
    private val callback: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = collectSheetSideEffects(viewModel, callback, continuation)
}
