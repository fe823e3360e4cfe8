package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dordenex.auth.pin_code.impl.presentation.component.Number
import org.melvorix.uikit.core.CellCornersType

/*
 * The gaps of ComposableItemRenderer: the notifications' push-type toggle rows
 * (kind 0) and the reports' expandable rows (the other kinds).
 */

/** A lazy list's item content as the first commit's renderers implement it: (item scope, index, composer, changed). */
interface ComposableRenderer : Function4<Any?, Any?, Any?, Any?, Any?>

/**
 * The reports' expandable list models (the full report's, the marketing instruments' and the
 * payment history's), each an id with its ReportCellExpandableParams.
 */
interface ExpandableItem {
    val params: ReportCellExpandableParams
}

/**
 * A cell's switch as its right section: checked, enabled and the toggle (CellTextView.render draws
 * it as Material's Switch).
 */
class ChevronState(
    @JvmField val checked: Boolean,
    @JvmField val enabled: Boolean,
    @JvmField val onToggle: Function1<*, *>,
) : CellRightSectionStyle

/** SettingsCellComponentParams as R8's default-mask form builds it (Java can't call its constructor: Dp). */
object CellParams {
    /** Mask bit 0 leaves leftSection null, bit 5 hasSeparator true, bit 6 separatorEndPadding 0. */
    @JvmStatic
    fun of(
        leftSection: CellLeftSection?,
        middleSection: CellMiddleSection?,
        rightSectionStyle: CellRightSectionStyle?,
        cornersType: CellCornersType,
        enabled: Boolean,
        hasSeparator: Boolean,
        mask: Int,
    ): SettingsCellComponentParams = SettingsCellComponentParams(
        leftSection = if (mask and 1 != 0) null else leftSection,
        middleSection = middleSection,
        rightSectionStyle = rightSectionStyle,
        cornersType = cornersType,
        enabled = enabled,
        hasSeparator = if (mask and 32 != 0) true else hasSeparator,
    )
}

/**
 * A push-type row's toggle (kind 3): the switch's new value is not passed on, the row's item is
 * (a guess: the view model flips the item's checked, as the row's click does).
 */
class ToggleClickLambda(private val kind: Int, private val onItemClick: Function1<Any?, *>, private val item: Any?) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onItemClick.invoke(item)
    }
}

/** A row's click (kinds 27, the push-type row, and 28, the expandable row): onItemClick with the row's item. */
class ClickLambda2(private val kind: Int, private val onItemClick: Function1<Any?, *>, private val item: Any?) : () -> Unit {
    override fun invoke() {
        onItemClick.invoke(item)
    }
}

/** The kit's expandable cell under the renderer's name: the built ComposeUtils4.ExpandableCell. */
object ComposeCells {
    @JvmStatic
    fun expandableCell(modifier: Modifier?, params: ReportCellExpandableParams, onClick: kotlin.jvm.functions.Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        ComposeUtils4.ExpandableCell(modifier ?: Modifier, params, onClick, composer, changed)
}

// The gaps of ComposeLambdaInvoker: its app cases 3, 22 and 28.

/** R8's merged static class of the cashback card (ComposeLambdaInvoker's case 3). */
object CommonHelpers {
    /**
     * The cashback card: the icon, the title (when there is one) and the sum, as DispatchingFunction
     * builds its two (available to withdraw, all time) and MultiCaseLambda its list items.
     */
    @JvmStatic
    fun CardItem(modifier: Modifier, params: CardItemComponentParams, composer: Composer, changed: Int) = composer.drawWith {
        Card(modifier.fillMaxWidth()) {
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(painterResource(params.iconResId), contentDescription = null)
                Spacer(Modifier.width(12.dp))
                Column {
                    params.title?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                    Text(params.valueSumText, style = MaterialTheme.typography.titleMedium)
                }
            }
        }
    }
}

/**
 * The PIN keypad's key (ComposeLambdaInvoker's case 22): the digit, or the erase mark for
 * CLEAR_BUTTON; a tap hands the key to onClick. PinCodeContent draws its keys through it.
 */
@Composable
fun NumberButton(number: Number, onClick: (Number) -> Unit) {
    TextButton(onClick = { onClick(number) }, modifier = Modifier.size(72.dp).testTag("pin_key_${number.number}")) {
        Text(if (number == Number.CLEAR_BUTTON) "\u232b" else number.number.toString(), style = MaterialTheme.typography.titleLarge)
    }
}

/**
 * ProfileUiState's content (ComposeLambdaInvoker's case 28, AppUtilsKt.ProfileContent): a progress
 * while loading, else its texts (title, subtitle, label, note). (a guess: what the screen's action is
 * fired with, and how startTime, endTime and enabled show, can't be told; they are not drawn.)
 */
@Composable
fun ProfileUiStateContent(state: ProfileUiState) {
    if (state.loading) {
        CircularProgressIndicator()
        return
    }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(state.title, style = MaterialTheme.typography.titleMedium)
        Text(state.subtitle, style = MaterialTheme.typography.bodyMedium)
        Text(state.label, style = MaterialTheme.typography.bodyMedium)
        Text(state.note, style = MaterialTheme.typography.bodySmall)
    }
}
