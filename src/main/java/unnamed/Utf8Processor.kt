/*
 * Helpers for a Compose UI, grouped as static functions. They copy registration input into a
 * params model and draw a scaled gradient track on a canvas. They also build the labelled rows for
 * one player report, write tagged log lines, pick a title string for a filter case, and recolour
 * text styles from the colour scheme. The composable parts read colours and density from
 * composition locals, so they can only run inside composition with a live composer.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.util.Log

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

// Joins: the first commit's names for things the build holds under others.
import androidx.compose.runtime.Composer as ComposerImpl
import unnamed.AppConfig as ThemeColors
import unnamed.ComposerSlots as Composer_androidKt
import unnamed.ListHelpers as ListUtils
import unnamed.PlayersReportModel as ReportItem
import unnamed.ProfitRow as ItemsHolderRow
import unnamed.ResourceProvider3 as ResourceProvider
// (a guess: getTitleResId's filters are the filter sheet's rows, FilterSheetAction's cases by name; Site is the source)
import unnamed.FilterSheetAction as PlatformCheck
import unnamed.FilterSheetAction.Company as CompanyFilter
import unnamed.FilterSheetAction.Country as CountryFilter
import unnamed.FilterSheetAction.Currency as CurrencyFilter
import unnamed.FilterSheetAction.Period as PeriodFilter
import unnamed.FilterSheetAction.PlayerId as PlayerIdFilter
import unnamed.FilterSheetAction.Site as SourceFilter
import unnamed.FilterSheetAction.SubId as SubIdFilter

abstract class Utf8Processor {

    companion object {

        /**
         * Changes to this mapping belong in toModel, since this only returns what that builds.
         */
        @JvmStatic
        fun mapToTextFieldConfig(sa: RegistrationUserInputState): RegistrationParamsModel {
            // The same mapping as the state's toModel (the names the decompiler gave the
            // state's fields here, country.value for the password and so on, are none of its own).
            return sa.toModel()
        }

        /**
         * The scale bit is set when scale changed: 4 if it changed, 2 if not, ORed with flags.
         * With flags 0 and scale unchanged, dirty is 2, so (dirty and 3) != 2 is false and the
         * body may be skipped. With scale changed, dirty is 4, and the body runs.
         */
        @JvmStatic
        fun SelectionGradient(scale: Float, composer: Composer?, flags: Int) {
            // A null composer makes this cast throw, so callers must pass the current composer.
            val composerImpl = composer as ComposerImpl
            // Paired with endRestartGroup below; both the drawing path and the skip path reach it.
            composerImpl.startRestartGroup(345573252)
            val dirty = (if (composerImpl.changed(scale)) 4 else 2) or flags
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                // The main brush runs from the gradient local's start colour to its end colour, in
                // that order.
                val gradientColors = arrayOfNulls<ColorValueBox>(2)
                val gradientLocal = GradientColorLocals.local
                val gradientStart = (composerImpl.consume(gradientLocal) as GradientColors).start
                gradientColors[0] = ColorValueBox(gradientStart)
                val gradientEnd = (composerImpl.consume(gradientLocal) as GradientColors).end
                gradientColors[1] = ColorValueBox(gradientEnd)
                val gradientList = ListUtils.listOf(gradientColors)
                val brush = LinearGradientBrush(gradientList, 0L, 9187343241974906880L)
                val trackColors = arrayOfNulls<ColorValueBox>(2)
                val schemeLocal = Chooser.local
                val trackColor = (composerImpl.consume(schemeLocal) as AppColorScheme).trackColor
                val densityLocal = CompositionLocals.densityLocal
                val density = composerImpl.consume(densityLocal) as Density
                val dpConstant = DpConstants.unit
                // Both widths are the density-converted base value times scale. If toPx(40f) gives
                // 80 and scale is 0.5, outerWidth is 40.
                val outerWidth = density.toPx(40.0f) * scale
                val innerWidth = (composerImpl.consume(densityLocal) as Density).toPx(24.0f) * scale
                val extraLocal = ExtraColorsLocal.local
                composerImpl.consume(extraLocal) as ExtraColors
                // The highlight list goes from highlightStart to highlightEnd. Both come from
                // ExtraColors' own members, not from the consumed local.
                val highlightColors = arrayOfNulls<ColorValueBox>(2)
                val highlightStart = ExtraColors.highlightStart
                highlightColors[0] = ColorValueBox(highlightStart)
                composerImpl.consume(extraLocal) as ExtraColors
                val highlightEnd = ExtraColors.highlightEnd
                highlightColors[1] = ColorValueBox(highlightEnd)
                val highlightList = ListUtils.listOf(highlightColors)
                val accentColor = (composerImpl.consume(schemeLocal) as AppColorScheme).accentColor
                // The track list pairs the scheme's accent colour with the same highlightEnd used
                // in the highlight list.
                trackColors[0] = ColorValueBox(accentColor)
                composerImpl.consume(extraLocal) as ExtraColors
                trackColors[1] = ColorValueBox(highlightEnd)
                val trackList = ListUtils.listOf(trackColors)
                // The canvas fills the full width at a fixed height of 2.
                val canvasModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(EmptyModifier.instance, 1.0f), 2.0f)
                // Uses the non-short-circuit or, so every changed() call runs on every pass.
                // Compose matches these calls to slots by position, so skipping some would
                // misalign later reads.
                val invalid = ((dirty and 0xe) == 4) or composerImpl.changed(trackColor) or composerImpl.changed(brush) or
                    composerImpl.changed(outerWidth) or composerImpl.changed(highlightList) or
                    composerImpl.changed(innerWidth) or composerImpl.changed(trackList)
                // Reuses the lambda cached in the slot table. It is rebuilt only when an input
                // changed or nothing has been stored yet.
                var onDraw = composerImpl.rememberedValue()
                if (invalid || onDraw === Composer_androidKt.empty) {
                    val drawLambda = GradientDrawLambda(
                        trackColor,
                        scale,
                        brush,
                        outerWidth,
                        highlightList,
                        innerWidth,
                        trackList
                    )
                    composerImpl.updateRememberedValue(drawLambda)
                    onDraw = drawLambda
                }
                // Draws with whichever lambda is current, cached or new.
                ComposableLambdaHelper.canvas(canvasModifier, onDraw as Function1<*, *>, composerImpl, 0)
            } else {
                composerImpl.skipToGroupEnd()
            }
            // If recomposition is needed, the restart scope calls this function again with the
            // same scale and flags.
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = SelectionGradientRestart(scale, flags)
            }
        }

        /**
         * Returns seven rows in a fixed order: source, source id, sub id, registration date,
         * country, deposit and profit. Every title comes from resources, and only the profit row
         * can change colour.
         */
        @JvmStatic
        fun buildReportRows(
            item: ReportItem,
            currency: String,
            resources: ResourceProvider
        ): List<*> {
            val sourceTitle = resources.getString(StringRes.source_title)
            val sourceName = item.sourceName
            val profit = item.profitSum
            val sourceColor = ThemeColors.current().palette.neutral
            val sourceRow = ItemsHolderRow(sourceTitle, sourceName, sourceColor)
            val sourceIdTitle = resources.getString(StringRes.source_id_title)
            val sourceId = item.sourceId.toString()
            val sourceIdColor = ThemeColors.current().palette.neutral
            val sourceIdRow = ItemsHolderRow(sourceIdTitle, sourceId, sourceIdColor)
            val subIdTitle = resources.getString(StringRes.sub_id)
            val subId = item.subId
            val subIdColor = ThemeColors.current().palette.neutral
            val subIdRow = ItemsHolderRow(subIdTitle, subId, subIdColor)
            val dateTitle = resources.getString(StringRes.registration_date_title)
            var registrationDate = item.registrationDate
            try {
                // Both formats use the default locale, so month names and parsing follow the
                // device language. A new formatter is made on each call, so nothing is shared
                // between threads.
                val sourceFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                val targetFormat: DateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                // DateFormat.parse reads from the start of the string and may leave trailing text
                // unused. A value with extra characters after the seconds can still parse.
                val date = sourceFormat.parse(registrationDate)
                if (date != null) {
                    registrationDate = targetFormat.format(date)
                }
            } catch (ignored: ParseException) {
            }
            val dateColor = ThemeColors.current().palette.neutral
            val dateRow = ItemsHolderRow(dateTitle, registrationDate, dateColor)
            val countryTitle = resources.getString(StringRes.reports_settings_country)
            val country = item.country
            val countryColor = ThemeColors.current().palette.neutral
            val countryRow = ItemsHolderRow(countryTitle, country, countryColor)
            val depositTitle = resources.getString(StringRes.deposit_sum_title)
            val numberFormat = NumberFormatter.defaultFormat
            // Amounts are formatted against the currency passed in, not one stored on the item.
            val deposit = NumberFormatter.format(currency, item.depositSum)
            val depositColor = ThemeColors.current().palette.neutral
            val depositRow = ItemsHolderRow(depositTitle, deposit, depositColor)
            val profitTitle = resources.getString(StringRes.profit_sum_title)
            val profitText = NumberFormatter.format(currency, profit)
            // Only a strictly negative profit uses the negative colour. Zero, such as 0.0, stays
            // neutral.
            val profitColor =
                if (profit < 0.0) ThemeColors.current().palette.negative else ThemeColors.current().palette.neutral
            return ListUtils.listOf(
                arrayOf(
                    sourceRow,
                    sourceIdRow,
                    subIdRow,
                    dateRow,
                    countryRow,
                    depositRow,
                    ItemsHolderRow(profitTitle, profitText, profitColor)
                )
            )
        }

        @JvmStatic
        fun logError(str: String, msg: String) {
            // The tag is the fixed prefix joined with str, so each caller's label becomes part of
            // the tag rather than the message.
            Log.e("SecurityComp10300301: $str", msg)
        }

        @JvmStatic
        fun logInfo(str: String, msg: String) {
            Log.i("SecurityComp10300301: $str", msg)
        }

        @JvmStatic
        fun getTitleResId(pi: PlatformCheck): Int {
            // Currency, period, site, player id, country, company and sub id each map to one title
            // resource, and Site uses the source title. Any other case goes to the else branch.
            // There it calls Unreachable.noWhenBranch and, if that returns, yields 0.
            return when (pi) {
                is CurrencyFilter -> StringRes.currency_title
                is PeriodFilter -> StringRes.period_title
                is SourceFilter -> StringRes.source_title
                is PlayerIdFilter -> StringRes.player_id_title
                is CountryFilter -> StringRes.reports_settings_country
                is CompanyFilter -> StringRes.company_title
                is SubIdFilter -> StringRes.sub_id
                else -> {
                    Unreachable.noWhenBranch()
                    0
                }
            }
        }

        @JvmStatic
        fun getBodyStyle(g: TextStyle, composer: Composer?): TextStyle {
            val schemeLocal = Chooser.local
            return TextStyle.copy(
                g,
                ((composer as ComposerImpl).consume(schemeLocal) as AppColorScheme).bodyColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                0,
                0L,
                null,
                16777214
            )
        }

        @JvmStatic
        fun getLabelStyle(g: TextStyle, composer: Composer?): TextStyle {
            val schemeLocal = Chooser.local
            return TextStyle.copy(
                g,
                ((composer as ComposerImpl).consume(schemeLocal) as AppColorScheme).labelColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                0,
                0L,
                null,
                16777214
            )
        }

        @JvmStatic
        fun getTitleStyle(g: TextStyle, composer: Composer?): TextStyle {
            val schemeLocal = Chooser.local
            return TextStyle.copy(
                g,
                ((composer as ComposerImpl).consume(schemeLocal) as AppColorScheme).titleColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                0,
                0L,
                null,
                16777214
            )
        }
    }
}
