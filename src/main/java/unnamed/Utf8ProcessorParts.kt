package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Density
import java.text.NumberFormat

// The gaps of Utf8Processor.kt's app functions (its library members are in the left-out
// Utf8ProcessorLibrary.kt). Most names are joined in Utf8Processor.kt by import aliases:
// PlayersReportModel as ReportItem, ResourceProvider3 as ResourceProvider, AppConfig as
// ThemeColors, ProfitRow as ItemsHolderRow, ListHelpers as ListUtils, ComposerSlots as
// Composer_androidKt, FilterSheetAction (and its cases) as PlatformCheck and the filters.

// ---- buildReportRows: a player's row of the players report (PlayersReportModel).

/** The player's site. */
val PlayersReportModel.sourceName: String get() = siteName

val PlayersReportModel.sourceId: Int get() = siteId

/** The profit the row shows and colours by its sign (a guess: the company's profit, the report's one profit field). */
val PlayersReportModel.profitSum: Double get() = companyProfit

/** A row's value colour when it is not negative. */
val ReportPalette.neutral: Color get() = textPrimary

/** The format of plain amounts (read and not used by buildReportRows). */
val NumberFormatter.defaultFormat: NumberFormat get() = NumberFormat.getNumberInstance()

val StringRes.source_id_title: Int get() = R.string.source_id_title
val StringRes.sub_id: Int get() = R.string.sub_id
val StringRes.registration_date_title: Int get() = R.string.registration_date_title
val StringRes.reports_settings_country: Int get() = R.string.reports_settings_country
val StringRes.deposit_sum_title: Int get() = R.string.deposit_sum_title
val StringRes.profit_sum_title: Int get() = R.string.profit_sum_title
val StringRes.period_title: Int get() = R.string.period_title
val StringRes.player_id_title: Int get() = R.string.player_id_title
val StringRes.company_title: Int get() = R.string.company_title

// ---- getTitleResId

fun Unreachable.noWhenBranch(): Nothing = fail()

// ---- mapToTextFieldConfig, the registration form's request

fun ListHelpers.singletonList(item: Any?): List<Any?> = listOf(item)

/** Any array as a list (the member takes only an Array<Any?>). */
fun ListHelpers.listOf(items: Array<out Any?>): List<Any?> = items.asList()

// ---- getBodyStyle, getLabelStyle, getTitleStyle and SelectionGradient: the kit's colours

/** The kit's colour scheme the styles and the gradient read. */
val Chooser.local: CompositionLocal<AppColorScheme> get() = AppColorLocal.local

val AppColorScheme.bodyColor: Long get() = textPrimary

val AppColorScheme.titleColor: Long get() = textPrimary

val AppColorScheme.labelColor: Long get() = textSecondary

val AppColorScheme.accentColor: Long get() = accent

/** The colour under the gradient (a guess: the kit's divider colour, as its placeholders use). */
val AppColorScheme.trackColor: Long get() = placeholder

/** TextStyle.copy in R8's short form, as TextStyleSpecs.copy takes it. */
fun TextStyle.Companion.copy(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontFamily: FontFamily?,
    letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Int, lineHeight: Long, unused: Any?, mask: Int,
): TextStyle = TextStyleSpecs.copy(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, unused, mask)

val CompositionLocals.densityLocal: CompositionLocal<Density> get() = LocalDensity

/** dp to px at this density. */
fun Density.toPx(dp: Float): Float = dp * density

/** One dp (read and not used by SelectionGradient). */
val DpConstants.unit: Float get() = 1.0f

val EmptyModifier.instance: Modifier get() = INSTANCE

/** A packed colour as Compose's Color (R8's Color.box). */
typealias ColorValueBox = Color

fun ColorValueBox(value: Long): Color = Color(value.toULong())

/** A linear gradient over colours (Color) from start to end, packed offsets. */
fun LinearGradientBrush(colors: List<*>, start: Long, end: Long): Brush =
    Brush.linearGradient(colors.map { it as Color }, Offset(start), Offset(end))

/** The kit's gradient pair (a guess: its colours are lost; from the kit's accent blue to a lighter blue). */
class GradientColors(@JvmField val start: Long, @JvmField val end: Long)

object GradientColorLocals {
    @JvmField
    val local: CompositionLocal<GradientColors> = staticCompositionLocalOf {
        GradientColors(Color(0xFF1A73E8).value.toLong(), Color(0xFF8AB4F8).value.toLong())
    }
}

/** The kit's extra colours: the highlight's pair, fixed (read through the class). */
class ExtraColors {
    companion object {
        /** (a guess: the colours are lost; a white glow fading out.) */
        @JvmField
        val highlightStart: Long = Color(0x66FFFFFF).value.toLong()

        @JvmField
        val highlightEnd: Long = Color(0x00FFFFFF).value.toLong()
    }
}

object ExtraColorsLocal {
    @JvmField
    val local: CompositionLocal<ExtraColors> = staticCompositionLocalOf { ExtraColors() }
}

/**
 * SelectionGradient's drawing (a guess: its body is lost; from what it is handed): the track in
 * trackColor, the gradient brush over it, and at the centre a highlight glow of outerWidth and an
 * inner glow of innerWidth (from the accent), both scaled by scale already.
 */
class GradientDrawLambda(
    private val trackColor: Long,
    private val scale: Float,
    private val brush: Brush,
    private val outerWidth: Float,
    private val highlightColors: List<*>,
    private val innerWidth: Float,
    private val trackColors: List<*>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawRect(Color(trackColor.toULong()))
        scope.drawRect(brush, alpha = scale.coerceIn(0f, 1f))
        val centre = scope.center
        if (outerWidth > 0f) {
            scope.drawCircle(Brush.radialGradient(highlightColors.map { it as Color }, centre, outerWidth), outerWidth, centre)
        }
        if (innerWidth > 0f) {
            scope.drawCircle(Brush.radialGradient(trackColors.map { it as Color }, centre, innerWidth), innerWidth, centre)
        }
    }
}

/** SelectionGradient's restart: the same call again. */
class SelectionGradientRestart(private val scale: Float, private val flags: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Utf8Processor.SelectionGradient(scale, composer, AnswersFlags.updateChangedFlags(flags or 1))
    }
}

object ComposableLambdaHelper {
    /** foundation's Canvas with the composer the caller holds. */
    @JvmStatic
    fun canvas(modifier: Modifier, onDraw: Function1<*, *>, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val draw = onDraw as (DrawScope) -> Unit
        composer.drawWith { Canvas(modifier) { draw(this) } }
    }
}
