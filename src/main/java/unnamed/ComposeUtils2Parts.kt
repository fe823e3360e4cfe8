@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

/*
 * The ui kit's composables of ComposeUtils2.java (MessengerChooserRow, titleSubtitleRow,
 * CardPlaceholder, CellRow): what they call that nothing declares, pointed at the Compose API and
 * at the build's kit pieces they stand for (SheetHandle, ChipLabel, SheetRow, cellShape,
 * ModifierMaterializer, LayoutNodeHelpers, the sheet insets of SheetComponents.kt); the cell's
 * model and restart lambdas written from ComposeUtils2's calls.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.semantics.semantics
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.melvorix.uikit.core.CellCornersType

// ---- Modifiers, by the names the kit's Java calls them (sizes in plain dp numbers).

object ModifierFactory {
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** heightIn's default-argument form; mask 2 leaves the maximum unbounded. */
    @JvmStatic
    fun heightAtLeast(modifier: Modifier, min: Float, mask: Int): Modifier = modifier.heightIn(min = min.dp)
}

object ColorConverter {
    /** (a guess: a default-argument modifier with both arguments left, as wrapContentHeight()) */
    @JvmStatic
    fun withClip(modifier: Modifier, align: Any?, mask: Int): Modifier = modifier.wrapContentHeight()
}

object BackgroundModifiers {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}

object AlphaModifiers {
    @JvmStatic
    fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}

/** A row child's weight (RowScope.weight), as a modifier object the Java code constructs. */
open class WeightModifier(weight: Float, fill: Boolean) : Modifier by rowWeight(weight, fill)

private fun rowWeight(weight: Float, fill: Boolean): Modifier = with(RowScopeInstance) { Modifier.weight(weight, fill) }

/** The remaining width of a row (weight 1, filled). */
class FillWeightModifier : WeightModifier(1f, true)

object ContentWeights {
    @JvmStatic
    fun of(weight: Float): Modifier = WeightModifier(weight, true)
}

object ArgumentChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

/** The modifier's composed parts resolved for the node being composed; a click with its enabled flag. */
object ModifierUtils {
    @JvmStatic
    fun then(modifier: Modifier, other: Modifier): Modifier = modifier.then(other)

    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = ModifierMaterializer.materialize(composer, modifier)

    @JvmStatic
    fun cornersShape(corners: CellCornersType): CornerShape = CornerShape(cellShape(corners))

    @JvmStatic
    fun clickable(modifier: Modifier, click: ClickLambda): Modifier = modifier.clickable(enabled = click.enabled, onClick = { click.invoke() })

    /** The modifier with the semantics action (RegistrationActionLambda's sheet column). */
    @JvmStatic
    fun withAction(modifier: Modifier, action: SheetModifierLambda): Modifier = modifier.semantics(properties = action)

    /** The modifier under the remembered nested scroll connection. */
    @JvmStatic
    fun withTextFieldHolder(modifier: Modifier, holder: TextFieldHolder): Modifier = modifier.nestedScroll(holder)

    /** materializeModifier under the name RegistrationActionLambda's column calls. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = materializeModifier(composer, modifier)
}

/** A cell's click: calls the handler (enabled says whether the cell takes clicks at all). */
class ClickLambda(@JvmField val enabled: Boolean, private val onClick: Function0<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}

// ---- Shapes and sizes.

/** A size of the kit, in dp. */
class DimenToken(@JvmField val value: Float)

/** A shape with each corner's radius (start-top, end-top, end-bottom, start-bottom). */
class CornerShape(shape: Shape) : Shape by shape {
    constructor(topStart: DimenToken, topEnd: DimenToken, bottomEnd: DimenToken, bottomStart: DimenToken) :
        this(RoundedCornerShape(topStart.value.dp, topEnd.value.dp, bottomEnd.value.dp, bottomStart.value.dp))
}

/** A shape handed on (the kit's default rectangle). */
class ShapeHolder(shape: Shape) : Shape by shape

// ---- Alignments and arrangements.

class RowArrangement(arrangement: Arrangement.Horizontal) : Arrangement.Horizontal by arrangement

object AlignmentValues {
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val TOP_START: Alignment = Alignment.TopStart
    @JvmField val CENTER_VERTICALLY = VerticalAlignment(Alignment.CenterVertically)
    /** (a guess: the bottom of the cell's box, at its start) */
    @JvmField val BOTTOM = BoxAlignment(Alignment.BottomStart)
}

/** The column scope a column's children are drawn in. */
object ColumnScopeImpl {
    fun centerHorizontally(modifier: Modifier): Modifier = with(ColumnScopeInstance) { modifier.align(Alignment.CenterHorizontally) }
}

// ---- The layout node's setters (Compose's Updater.set/init on ComposeUiNode).

class NodeSetter(@JvmField val setter: NodePropertySetter)
class NodeInitializer(@JvmField val init: NodeInitAction)

object ComposeNodeHolder {
    @JvmField val CONSTRUCTOR = NodeUpdaters.constructor
    @JvmField val SET_MEASURE_POLICY = NodeSetter(NodeUpdaters.setMeasurePolicy)
    @JvmField val SET_LOCAL_MAP = NodeSetter(NodeUpdaters.setCompositionLocals)
    @JvmField val SET_KEY_HASH = NodeSetter(NodeUpdaters.setCompositeKeyHash)
    @JvmField val SET_MODIFIER = NodeSetter(NodeUpdaters.setModifier)
    @JvmField val ON_ATTACH = NodeInitializer(NodeUpdaters.initHandler)
}

/** The layout node's constructor and setters under the names ContentLambda's box reads them by. */
object UiNodeOps {
    @JvmField val constructor = NodeUpdaters.constructor
    @JvmField val setMeasurePolicy = NodeSetter(NodeUpdaters.setMeasurePolicy)
    @JvmField val setLocalMap = NodeSetter(NodeUpdaters.setCompositionLocals)
    @JvmField val setKeyHash = NodeSetter(NodeUpdaters.setCompositeKeyHash)
    @JvmField val applyUpdates = NodeInitializer(NodeUpdaters.initHandler)
    @JvmField val setModifier = NodeSetter(NodeUpdaters.setModifier)
}

/** ContentLambda's kind 0: a preview's frame (a guess, from its name: the content in Material's theme on its surface). */
object PreviewFrames {
    @JvmStatic
    fun PreviewContainer(content: Function2<*, *, *>, composer: Composer, changed: Int) = composer.drawWith {
        MaterialTheme { androidx.compose.material3.Surface { (content as (Composer, Int) -> Unit)(currentComposer, 0) } }
    }
}

object NodeHashHelper {
    /** Sets the node's key hash, then runs its init, as the inlined layouts do. */
    @JvmStatic
    fun setHashAndInit(hash: Int, composer: Composer, setter: NodeSetter, initComposer: Composer, init: NodeInitializer) {
        LayoutNodeHelpers.set(composer, hash, setter.setter)
        LayoutNodeHelpers.applyInit(initComposer, init.init)
    }
}

// ---- Text, icons and resources.

object TypographyHolder {
    @JvmField val localTypography = LocalTypography
}

object IconComposable {
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, mask: Int) =
        composer.drawWith { Icon(painter, contentDescription, modifier, Color(tint.toULong())) }
}

/** The kit's one-line texts: a row's title and subtitle. */
object KitTextStyles {
    /** (a guess: the row's title in the body style, its subtitle in the small body style) */
    @JvmStatic
    fun titleStyle(typography: androidx.compose.material3.Typography): TextStyle = typography.bodyLarge

    @JvmStatic
    fun subtitleStyle(typography: androidx.compose.material3.Typography): TextStyle = typography.bodySmall
}

// ---- The sheet's pieces.

object RegistrationHeader {
    /** The handle at the top of the sheet's column. */
    @JvmStatic
    fun Header(scope: ColumnScopeImpl, modifier: Modifier, composer: Composer, changed: Int, mask: Int) = composer.drawWith { SheetHandle(modifier) }
}

object ComposeUtils {
    /** CellRenderer kind 0's chip: the tree's SelectableChip. */
    @JvmStatic
    fun SelectableChip(chip: SelectableChipItem, onClick: Function1<*, *>, composer: ComposerRuntime, changed: Int) =
        unnamed.SelectableChip(chip, onClick, composer.composer, changed)

    /** The sheet's title. */
    @JvmStatic
    fun ChipLabel(modifier: Modifier, text: String, composer: Composer, changed: Int) = composer.drawWith { unnamed.ChipLabel(modifier, text) }
}

/** The messengers' list of the messenger sheet (kind 2): a row for each messenger, a tap chooses it. */
class MessengerLambda(private val kind: Int, private val state: MessengerRegistrationUiState, private val presenter: Function1<*, *>) :
    (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val onAction = presenter as (MessengerAction) -> Unit
        scope.items(state.messengerList, key = { it.id }) { messenger ->
            SheetRow(messenger.name, messenger.hint, false, "messenger_${messenger.id}") { onAction(SelectMessengerAction(messenger.id)) }
        }
    }
}

// ---- The cell of the kit's lists (CellRow, on SettingsCellComponentParams).

/** A cell's right section as a text (CellRow draws it at the end, weighted 0.5 when not empty). */
class PlainCellText(@JvmField val text: String) : CellRightSectionStyle

/** A middle section of two lines (CellRow's 60-high kind; the build's PeriodMiddleSection is the text kind). */
class DoubleLineMiddleContent(@JvmField val first: String, @JvmField val second: String)

/** A selection mark before the middle section (a guess, by CellRow's divider inset 48, as an icon's). */
class SelectorLeadingContent(@JvmField val selected: Boolean) : LeadingContent

object CellParts {
    /** The leading part, at the cell's start: 24 for an icon or a selector, 40 for an image (a guess, by the dividers' insets 48 and 64). */
    @JvmStatic
    fun LeadingIcon(leading: LeadingContent, composer: Composer, changed: Int) = composer.drawWith {
        when (leading) {
            is IconResource -> Icon(painterResource(leading.resId), null, Modifier.padding(start = 16.dp).size(24.dp))
            // (a guess: the image's placeholder; the image at path is not loaded here)
            is UrlImageData -> Icon(painterResource(leading.placeholder), null, Modifier.padding(start = 12.dp).size(40.dp), tint = Color.Unspecified)
            is SelectorLeadingContent -> Checkbox(leading.selected, null, Modifier.padding(start = 4.dp))
            else -> Unreachable.fail()
        }
    }
}

object MiddleContentView {
    /** The middle part's lines, inset by its start padding. */
    @JvmStatic
    fun render(modifier: Modifier, middle: Any, startPadding: Float, composer: Composer, changed: Int) = composer.drawWith {
        Column(modifier.padding(start = startPadding.dp, end = 16.dp)) {
            when (middle) {
                is PeriodMiddleSection -> {
                    Text(middle.text, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    middle.subtitle?.let { Text(it, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis) }
                    middle.caption?.let { Text(it, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis) }
                }
                is DoubleLineMiddleContent -> {
                    Text(middle.first, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Text(middle.second, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
                else -> Unreachable.fail()
            }
        }
    }
}

object CellTextView {
    @JvmStatic
    /** A text right section, or a switch (ChevronState, the push-type rows'); the other styles (a mark, a chevron) draw nothing here (a guess). */
    fun render(modifier: Modifier, text: CellRightSectionStyle, composer: Composer, changed: Int) = composer.drawWith {
        if (text is PlainCellText) Text(text.text, modifier.padding(end = 16.dp), maxLines = 1, overflow = TextOverflow.Ellipsis)
        @Suppress("UNCHECKED_CAST")
        if (text is ChevronState) androidx.compose.material3.Switch(text.checked, text.onToggle as (Boolean) -> Unit, modifier.padding(end = 16.dp), enabled = text.enabled)
        if (text is CellSelection || text is CellButton) CellRendererKit.rightSection(modifier, text, androidx.compose.runtime.currentComposer)
    }
}

object Placeholders {
    /** A loading placeholder: the shape's area in the kit's shimmer colour. */
    @JvmStatic
    fun shimmerBox(modifier: Modifier, composer: Composer, changed: Int) = composer.drawWith {
        androidx.compose.foundation.layout.Box(modifier.background(MaterialTheme.colorScheme.surfaceVariant))
    }
}

// ---- The restart lambdas of ComposeUtils2's composables.

class TitleSubtitleRowLambda(
    private val modifier: Modifier,
    private val title: String,
    private val subtitle: String,
    private val iconRes: Int,
    private val trailing: Function0<*>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ComposeUtils2.titleSubtitleRow(modifier, title, subtitle, iconRes, trailing, composer, updateChangedFlags(changed or 1))
}

/** CardPlaceholder's restart; DefinitionLambda's case 20 is the same under another name (it calls CardPlaceholder too). */
class DividerLambda(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ComposeUtils2.CardPlaceholder(composer, updateChangedFlags(changed or 1))
}

class CellRowLambda(
    private val modifier: Modifier?,
    private val model: SettingsCellComponentParams,
    private val onClick: Function0<*>?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ComposeUtils2.CellRow(modifier, model, onClick, composer, updateChangedFlags(changed or 1), defaults)
}

/** A cell's click when none is given: nothing happens. */
class CellNoOpClick : () -> Unit {
    override fun invoke() {}
}
