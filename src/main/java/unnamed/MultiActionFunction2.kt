/*
 * Routes one two-argument function to many unrelated jobs, chosen by the kind given at
 * construction. Most kinds cast payload to a screen's view model and p1 to a UiComposer, then call
 * that screen's composable with ChangedFlags.update(9); they ignore p2 and return Unit. Kinds 5
 * and 14 act as state reducers instead: p2 is the current state, the result is a changed copy, and
 * p1 is unused. Kind 9 renders a holder's content only when the composer agrees to execute, and
 * unlisted kinds throw IllegalArgumentException.
 */
package unnamed

import android.app.RemoteAction
import android.content.ClipData
import android.view.textclassifier.TextClassification

import androidx.compose.ui.unit.LayoutDirection

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.channels.SendChannel

import unnamed.DrawnContent as MutableState2
import unnamed.DrawnContentHolder as ContentHolder
import unnamed.ReportsSettingsState as ViewState
import unnamed.SubPartnersFilterCopies as SubPartnersReportFilterState
import unnamed.SubPartnersReportViewModel as MenuViewModel
import unnamed.SubPartnersScreens as MenuItemHolder
import unnamed.SummaryReportViewModel as ErrorReportDialogViewModel
import unnamed.ThemesViewModel as ReportsSettingsSection

/**
 * Two-argument action whose behaviour is selected by [kind]; [payload] is the captured value.
 */
class MultiActionFunction2(@JvmField val payload: Any?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {

    // The middle argument is not used.
    constructor(payload: Any?, ignored: Int, kind: Int) : this(payload, kind)

    /**
     * Only casts check the argument types, so pairing a kind with the wrong arguments gives a
     * ClassCastException at run time rather than a compile error.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Kinds 0, 2, 3, 4, 6, 7, 8, 12, 13, 15, 16, 17 and 22 share this shape; only the
            // called screen and the view model type differ.
            0 -> {
                SetProfileInfo(
                    payload as QuickPasswordViewModel,
                    p1 as UiComposer,
                    ChangedFlags.update(9)
                )
                return Unit
            }

            2 -> {
                SettingsSetCoordinator.authenticatorScreen(
                    payload as AuthenticatorViewModel,
                    p1 as UiComposer,
                    ChangedFlags.update(9)
                )
                return Unit
            }

            3 -> {
                StepSettings(
                    payload as DashboardSettingsViewModel,
                    p1 as UiComposer,
                    ChangedFlags.update(9)
                )
                return Unit
            }

            4 -> {
                MarketingSettingsScreen(
                    payload as MarketingSettingsViewModel,
                    p1 as UiComposer,
                    ChangedFlags.update(9)
                )
                return Unit
            }

            5 -> {
                val service = payload as ServiceItem
                val state = p2 as ViewState
                // The new state is built from the old one, with its data copied to carry the
                // captured service; the state passed in as p2 is not modified in this branch.
                return ViewState.copyOf(state, ReportsSettingsData.copyOf(state.data, null, null, null, null, null, null, service, 63), false, 2)
            }

            6 -> {
                SettingsResetScreen(
                    payload as SettingsResetViewModel,
                    p1 as UiComposer,
                    ChangedFlags.update(9)
                )
                return Unit
            }

            7 -> {
                NotificationsSettingsScreen(
                    payload as NotificationsSettingsViewModel,
                    p1 as UiComposer,
                    ChangedFlags.update(9)
                )
                return Unit
            }

            8 -> {
                PrepareViewAndSend(
                    payload as ReportsSettingsViewModel,
                    p1 as UiComposer,
                    ChangedFlags.update(9)
                )
                return Unit
            }

            9 -> {
                val holder = payload as ContentHolder
                val flags = p2 as Int
                val composer = p1 as UiComposerImpl
                // The low bit of flags is passed as is, and the second argument is true unless the
                // low two bits equal 2. Flags 2 gives (0, false), flags 3 gives (1, true) and
                // flags 0 gives (0, true).
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    holder.content.render(composer, 0)
                } else {
                    // When execution is declined, the content is never called, and the composer
                    // skips to the end of the current group instead.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            12 -> {
                CollectionUtils.starterScreen(
                    payload as StarterViewModel,
                    p1 as UiComposer,
                    ChangedFlags.update(9)
                )
                return Unit
            }

            13 -> {
                MenuItemHolder.menuScreen(
                    payload as MenuViewModel,
                    p1 as UiComposer,
                    ChangedFlags.update(9)
                )
                return Unit
            }

            14 -> {
                val state = p2 as ReportUiState
                val filter = state.filter
                // The payload must be a FixedFilterTime, because any other FilterTimeSource fails
                // this cast.
                val millis = ((payload as FilterTimeSource) as FixedFilterTime).millis
                // A new formatter on each call means no SimpleDateFormat instance, which is not
                // thread-safe, is shared between calls. The pattern is day first with dots, in the
                // default locale and time zone, so millis 0 gives 01.01.1970 when that zone is
                // UTC.
                val formatter = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                val nextTill =
                    formatter.format(Date(millis)) as String
                // The formatted date becomes the third argument of the filter copy, and that
                // filter is placed into a copy of the whole state.
                return ReportUiState.copyOf(state, false, false, SubPartnersReportFilterState.copyOf(filter, null, null, nextTill, 3), null, false, null, null, null, 251)
            }

            15 -> {
                SettingsSetCoordinator.errorReportDialog(
                    payload as ErrorReportDialogViewModel,
                    p1 as UiComposer,
                    ChangedFlags.update(9)
                )
                return Unit
            }

            16 -> {
                BalanceScreen(
                    payload as BalanceViewModel,
                    p1 as UiComposer,
                    ChangedFlags.update(9)
                )
                return Unit
            }

            17 -> {
                YesFullScreen(
                    payload as SettingsTestSectionViewModel,
                    p1 as UiComposer,
                    ChangedFlags.update(9)
                )
                return Unit
            }

            // Unlike the screen kinds, here the payload renders itself, and the changed flags are
            // update(1) rather than update(9).
            21 -> {
                (payload as MutableState2).render(
                    p1 as UiComposer,
                    ChangedFlags.update(1)
                )
                return Unit
            }

            22 -> {
                OneTimePasswordPage(
                    payload as ReportsSettingsSection,
                    p1 as UiComposer,
                    ChangedFlags.update(9)
                )
                return Unit
            }

            // The library lambdas (kinds 1, 10, 11, 18, 19, 20, 23 and else) stand in MultiActionFunction2Library.kt.
            else -> throw IllegalArgumentException("MultiActionFunction2 kind $kind")
        }
    }
}
