package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.viewmodel.defaultExtras

/*
 * ComposeBlock's gaps (kinds 0 and 2; kind 1 is navigation3-ui's, in the left-out
 * ComposeBlockLibrary.kt). ComposeBlock's import aliases point its other names at the library
 * (Composer, Arrangement, Alignment) and at the tree's classes of the same thing (NodeSetters, ...).
 */

/** startReplaceableGroup's end as ComposeBlock writes it: true ends the emitted node, false the group. */
fun Composer.endReplaceableGroup(node: Boolean) = if (node) endNode() else endReplaceableGroup()

/** ComposeUiNode's node factory and setters (NodeSetters) under the names ComposeBlock reads. */
val NodeSetters.nodeFactory get() = constructor
val NodeSetters.setPolicy get() = setMeasurePolicy
val NodeSetters.initNode get() = keyHashApplier

/** A Column's defaults: its vertical arrangement (Top) and horizontal alignment (Start). */
val Arrangement.vertical: Arrangement.Vertical get() = Arrangement.Top
val Alignment.Companion.horizontal: Alignment.Horizontal get() = Alignment.Start

/** The column measure policy under the name ComposeBlock calls. */
fun ColumnPolicies.rememberValue(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
    columnMeasurePolicy(arrangement, alignment, composer, changed)

/** The Column's scope (foundation-layout's ColumnScopeInstance). */
val ColumnScopeHolder.instance: ColumnScope get() = INSTANCE

/** The theme's colours (ThemeLocals.COLORS). */
val ResourcesHolder.colors: CompositionLocal<ThemeColors> get() = localColors

/** The colour of text on the theme's surface (a guess: onSurface, the sheet's title colour). */
val ThemeColors.textColor: Long get() = onSurface

/** The style of ComposeBlock kind 0's title (a guess: the kit's title style). */
fun ScreenTextStyles.textStyle(): TextStyle = titleStyle()

/**
 * ComposeBlock kind 0's state: its items, the one whose id is the shown index drawn with its
 * title and options, and the selection drawn above the options (a guess: the texts as shown).
 */
class ChipState(val items: List<ChipStateItem>, val selection: String)

class ChipStateItem(val id: Int, val title: String, val options: List<String>)

/** ComposeBlock kind 0's selection and options, inside its column. */
object SelectableItemList {
    /** (a guess: the selection as a line of text) */
    @JvmStatic
    fun renderSelection(selection: String, composer: Composer, changed: Int) =
        composer.drawWith { Text(selection, Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) }

    /** (a guess: a row per option; a tap hands the option to onOptionSelected) */
    @JvmStatic
    fun renderOptions(options: List<String>, onOptionSelected: (Any?) -> Unit, composer: Composer, changed: Int) =
        composer.drawWith {
            options.forEach { option ->
                Text(option, Modifier.fillMaxWidth().clickable { onOptionSelected(option) }.padding(16.dp))
            }
        }
}

/**
 * ComposeBlock kind 2, the payment history's pages: page 0 the ticket status, page 1 the
 * payments, whose taps go to onEvent (as ComposeContentLambda case 12 draws them).
 */
fun ComposerEmpty.overview(state: PaymentHistoryUiState, composer: Composer, changed: Int) =
    paymentRow(0, state, {}, composer, changed)

fun ComposerEmpty.filters(state: PaymentHistoryUiState, onEvent: (Any?) -> Unit, composer: Composer, changed: Int) =
    paymentRow(1, state, onEvent, composer, changed)

// MultiCaseLambda's gaps (cases 0, 2 and 3; cases 1 and 4 are ui-text's and sqlite-framework's, in
// the left-out MultiCaseLambdaLibrary.java).

/** The payouts' list of DataPayment (case 0, and ComposerEmpty.paymentRow): a tap on a payout hands its ItemSelectedEvent to onEvent. */
object ComposeSectionSimple {
    @JvmStatic
    fun render(list: DetailInfo, onEvent: (Any?) -> Unit, composer: Composer, changed: Int) = composer.drawWith {
        LazyColumn(Modifier.fillMaxSize()) {
            items(list) { item ->
                val cell = item as PaymentHistoryCellListUiModel
                Column(Modifier.fillMaxWidth().clickable { onEvent(ItemSelectedEvent(cell.id)) }.padding(vertical = 8.dp)) {
                    Text(cell.params.title, style = MaterialTheme.typography.titleSmall)
                    Text(cell.params.subtitle.orEmpty())
                    if (cell.params.expanded) cell.params.detail.forEach { Text(it.toString()) }
                }
            }
        }
    }
}

/** The payouts' tab's message (case 0: the error's, or please wait), as paymentRow shows it. */
object ProgressBanner {
    @JvmStatic
    fun render(modifier: Modifier?, text: String, composer: Composer, changed: Int) =
        composer.drawWith { Text(text, (modifier ?: Modifier).padding(16.dp)) }
}

/** Koin's default CreationExtras of a ViewModelStoreOwner (case 2's koinViewModel). */
object BeanUtils {
    @JvmStatic
    fun defaultCreationExtras(owner: ViewModelStoreOwner): CreationExtras = defaultExtras(owner)
}

/** Case 3 reads it unused before the item's padding, as RegistrationComponentsKt reads ThemeDimens.HOLDER. */
object ColorScheme3 {
    @JvmField
    val DEFAULT: ColorHolder = ThemeDimens.HOLDER
}

/** Case 3's list item, drawn as the cashback card (CardItemComponentParams: icon, title, sum text) (a guess: the card's fields). */
class CardItem(@JvmField val image: Int, @JvmField val title: String?, @JvmField val description: String)
