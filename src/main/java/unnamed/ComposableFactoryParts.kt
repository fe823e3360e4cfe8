@file:Suppress("UNCHECKED_CAST")

/*
 * What ComposableFactory.java and DeferredAction.java call that nothing declares,
 * each handed on to the built composable of the same shape and meaning, or written from its callers.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

/** The composer's empty slot, as ComposableFactory compares a remembered value with it (ComposerRuntime's rememberedValue reads it so). */
object ComposeSlots {
    @JvmField
    val EMPTY: Any = Composer.Empty
}

/**
 * ComposableFactory's remembered click of a payment history cell (kind 22): the screen's action
 * (state holds it) with the cell's ItemSelectedEvent, which opens or closes its figures, as the
 * built payment rows (ComposerEmpty.paymentRow) send it.
 */
class ItemCallback(private val kind: Int, private val item: PaymentHistoryCellListUiModel, private val state: State<*>) : () -> Unit {
    override fun invoke() {
        (state.value as (Any?) -> Any?).invoke(ItemSelectedEvent(item.id))
    }
}

/** The payment history cell under the name ComposableFactory calls: the kit's expandable cell (ExpandableCellComposables). */
object ScreenComponents {
    @JvmStatic
    fun ExpandableCell(modifier: Modifier?, params: ReportCellExpandableParams, onClick: kotlin.jvm.functions.Function0<*>, composer: ComposerRuntime, changed: Int) =
        ExpandableCellComposables.ExpandableCell(modifier, params, onClick, composer, changed)
}

/**
 * A promo material's card as CoroutineLauncher.promoBannerCard draws a banner: its id, name, language,
 * height and link (a guess: the link, the one address a BannerData holds, as the image's).
 * What BannerData lacks is left empty.
 */
fun BannerData.toBannerModel(): BannerModel = BannerModel(
    id = id, name = mediaName, companyId = 0L, agentId = 0L, mediaTypeId = 0L, languageId = 0L, languageName = language,
    currencyId = 0L, currencyName = "", width = 0, height = height, banner = urlRefLink, showInSessionDetails = false,
    date = "", adaptive = false, iframe = "", tag = "", fileNameDownload = "",
)

object PermissionHelper {
    /**
     * DeferredAction kind 0: a checkbox (checked, its change, modifier, a flag, its colours): the kit's
     * CheckboxComponents.checkbox (a guess: the one built composable of this shape besides the
     * switch, which DeferredAction's kind 2 holds under its own names).
     */
    @JvmStatic
    fun render(checked: Boolean, onCheckedChange: Function1<*, *>, modifier: Modifier, flag: Boolean, colors: CheckboxColors, composer: Composer, changed: Int) =
        CheckboxComponents.checkbox(checked, onCheckedChange as (Boolean) -> Unit, modifier, flag, colors, composer, changed)
}
