package com.dordenex.marketing.impl.presentation.promo_codes.promo_code_bottom_sheet

import unnamed.collectSheetSideEffects

/**
 * The PromoCodeBottomSheet side-effect collector the route renderer launches (the class the Compose compiler
 * made for its CollectSideEffect): the sheet's effects go to the newest callback.
 */
@Suppress("ClassName")
class `ComposableSingletons$PromoCodeBottomSheetKt$lambda__1782481390$lambda$0$$inlined$CollectSideEffect$1`(
    private val viewModel: Any?,
    private val callback: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = collectSheetSideEffects(viewModel, callback, continuation)
}
