@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

/*
 * The ui kit's list-cell renderer (CellRenderer.java, left out): what it calls that nothing
 * declares, written from its callers with only the members they call.
 */

/*
 * The gaps of CellRenderer.java (the ui kit's list-cell renderer): its cell models,
 * click callbacks and the kit's composables it calls, written from its own reads with only the
 * members it reads. The kit's objects elsewhere (UiUtils, PaddingUtils, KeyEventUtils, SharedUtils,
 * ContextHolder2, CookieMappers, ComposeUiHelpers, CollectionUtils, ComposeUtils) hand on to
 * CellRendererKit here.
 */

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import org.melvorix.uikit.core.CellCornersType
import org.melvorix.uikit.models.StateStatus

/**
 * The composer as the cell renderer calls it: the restart test with (flags, changed) in that order
 * (the runtime's is (changed, flags)), changedInt, and startGroup/endGroup for its replace groups;
 * the rest hand on to the composer Compose gave the item, which the composables it calls are
 * handed as [composer] (the runtime's Composer is sealed: nothing else can stand for it).
 */
class ComposerRuntime(@JvmField val composer: Composer) {
    fun changed(value: Any?): Boolean = composer.changed(value)

    fun changedInt(value: Int): Boolean = composer.changed(value)

    fun changedInstance(value: Any?): Boolean = composer.changedInstance(value)

    fun shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = composer.shouldExecute(parametersChanged, flags)

    fun startGroup(key: Int) = composer.startReplaceGroup(key)

    /** The flag is the decompiled form's; a replace group ends the same way either way. */
    fun endGroup(flag: Boolean) = composer.endReplaceGroup()

    /** startGroup/endGroup under the runtime's names, as ComposableFactory calls them. */
    fun startReplaceGroup(key: Int) = startGroup(key)

    fun endReplaceGroup(flag: Boolean) = endGroup(flag)

    /** The slot's value; a slot that holds nothing yet reads as the renderer's ComposeDefaults.emptyMarker. */
    fun rememberedValue(): Any? = composer.rememberedValue().let { if (it === Composer.Empty) ComposeDefaults.emptyMarker else it }

    fun updateRememberedValue(value: Any?) = composer.updateRememberedValue(value)

    fun skipToGroupEnd() = composer.skipToGroupEnd()

    fun <T> consume(key: CompositionLocal<T>): T = composer.consume(key)
}

/**
 * A lazy list item's scope as the cell renderer holds it. Equal for the same scope, so the
 * renderer's changed(scope) test answers as it would for the scope itself.
 */
data class ScrollContext(@JvmField val scope: LazyItemScope) {
    companion object {
        /**
         * The item's placement modifier: the lazy item's appearance, placement and disappearance
         * animations (a guess: LazyItemScope.animateItem, the scope's one modifier of a cell that
         * keeps its own width).
         */
        @JvmStatic
        fun align(context: ScrollContext, modifier: Modifier): Modifier = with(context.scope) {
            modifier.animateItem(
                fadeInSpec = null as FiniteAnimationSpec<Float>?,
                placementSpec = null as FiniteAnimationSpec<IntOffset>?,
                fadeOutSpec = null as FiniteAnimationSpec<Float>?,
            )
        }

        /** align under the name ComposableFactory calls it by. */
        @JvmStatic
        fun itemModifier(context: ScrollContext, modifier: Modifier): Modifier = align(context, modifier)
    }
}

// ---- The cell's parts: its right section (a selection mark or a button) and its params.

/** A cell's selection mark as its right section: whether it is chosen and the mark's click. */
class CellSelection(@JvmField val selected: Boolean, @JvmField val onClick: Function0<*>) : CellRightSectionStyle

/** A cell's icon button as its right section: the icon, its tint (null: the theme's) and the click. */
class CellButton(@JvmField val icon: Int, @JvmField val tint: ColorValue?, @JvmField val onClick: Function0<*>) : CellRightSectionStyle

/**
 * SettingsCellComponentParams in R8's default-mask form: bit 0 leaves the leading section null,
 * bit 4 enabled true, bit 5 hasSeparator true, bit 6 the separator's end padding 0.
 */
class CellSpec(
    leftSection: LeadingContent?,
    middleSection: PeriodMiddleSection?,
    rightSection: CellRightSectionStyle?,
    cornersType: CellCornersType,
    enabled: Boolean,
    hasSeparator: Boolean,
    mask: Int,
) {
    @JvmField
    val params = SettingsCellComponentParams(
        leftSection = if (mask and 1 != 0) null else leftSection,
        middleSection = middleSection,
        rightSectionStyle = rightSection,
        cornersType = cornersType,
        enabled = if (mask and 16 != 0) true else enabled,
        hasSeparator = if (mask and 32 != 0) true else hasSeparator,
    )
}

/** The density R8 read before its dp paddings (unused by the cells). */
class DensityValues

object DensityDefaults {
    @JvmField
    val current = DensityValues()
}

/** The click handlers the cells keep once (a text field's value change that nothing edits). */
object LambdaSingletons {
    @JvmField
    val ignoreResult: Function1<Any?, Unit> = { }

    @JvmField
    val ignoreMessage: Function1<Any?, Unit> = { }

    @JvmField
    val ignoreToggle: Function1<Any?, Unit> = { }
}

// ---- The cell models (each kind's item, as CellRenderer reads it).

/** Kind 13: a selectable cell. */
class SelectableCellItem(@JvmField val middleSection: PeriodMiddleSection, @JvmField val selected: Boolean, @JvmField val cornersType: CellCornersType)

/** Kind 15: a status cell; its click hands its value on (DeliveryAction reads it as a ValueSource). */
class StatusCellItem(@JvmField val title: String, @JvmField val selected: Boolean, @JvmField val cornersType: CellCornersType, value: Any?) :
    ValueSource(false, value)

/** Kind 19: a cell with a chevron button. */
class ChevronCellItem(@JvmField val title: String, @JvmField val cornersType: CellCornersType)

/** Kind 20: a result row, a text or a link. */
interface ResultCellItem

class ResultTextItem(@JvmField val message: String) : ResultCellItem

/** A link row: its title and the string id of its supporting text. */
class ResultLinkItem(@JvmField val title: String, @JvmField val supportingTextKey: Int, @JvmField val cornersType: CellCornersType) : ResultCellItem

/** Kind 21: a notification row, a text or a link. */
interface NotificationItem

class NotificationText(@JvmField val message: String) : NotificationItem

class NotificationLink(@JvmField val title: String, @JvmField val supportingTextKey: Int, @JvmField val cornersType: CellCornersType) : NotificationItem

/** Kind 23: a toggle row, a title (TitleUiModel) or a link with its selected flag. */
interface ToggleEntry

class ToggleLinkEntry(@JvmField val title: String, @JvmField val textKey: Int, @JvmField val selected: Boolean, @JvmField val cornersType: CellCornersType) : ToggleEntry

/** Kind 25: an option cell. */
class OptionCellItem(@JvmField val middleSection: PeriodMiddleSection, @JvmField val selected: Boolean, @JvmField val cornersType: CellCornersType)

/** Kind 26: a list entry, a text, an expandable request or a support message. */
interface ListEntry

class TextEntry(@JvmField val text: String) : ListEntry

/** (a guess: a request's title and text, shown when expanded) */
class RequestItem(@JvmField val title: String, @JvmField val text: String, @JvmField val expanded: Boolean) : ListEntry

class SupportMessageEntry(
    @JvmField val title: String,
    @JvmField val message: String,
    @JvmField val isWarning: Boolean,
    @JvmField val isDismissible: Boolean,
) : ListEntry

/** Kind 0: a chip, one that can be chosen (the tree's ChipModel) or a placeholder. */
interface ChipItem

class SelectableChipItem(override val text: String, override val selected: Boolean) : ChipItem, ChipModel

object PlainChipItem : ChipItem

/** Kind 8: a two-line cell. */
class TwoLineCellItem(
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val leading: LeadingContent?,
    @JvmField val selected: Boolean,
    @JvmField val cornersType: CellCornersType,
)

/** Kind 10: a cell whose text can be copied. */
class CopyableInfoCell(@JvmField val caption: String, @JvmField val title: String, @JvmField val subtitle: String, @JvmField val cornersType: CellCornersType)

/** Kind 6: a cell with its own middle section. */
class MiddleSectionCell(@JvmField val middleSection: PeriodMiddleSection, @JvmField val selected: Boolean, @JvmField val cornersType: CellCornersType)

/** Kind 5: a cell with a leading section. */
class LeftSectionCell(@JvmField val title: String, @JvmField val leftSection: LeadingContent?, @JvmField val selected: Boolean, @JvmField val cornersType: CellCornersType)

/** The default kind: a cell whose text is a string id. */
class TextCellItem(@JvmField val textKey: Int, @JvmField val selected: Boolean, @JvmField val cornersType: CellCornersType)

/**
 * Kind 22's title-only rows (drawn by TitleRow): the settings menu's push notifications, marketing,
 * report settings and themes rows (UiStateMapper case 19's PushNotificationsCell,
 * MarketingSettingsCell, ReportSettingsCell, ThemesCell implement them; which name is which is a
 * guess, all four draw alike).
 */
interface MessageUiModel : CornerCellItem

interface PromoUiModel : CornerCellItem

interface InfoUiModel : CornerCellItem

interface NoticeUiModel : CornerCellItem

// ---- The click callbacks: each hands the cell's item to onItemClick (the mark's and the cell's
// click alike; mode 0 is the mark's, 1 the cell's).

open class ItemClick(private val onItemClick: Function1<Any?, *>, private val item: Any?) : () -> Unit {
    override fun invoke() {
        onItemClick.invoke(item)
    }
}

class SelectableCallback(item: Any?, onItemClick: Function1<Any?, *>, mode: Int) : ItemClick(onItemClick, item)
class MessengerCallback(item: Any?, onItemClick: Function1<Any?, *>, mode: Int) : ItemClick(onItemClick, item)
class PeriodSettingsCallback(item: Any?, onItemClick: Function1<Any?, *>, mode: Int) : ItemClick(onItemClick, item)
class PhoneCodeCallback(item: Any?, onItemClick: Function1<Any?, *>, mode: Int) : ItemClick(onItemClick, item)
class SiteCallback(item: Any?, onItemClick: Function1<Any?, *>, mode: Int) : ItemClick(onItemClick, item)
class OptionCallback(item: Any?, onItemClick: Function1<Any?, *>, mode: Int) : ItemClick(onItemClick, item)
class CompanyCallback(item: Any?, onItemClick: Function1<Any?, *>, mode: Int) : ItemClick(onItemClick, item)
class CountryCallback(item: Any?, onItemClick: Function1<Any?, *>, mode: Int) : ItemClick(onItemClick, item)
class LeftSectionCallback(item: Any?, onItemClick: Function1<Any?, *>, mode: Int) : ItemClick(onItemClick, item)
class MiddleSectionCallback(item: Any?, onItemClick: Function1<Any?, *>, mode: Int) : ItemClick(onItemClick, item)
class DashboardPeriodCallback(item: Any?, onItemClick: Function1<Any?, *>, mode: Int) : ItemClick(onItemClick, item)
class TwoLineCallback(item: Any?, onItemClick: Function1<Any?, *>, mode: Int) : ItemClick(onItemClick, item)
class LanguageCallback(item: Any?, onItemClick: Function1<Any?, *>, mode: Int) : ItemClick(onItemClick, item)
class ChevronCallback(onItemClick: Function1<Any?, *>, item: Any?, mode: Int) : ItemClick(onItemClick, item)
class UiModelCallback(onItemClick: Function1<Any?, *>, item: Any?, mode: Int) : ItemClick(onItemClick, item)
class CopyableInfoCallback(onItemClick: Function1<Any?, *>, item: Any?, mode: Int) : ItemClick(onItemClick, item)
class MarketingCallback(onItemClick: Function1<Any?, *>, item: Any?, mode: Int) : ItemClick(onItemClick, item)
class PromoCodeCallback(onItemClick: Function1<Any?, *>, item: Any?, mode: Int) : ItemClick(onItemClick, item)
class TextCallback(onItemClick: Function1<Any?, *>, item: Any?, mode: Int) : ItemClick(onItemClick, item)

/** Kind 18's expandable cell and kind 22's app-version button (told apart by kind 23 and 26). */
class CallbackAdapter(kind: Int, onItemClick: Function1<Any?, *>, item: Any?) : ItemClick(onItemClick, item)

/**
 * A link row's click (kinds 20, 21 and 23), handed the field's value: onItemClick with the row's
 * item. Kind 23 builds it item first.
 */
class ResultCallback private constructor(private val onItemClick: Function1<Any?, *>, private val item: Any?) : (Any?) -> Unit {
    constructor(kind: Int, onItemClick: Function1<Any?, *>, item: Any?) : this(onItemClick, item)
    constructor(kind: Int, item: Any?, onItemClick: Function1<Any?, *>) : this(onItemClick, item)

    override fun invoke(value: Any?) {
        onItemClick.invoke(item)
    }
}

/** A request's two parts (kind 26): 0 its header (the title, a tap hands it to onItemClick), 1 its text. */
class RequestLambda(private val kind: Int, private val item: RequestItem, private val onItemClick: Function1<Any?, *>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.drawWith {
        if (kind == 0) {
            Text(item.title, Modifier.fillMaxWidth().clickable { onItemClick.invoke(item) }.padding(16.dp))
        } else {
            Text(item.text, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodySmall)
        }
    }
}

// ---- The kit's composables the cells call (the objects elsewhere hand on to these).

/** The theme's spacing as the chevron cell reads it (a guess: the kit's 16, CellRow's inset). */
class CellThemeSpacing(@JvmField val spacing: Float)

object ThemeHolder {
    @JvmStatic
    fun currentTheme(composer: ComposerRuntime): CellThemeSpacing = CellThemeSpacing(16f)

    /** The same, as MultiCaseLambda case 3 reads it with the composer. */
    @JvmStatic
    fun get(composer: androidx.compose.runtime.Composer): CellThemeSpacing = currentTheme(ComposerRuntime(composer))
}

object PlaceholderComposables {
    /** A chip's placeholder: the kit's shimmer box. */
    @JvmStatic
    fun Placeholder(composer: ComposerRuntime, changed: Int) =
        Placeholders.shimmerBox(Modifier.padding(4.dp), composer.composer, 0)
}

object ExpandableCellComposables {
    /** The expandable cell: the kit's ExpandableCell (ComposeUtils4). */
    @JvmStatic
    fun ExpandableCell(modifier: Modifier?, params: ReportCellExpandableParams, onClick: kotlin.jvm.functions.Function0<*>, composer: ComposerRuntime, changed: Int) =
        ComposeCells.expandableCell(modifier, params, onClick, composer.composer, changed)
}

object AppScreens {
    /** ComposeLambda kind 2: the page of a pager screen with its state and action, FilterScreenHelpers.PagerScreen (the one composable of that shape, as ItemRows.indexedItem hands on). */
    @JvmStatic
    fun renderScreen(page: Int, state: androidx.compose.runtime.State<*>, onAction: Function1<*, *>, composer: Composer, changed: Int) =
        FilterScreenHelpers.PagerScreen(page, state as State<(Any?) -> Unit>, onAction as kotlin.jvm.functions.Function1<Any?, Any?>, composer, changed)

    /** A header always shown and a body shown (animated) while expanded. */
    @JvmStatic
    fun ExpandableComponentAnimated(expanded: Boolean, modifier: Modifier?, header: Any, body: Any, composer: ComposerRuntime, changed: Int, defaults: Int) =
        composer.composer.drawWith {
            Column(modifier ?: Modifier) {
                (header as (Composer, Int) -> Unit).invoke(androidx.compose.runtime.currentComposer, 0)
                AnimatedVisibility(expanded) {
                    (body as (Composer, Int) -> Unit).invoke(androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
}

object CellRendererKit {
    /** A subtitle line of a settings list. */
    fun settingsSubtitle(modifier: Modifier?, text: String, composer: Composer) = composer.drawWith {
        Text(text, (modifier ?: Modifier).padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.bodySmall)
    }

    /** A settings section's header. */
    fun headerSettings(title: String, composer: Composer) = composer.drawWith {
        Text(title, Modifier.padding(start = 16.dp, top = 16.dp, bottom = 8.dp), style = MaterialTheme.typography.titleSmall)
    }

    /** A settings row of title and caption with its icon and status (the status as the caption's mark, a guess). */
    fun titleSubtitleRow(title: String, subtitle: String, icon: Int, status: StateStatus, corners: CellCornersType, onClick: Function0<*>, composer: Composer) {
        val mark = when (status) {
            StateStatus.CHECK -> "\u2713"
            StateStatus.CROSS -> "\u2715"
            StateStatus.WARNING_ORANGE -> "!"
        }
        val params = SettingsCellComponentParams(IconResource(icon), PeriodMiddleSection(title, subtitle), PlainCellText(mark), corners)
        ComposeUtils2.CellRow(Modifier, params, onClick, composer, 0, 0)
    }

    /** A settings row of a title and a chevron. */
    fun titleRow(title: String, corners: CellCornersType, onClick: Function0<*>, composer: Composer) {
        val params = SettingsCellComponentParams(null, PeriodMiddleSection(title), CellButton(R.drawable.ic_glyph_chevron_right_small, null, onClick), corners)
        ComposeUtils2.CellRow(Modifier, params, onClick, composer, 0, 0)
    }

    /** The app-version row: its icon, title and version, and the update button. */
    fun buttonRow(cell: AppVersionCell, onClick: Function0<*>, composer: Composer) = composer.drawWith {
        Row(Modifier.fillMaxWidth().padding(16.dp)) {
            Icon(painterResource(cell.icon), null, Modifier.padding(end = 8.dp))
            Column(Modifier.weight(1f)) {
                Text(cell.title)
                Text(cell.subtitle, style = MaterialTheme.typography.bodySmall)
            }
            TextButton(onClick = { onClick.invoke() }) { Text(cell.buttonText) }
        }
    }

    /** A link row: its title as a read-only field with the hint as label and a trailing icon; a tap runs onClick. */
    fun linkField(modifier: Modifier, value: String, label: String?, trailingIcon: Int?, onClick: Function1<Any?, *>?, composer: Composer) = composer.drawWith {
        Row(modifier.fillMaxWidth().clickable { onClick?.invoke(value) }) {
            OutlinedTextField(
                value, { }, Modifier.fillMaxWidth(), enabled = false, readOnly = true,
                label = label?.let { { Text(it) } },
                trailingIcon = trailingIcon?.let { { Icon(painterResource(it), null) } },
            )
        }
    }

    /** The commission structure card: its type and group, dates, and its description while expanded; a tap hands it to onItemClick. */
    fun commissionStructure(m: CommissionStructureUiModel, onItemClick: Function1<Any?, *>, composer: Composer) = composer.drawWith {
        Column(Modifier.fillMaxWidth().clickable { onItemClick.invoke(m) }.padding(16.dp)) {
            Text(m.structureType)
            Text(m.commissionGroup + " \u00b7 " + m.currency, style = MaterialTheme.typography.bodySmall)
            Text(m.startDate + " \u2013 " + m.endDate, style = MaterialTheme.typography.bodySmall)
            if (m.expanded) Text(m.description, style = MaterialTheme.typography.bodySmall) else Text(m.showFullInfoText, style = MaterialTheme.typography.labelSmall)
        }
    }

    /**
     * A report filter cell, a chip of the reports' chip row: its title, tappable when the mapper
     * made it clickable (hasData), marked when highlighted (isExpandable); a tap hands it to onItemClick.
     */
    fun itemRow(m: ReportCell, onItemClick: Function1<Any?, *>, composer: Composer) = composer.drawWith {
        FilterChip(m.isExpandable, { onItemClick.invoke(m) }, { Text(m.title) }, Modifier.padding(end = 8.dp), enabled = m.hasData)
    }

    /** A support message: its title and text, a warning in the error colour, and a close button when it can be dismissed (a guess: onItemClick(Unit) closes it). */
    fun supportMessageForm(modifier: Modifier, title: String, message: String, isWarning: Boolean, isDismissible: Boolean, onItemClick: Function1<Any?, *>, composer: Composer) =
        composer.drawWith {
            Row(modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                Column(Modifier.weight(1f)) {
                    Text(title, color = if (isWarning) MaterialTheme.colorScheme.error else Color.Unspecified)
                    Text(message, style = MaterialTheme.typography.bodySmall)
                }
                if (isDismissible) IconButton(onClick = { onItemClick.invoke(Unit) }) { Text("\u2715") }
            }
        }

    /** A right section's mark or button (CellTextView draws them). */
    fun rightSection(modifier: Modifier, style: CellRightSectionStyle, composer: Composer) = composer.drawWith {
        when (style) {
            is CellSelection -> RadioButton(style.selected, { style.onClick.invoke() }, modifier.padding(end = 8.dp))
            is CellButton -> IconButton({ style.onClick.invoke() }, modifier) {
                Icon(painterResource(style.icon), null, tint = style.tint?.let { Color(it.value.toULong()) } ?: MaterialTheme.colorScheme.onSurfaceVariant)
            }
            else -> Unit
        }
    }

    /** The string of a string id. */
    fun localizedText(composer: Composer, key: Int): String = composer.readWith { stringResource(key) }
}
