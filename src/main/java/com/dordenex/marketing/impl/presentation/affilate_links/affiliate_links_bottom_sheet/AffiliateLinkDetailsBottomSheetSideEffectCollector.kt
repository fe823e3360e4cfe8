package com.dordenex.marketing.impl.presentation.affilate_links.affiliate_links_bottom_sheet

import unnamed.collectSheetSideEffects

/**
 * The AffiliateLinkDetailsBottomSheet side-effect collector the route renderer launches (the class the Compose compiler
 * made for its CollectSideEffect): the sheet's effects go to the newest callback.
 */
@Suppress("ClassName")
class `ComposableSingletons$AffiliateLinkDetailsBottomSheetKt$lambda__1443941414$lambda$0$$inlined$CollectSideEffect$1`(
    private val viewModel: Any?,
    private val callback: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = collectSheetSideEffects(viewModel, callback, continuation)
}
