package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.unpackInt1
import androidx.compose.ui.util.unpackInt2
import com.dordenex.settings.settings_reports.domain.model.SettingsReportsType
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue
import kotlin.reflect.jvm.internal.impl.utils.SmartList
import org.melvorix.uikit.core.CellCornersType

// CoreUtils' gaps (the members the decompiler gathered there that stay in it; its library members
// are in the left-out CoreUtilsLibrary.kt). CoreUtils.kt imports the build's classes under the
// names it uses; what no import can give is here.

/** AppStringsLoader's call of retryWithBackoff in its compiled default form: the 0L holds the defaulted delay's place. */
@Suppress("UNUSED_PARAMETER")
suspend fun <T> CoreUtils.Companion.retryWithBackoffDefault(tag: String, retries: Long, defaulted: Long, block: suspend () -> T): Result<T> =
    retryWithBackoff(tag, retries, block = block)

// Compose foundation's text buffer (setSelectionCoerced, updateRangeAfterEdit are its
// TextFieldBufferKt.setSelectionCoerced and adjustTextRange): its text and its selection as a
// packed range.
typealias EditBuffer = TextFieldBuffer
val TextFieldBuffer.text: CharSequence get() = asCharSequence()
fun TextFieldBuffer.setSelectionRange(range: Long) {
    selection = TextRange(unpackInt1(range), unpackInt2(range))
}

/** coil3's Uri (getPathTail and splitPath are its getFilePath and getPathSegments). */
typealias ParsedUri = coil3.Uri

// CellCornerButton's card: the modifiers, the shape and the colour it is drawn with.
val emptyModifier: Modifier get() = Modifier

/** Modifier.padding(start, top, end, bottom); a side whose bit is set in defaults takes its default, 0. */
fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
    modifier.padding(
        if (defaults and 1 != 0) 0.dp else start.dp, if (defaults and 2 != 0) 0.dp else top.dp,
        if (defaults and 4 != 0) 0.dp else end.dp, if (defaults and 8 != 0) 0.dp else bottom.dp,
    )

/** Modifier.widthIn(max = maxWidth). */
fun limitWidth(modifier: Modifier, maxWidth: Float): Modifier = lb8.l(modifier, maxWidth)

/** Modifier.wrapContentHeight(align, unbounded), both left to their defaults (mask 3). */
@Suppress("UNUSED_PARAMETER")
fun wrapHeight(modifier: Modifier, align: Alignment.Vertical?, defaults: Int): Modifier =
    modifier.wrapContentHeight(align ?: Alignment.CenterVertically)

fun roundedShape(radius: Float): Shape = RoundedCornerShape(radius.dp)

val ThemeColors.surfaceColor: Long get() = surface

/**
 * CellCornerButton's card content, whose body is nowhere (a guess: CoreUtils.kt takes its CardShape
 * as compose's Shape, compared by changed, and its Background as a Painter, compared by
 * changedInstance; the background is painted under a clickable box of the shape, the title and,
 * when there is one, the subtitle in a column).
 */
fun CellCornerButtonContent(background: Painter?, shape: Shape?, title: String, subtitle: String?, onClick: () -> Unit): (Composer, Int) -> Unit =
    { composer, _ -> composer.drawWith { CellCornerButtonBody(background, shape, title, subtitle, onClick) } }

@Composable
private fun CellCornerButtonBody(background: Painter?, shape: Shape?, title: String, subtitle: String?, onClick: () -> Unit) {
    Box(Modifier.fillMaxWidth().clip(shape ?: RectangleShape).clickable(onClick = onClick)) {
        if (background != null) Image(background, null, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
        Column(Modifier.padding(16.dp)) {
            Text(title)
            if (subtitle != null) Text(subtitle)
        }
    }
}

/** CellCornerButton's restart: the same call again with its arguments. */
fun CellCornerButtonContent(title: String, subtitle: String?, shape: Shape?, background: Painter?, onClick: () -> Unit, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> CoreUtils.CellCornerButton(title, subtitle, shape, background, onClick, composer, ChangedFlags.updateChangedFlags(changed or 1)) }

// buildSummaryItems: the brief summary's figures are the summary report's (ReportTotals), shown in
// the report colours.

/** The company's profit (a guess: the summary report's profit). */
val ReportTotals.companyProfit: Double get() = profit

fun currentTheme(): ReportConfig = AppConfig.current()

val ReportPalette.primaryText: Color get() = textPrimary

fun formatAmount(currency: String, amount: Double): String = MoneyFormatter.formatMoney(currency, amount)

/** A reports default's cell (a row of UiStateMapper's kind 21): its type, title, value, whether it opens, and its corners (as the dashboard's SettingsItem). */
data class SettingsReportItem(
    val type: SettingsReportsType,
    val titleRes: Int,
    val value: String,
    val enabled: Boolean,
    val cornersType: CellCornersType,
) : UiModel

/** The marketing instruments report's filter chips (period, currency, site, sub id, instrument type), as CoreUtils.titleResource names them. */
sealed interface ReportFilterType : AccountInfo

// kotlin-reflect's classes under the names CoreUtils' copies of its public functions use
// (invokeAction its StorageKt.getValue, filterValidItems its ScopeUtilsKt.listOfNonEmptyScopes, the
// class its OverridingStrategy).
typealias ReflectLazyValue = NotNullLazyValue<*>
typealias TypeArray = KProperty<*>
typealias LiveRegionEventList = SmartList<MemberScope>

object LiveRegionEventDefaults {
    @JvmField
    val NONE: MemberScope = MemberScope.Empty.INSTANCE
}

/** union's in-place add (a MutableSet<Any?> += Collection<Any?> is ambiguous to the compiler: the set's element type takes the collection too). */
operator fun java.util.LinkedHashSet<Any?>.plusAssign(elements: Collection<Any?>) {
    addAll(elements)
}

@Suppress("UNCHECKED_CAST")
fun CallableMemberDescriptor.setOverriddenDescriptors(overridden: Collection<Any?>) =
    setOverriddenDescriptors(overridden as Collection<CallableMemberDescriptor>)
