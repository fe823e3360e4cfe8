package unnamed

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.dordenex.listings.impl.presentation.company_bottom_sheet.CompanySideEffectCollector
import com.dordenex.listings.impl.presentation.country_bottom_sheet.collectCountrySideEffects
import com.dordenex.listings.impl.presentation.currency_bottom_sheet.collectCurrencySideEffects
import com.dordenex.listings.impl.presentation.language_bottom_sheet.collectLanguageSideEffects
import com.dordenex.listings.impl.presentation.media_type_bottom_sheet.collectMediaTypeSideEffects
import com.dordenex.listings.impl.presentation.site_bottom_sheet.collectSiteSideEffects

/**
 * The block that a screen's CollectSideEffect launches (LaunchedEffect, rebuilt for a new view
 * model): it collects the view model's side effects and hands each to the newest callback the
 * screen gave, read through rememberUpdatedState's State, so a new callback does not restart the
 * collection; once the callback has it, the view model's next effect may follow. The route renderers build one per bottom sheet, where the compiled code had a copy
 * of this block for each sheet (ComposableSingletons$…$$inlined$CollectSideEffect$1).
 */
class CollectSideEffectBlock(
    private val viewModel: SideEffectHost,
    private val callback: State<Function1<Any?, Any?>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private val block: suspend CoroutineScope.() -> Unit = {
        val onSideEffect: (Any?) -> Unit = {
            val owner = viewModel as? BaseViewModel<*, *, *>
            val slot = owner?.sideEffects?.value?.currentEffect
            val handed = slot?.value
            callback.value(it)
            // Most callbacks the renderers pass show or act on the effect and report nothing back
            // to the view model, so the collector frees its effect slot: else the next effect
            // would wait behind this one for good. The first commit's own callbacks
            // (InvokeDispatcher's kinds) report it themselves, which frees the slot or moves the
            // next effect in: the slot is freed here only while it still holds the effect handed.
            if (owner != null && slot!!.value === handed) owner.handleSideEffect()
        }
        // The listing pickers' sheets collect through their own collectors.
        when (viewModel) {
            is CompanyDetailsViewModel -> CompanySideEffectCollector(viewModel, object : State<(Any?) -> Unit> {
                override val value = onSideEffect
            }).collect()
            is DetailsViewModel -> viewModel.collectCountrySideEffects(onSideEffect)
            is CurrencyViewModel -> viewModel.collectCurrencySideEffects(onSideEffect)
            is LanguageBottomSheetViewModel -> viewModel.collectLanguageSideEffects(onSideEffect)
            is MediaTypeViewModel -> viewModel.collectMediaTypeSideEffects(onSideEffect)
            is SiteBottomSheetViewModel -> viewModel.collectSiteSideEffects(onSideEffect)
            else -> viewModel.sideEffectFlow().collect { onSideEffect(it) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
