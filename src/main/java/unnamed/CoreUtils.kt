/*
 * Static helpers for report screens and text editing, gathered in the companion of an abstract
 * class whose instance members pass overridden-member collections on to a member. The text helpers
 * clamp or move packed selection ranges when an edit buffer changes, and the path helpers split a
 * parsed URI path on slashes and rebuild it. Other helpers read a whole Reader, retry a suspending
 * block with a growing delay, build report summary rows and settings items, merge collections,
 * build an empty filter state and filter event lists. No state is shared between calls; only union
 * can change its argument, when that argument is a LinkedHashSet.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.util.Log
import androidx.compose.foundation.gestures.Orientation
import androidx.lifecycle.Lifecycle
import com.dordenex.core.models.ReportPeriod
import com.dordenex.settings.settings_reports.domain.model.SettingsReportsType
import kotlin.reflect.KCallable
import kotlin.reflect.KClass
import kotlin.reflect.KParameter
import kotlin.reflect.KTypeProjection
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.text.Charsets
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import org.melvorix.uikit.core.CellCornersType
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.util.LinkedHashSet
import androidx.compose.ui.graphics.Shape as CardShape
import androidx.compose.ui.graphics.painter.Painter as Background
import androidx.compose.ui.util.packInts as packTextRange
import androidx.compose.ui.util.unpackInt1 as textRangeStart
import androidx.compose.ui.util.unpackInt2 as textRangeEnd
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor as OverridableMember
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope as LiveRegionEvent
import unnamed.AccountAction as CurrencyFilter
import unnamed.CounterAction as SourceFilter
import unnamed.EmptyString as TextRange2
import unnamed.IdAction as InstrumentTypeFilter
import unnamed.PeriodAction2 as PeriodFilter
import unnamed.PlayersReportFilterState as TypeArgumentState
import unnamed.ProfitRow as SummaryItem
import unnamed.ReflectLazyValue as LazyValue
import unnamed.ReportTotals as BriefSummary
import unnamed.ResourceProvider3 as ResourceProvider
import unnamed.SettingsContent.composableLambda
import unnamed.TextAction as SubIdFilter
import unnamed.ThemeLocals.localColors as LocalThemeColors
import unnamed.tr8.a as cardSurface
import unnamed.valueColor as amountColor

abstract class CoreUtils {

    companion object {

        @JvmStatic
        fun setSelectionCoerced(editingBuffer: EditBuffer, start: Int, end: Int) {
            // Both ends are clamped to 0..text.length but not reordered, so on a 10-char text (-3,
            // 50) becomes (0, 10) and (8, 2) stays reversed.
            editingBuffer.setSelectionRange(
                packTextRange(
                    start.coerceIn(0, editingBuffer.text.length),
                    end.coerceIn(0, editingBuffer.text.length)
                )
            )
        }

        /**
         * Shifts the packed text range [range] after the text between [editStart] and [editEnd]
         * was replaced by text of [newLength] chars.
         */
        @JvmStatic
        fun updateRangeAfterEdit(editStart: Int, editEnd: Int, newLength: Int, range: Long): Long {
            // rangeEnd starts as editStart and ends as the new end. Cases: range before the edit
            // is unchanged; edit inside the range moves the end by delta; range inside the edit
            // collapses to the end of the new text; a range that only overlaps is cut; a range
            // after the edit moves by delta.
            var start = textRangeStart(range)
            val end = textRangeEnd(range)
            var rangeEnd = editStart
            if (end < rangeEnd) {
                return range
            }
            // Example: range (2,10), chars 4..6 replaced by 5 chars gives delta 3 and (2,13). A
            // caret at 4 with 3 chars inserted at 4 also moves its start, giving (7,7).
            if (start <= rangeEnd && editEnd <= end) {
                val delta = newLength - (editEnd - rangeEnd)
                if (start == end) {
                    start += delta
                }
                rangeEnd = end + delta
            } else if (start > rangeEnd && end < editEnd) {
                rangeEnd += newLength
                start = rangeEnd
            } else if (start < editEnd) {
                // Edit begins before the range, e.g. range (5,12) with 3..8 replaced by 2 chars
                // gives (5,9). Otherwise the range is cut at editStart, e.g. (2,6) with edit 4..8
                // gives (2,4).
                if (rangeEnd < start) {
                    start = rangeEnd + newLength
                    rangeEnd = newLength - (editEnd - rangeEnd) + end
                }
            } else {
                // The range starts at or after editEnd, so both ends shift, e.g. (10,12) with 3..5
                // replaced by 4 chars gives (12,14).
                val delta = newLength - (editEnd - rangeEnd)
                start += delta
                rangeEnd = end + delta
            }
            return packTextRange(start, rangeEnd)
        }

        @JvmStatic
        fun CellCornerButton(
            string: String,
            string2: String?,
            shape: CardShape?,
            background: Background?,
            onClick: () -> Unit,
            composer: UiComposer,
            i: Int
        ) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(1145010442)
            // Each parameter adds a "changed" bit (4, 32, 256, 2048, 16384) or an "unchanged" bit
            // (2, 16, 128, 1024, 8192) to the caller's flags in i.
            val dirty = i or
                (if (composerImpl.changed(string)) 4 else 2) or
                (if (composerImpl.changed(string2)) 32 else 16) or
                (if (composerImpl.changed(shape)) 256 else 128) or
                (if (composerImpl.changedInstance(background)) 2048 else 1024) or
                (if (composerImpl.changedInstance(onClick)) 16384 else 8192)
            // The body is skipped only when bit 1 of dirty is clear and every masked parameter bit
            // reads unchanged.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                // The card gets the theme's surface color from LocalThemeColors, a 16-unit rounded
                // shape and a width limit of 448, and renders the button content as its composable
                // lambda.
                cardSurface(
                    wrapHeight(limitWidth(paddingWithDefaults(emptyModifier, 8.0f, 0.0f, 8.0f, 24.0f, 2), 448.0f), null, 3),
                    roundedShape(16.0f),
                    (composerImpl.consume(LocalThemeColors) as ThemeColors).surfaceColor,
                    0L,
                    1.0f,
                    composableLambda(
                        -930343345,
                        CellCornerButtonContent(background, shape, string, string2, onClick),
                        composerImpl
                    ),
                    composerImpl,
                    12582912,
                    88
                )
            } else {
                // Skipping keeps the output of the last composition and still balances the restart
                // group.
                composerImpl.skipToGroupEnd()
            }
            // A scope is returned only when this group can be recomposed; its block calls the
            // composable again with the same arguments and the caller's flags i.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = CellCornerButtonContent(string, string2, shape, background, onClick, i)
            }
        }

        @JvmStatic
        fun getPathTail(parsedUri: ParsedUri): String? {
            val parts = splitPath(parsedUri)
            val separator = parsedUri.separator
            if (parts.isEmpty()) {
                return null
            }
            // The non-null assertion holds here because splitPath returns an empty list for a null
            // path. A leading separator is kept, so "/a//b/" becomes "/a/b" when the separator is
            // "/".
            val delimiterForRebuild = if (parsedUri.path!!.startsWith(separator)) separator else ""
            return parts.joinToString(parsedUri.separator, delimiterForRebuild)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readText(reader: Reader): String {
            val writer = StringWriter()
            val buffer = CharArray(8192)
            // Reads 8192-char chunks until read returns -1; an empty reader gives an empty string,
            // and the reader is left open.
            var read = reader.read(buffer)
            while (read >= 0) {
                writer.write(buffer, 0, read)
                read = reader.read(buffer)
            }
            return writer.toString()
        }

        /**
         * Runs [block], retrying after a delay that doubles while more than one retry remains.
         * Exceptions whose class is in [nonRetryableExceptions] end the retries with a failure.
         */
        @JvmStatic
        suspend fun <T> retryWithBackoff(
            tag: String,
            retries: Long,
            delaySeconds: Long = 2L,
            nonRetryableExceptions: List<Class<*>> = emptyList(),
            block: suspend () -> T
        ): Result<T> {
            try {
                return Result.success(block())
            } catch (e: Exception) {
                // The match is on the exact class, so subclasses of a listed exception are still
                // retried.
                if (nonRetryableExceptions.contains(e.javaClass)) {
                    return Result.failure(e)
                }
                // The wait happens before the log line and the recursive retry, so every retryable
                // failure waits delaySeconds first.
                delay(delaySeconds.toDuration(DurationUnit.SECONDS))
            }
            Log.i("ALARM1", "ALARM1 from $tag // $retries retry remaining // delay $delaySeconds sec")
            // With retries 3 and delay 2: waits 2, then calls with (2,4); waits 4, then (1,8).
            // After that count and delay stay at 1 and 8 for each further failure.
            val nextDelaySeconds = if (retries > 1L) 2L * delaySeconds else delaySeconds
            val nextRetries = if (retries > 1L) -1L + retries else retries
            return retryWithBackoff(tag, nextRetries, nextDelaySeconds, nonRetryableExceptions, block)
        }

        @JvmStatic
        fun buildSummaryItems(resources: ResourceProvider, summary: BriefSummary, currency: String): List<SummaryItem> {
            // Five rows in fixed order: the two counts use the primary text color, and the three
            // money rows are formatted with currency and colored by their own values.
            return listOf(
                SummaryItem(
                    resources.getString(StringIds.registrations_title),
                    summary.registrations.toString(),
                    currentTheme().palette.primaryText
                ),
                SummaryItem(
                    resources.getString(StringIds.accounts_with_deposit_title),
                    summary.accountsWithDeposit.toString(),
                    currentTheme().palette.primaryText
                ),
                SummaryItem(
                    resources.getString(StringIds.deposit_sum_title),
                    formatAmount(currency, summary.depositSum),
                    amountColor(summary.depositSum)
                ),
                SummaryItem(
                    resources.getString(StringIds.company_profit_overall_title),
                    formatAmount(currency, summary.companyProfit),
                    amountColor(summary.companyProfit)
                ),
                SummaryItem(
                    resources.getString(StringIds.sum_of_comission_title),
                    formatAmount(currency, summary.commissionSum),
                    amountColor(summary.commissionSum)
                )
            )
        }

        @JvmStatic
        fun addSettingsItem(
            items: MutableList<in SettingsReportItem>,
            type: SettingsReportsType,
            value: String,
            enabled: Boolean,
            cornersType: CellCornersType
        ) {
            // The when is an expression with no else branch, so adding a SettingsReportsType
            // constant will not compile until it is mapped here. All six period types share one
            // title.
            val titleRes = when (type) {
                SettingsReportsType.CURRENCY -> StringIds.currency_title
                SettingsReportsType.SITE -> StringIds.reports_settings_partner_source
                SettingsReportsType.PLAYERS_COMPANY -> StringIds.reports_settings_company_title
                SettingsReportsType.FULL_PERIOD,
                SettingsReportsType.SUB_PARTNERS_PERIOD,
                SettingsReportsType.PROMO_MATERIALS_PERIOD,
                SettingsReportsType.BRIEF_SUMMARY_PERIOD,
                SettingsReportsType.PLAYERS_PERIOD,
                SettingsReportsType.PAYMENT_HISTORY_PERIOD -> StringIds.reports_settings_period
                SettingsReportsType.PROMO_MATERIALS_MEDIA_TYPE -> StringIds.reports_settings_media_type
                SettingsReportsType.PROMO_MATERIALS_SITE -> StringIds.reports_settings_source
                SettingsReportsType.PLAYERS_COUNTRY -> StringIds.reports_settings_country
            }
            items.add(SettingsReportItem(type, titleRes, value, enabled, cornersType))
        }

        @JvmStatic
        fun titleResource(filter: ReportFilterType): Int {
            // No else branch: the compiler requires every subtype of ReportFilterType to be
            // handled.
            return when (filter) {
                is CurrencyFilter -> StringIds.currency_title
                is PeriodFilter -> StringIds.period_title
                is SourceFilter -> StringIds.source_title
                is SubIdFilter -> StringIds.sub_id
                is InstrumentTypeFilter -> StringIds.instrument_type_title
            }
        }

        @JvmStatic
        fun union(collection1: Collection<Any?>?, collection2: Collection<Any?>): Collection<Any?>? {
            // The argument itself is returned, not a copy, when collection2 is empty (even if
            // collection1 is null) or when collection1 is null.
            if (collection2.isEmpty()) {
                return collection1
            }
            if (collection1 == null) {
                return collection2
            }
            // an existing LinkedHashSet is extended in place
            if (collection1 is LinkedHashSet<*>) {
                // The caller's set is changed, so anyone else holding it sees the added items.
                @Suppress("UNCHECKED_CAST")
                val typed = collection1 as LinkedHashSet<Any?>
                typed += collection2
                return collection1
            }
            // Keeps first-seen order and drops duplicates, e.g. list [a,a,b] plus [b,c] gives
            // {a,b,c}.
            val newSet: LinkedHashSet<Any?> = LinkedHashSet(collection1)
            newSet += collection2
            return newSet
        }

        @JvmStatic
        fun createEmptyState(): TypeArgumentState {
            // Every id-like field is -1 and the period defaults to YESTERDAY, with both flags
            // false.
            return TypeArgumentState(
                TextRange2(-1L, ""),
                TextRange2(-1L, ""),
                "",
                -1,
                TextRange2(-1L, ""),
                TextRange2(-1L, ""),
                PeriodDate(ReportPeriod.YESTERDAY),
                false,
                false
            )
        }

        @JvmStatic
        fun splitPath(parsedUri: ParsedUri): List<String> {
            val path = parsedUri.path ?: return emptyList()
            val parts = mutableListOf<String>()
            var nextSeparatorIndex: Int
            // offset starts at -1 so the first segment begins at index 0. Empty segments from
            // leading, trailing or doubled slashes are dropped, so "/a//b" gives [a, b] and an
            // empty path gives an empty list.
            var offset = -1
            while (offset < path.length) {
                nextSeparatorIndex = path.indexOf('/', startIndex = offset + 1)
                if (nextSeparatorIndex == -1) {
                    nextSeparatorIndex = path.length
                }
                val part = path.substring(offset + 1, nextSeparatorIndex)
                if (part.isNotEmpty()) {
                    parts.add(part)
                }
                offset = nextSeparatorIndex
            }
            return parts
        }

        @JvmStatic
        fun invokeAction(action: LazyValue, context: TypeArray): Any? {
            // context is not used; the result is whatever the lazy value produces.
            return action.invoke()
        }

        @JvmStatic
        fun filterValidItems(items: ArrayList<*>): LiveRegionEventList {
            val result = LiveRegionEventList()
            for (item in items) {
                // An item that is not a LiveRegionEvent makes this cast throw; nulls and the NONE
                // instance, matched by identity, are left out.
                val event = item as LiveRegionEvent?
                if (event != null && event !== LiveRegionEventDefaults.NONE) {
                    result.add(item)
                }
            }
            return result
        }
    }

    abstract fun bind(member: OverridableMember)

    abstract fun update(member: OverridableMember, other: OverridableMember)

    /**
     * The default passes the collection to setOverriddenDescriptors on the member; subclasses may
     * override it.
     */
    open fun submitItems(us: OverridableMember, collection: Collection<Any?>) {
        us.setOverriddenDescriptors(collection)
    }
}
