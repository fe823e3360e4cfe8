package unnamed

import androidx.compose.ui.Modifier
import org.melvorix.uikit.core.CellCornersType

/*
 * The gaps of ComposableItemRenderer (branch s31/cli): the notifications' push-type toggle rows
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
