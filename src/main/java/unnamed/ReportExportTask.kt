/*
 * Runs one of seven suspend jobs chosen by kind, each first casting target to the type that job
 * expects, so a kind paired with the wrong target fails at the cast. Kind 0 removes migrated
 * SharedPreferences keys, kinds 1 and 2 hand off to another suspend call, kind 3 logs the user
 * out, kind 4 builds and saves the sub-partners CSV report, and kind 5 and every other kind push
 * synced text to a listener and mark the text holder ready. Every job returns Unit except kind 0
 * on a failed commit and the two hand-off kinds.
 */
package unnamed

import com.dordenex.auth.api.navigation3.AuthBackStack
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Suspend block shared by several owners: [kind] tells which owner [target] is and which work runs.
 */
class ReportExportTask(private val target: Any, private val kind: Int) {

    /**
     * Returns Unit for most kinds, null when the kind 0 commit fails and IoErrors.fail returns,
     * and the inner call's result for kinds 1 and 2.
     */
    suspend operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The editor is applied with a synchronous commit, so the checks below see the
                // prefs as they are after removal.
                val migration = target as PrefsMigration
                val editor = migration.sharedPrefs.value.edit()
                val keys = migration.keysToMigrate
                // No explicit key set means every key was migrated
                if (keys == null) {
                    editor.clear()
                } else {
                    val iterator = keys.iterator()
                    // Each listed key is removed one by one; keys the prefs do not hold are
                    // ignored by the editor.
                    while (iterator.hasNext()) {
                        editor.remove(iterator.next())
                    }
                }
                // commit returns false when the write fails, and the branch then stops before
                // touching the prefs file or the key set.
                if (!editor.commit()) {
                    IoErrors.fail("Unable to delete migrated keys from SharedPreferences.")
                    return null
                }
                // The backing prefs file is deleted only when no entries remain and both context
                // and name are known.
                if (migration.sharedPrefs.value.all.isEmpty()) {
                    val context = migration.context
                    if (context != null) {
                        val name = migration.name
                        if (name != null) {
                            PrefsFiles.delete(context, name)
                        }
                    }
                }
                // The key set is emptied only after a successful commit, so a failed commit leaves
                // it for another attempt.
                keys?.clear()
                return Unit
            }
            1 -> {
                val action = target as SuspendAction
                return action.invoke()
            }
            2 -> {
                val repository = (target as RepositoryRequest).repository
                // The repository block runs on the IO dispatcher, and its result becomes this
                // call's result.
                return withContext(Dispatchers.IO, LocalRepositoryIoBlock(repository, null))
            }
            3 -> {
                val handler = target as LogoutHandler
                // Session data is cleared before notifications and navigation, so the auth screen
                // opens with no session left.
                handler.sessionCleaner.clear()
                val manager = handler.notifications.notificationManager()
                if (manager != null) {
                    // Errors from cancelling notifications are printed and swallowed, so
                    // navigation to the auth stack still happens.
                    try {
                        manager.cancelAll()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val route = NavRoutes.toRoute(handler.startScreen.get())
                // The auth back stack is replaced with a route built from the current start
                // screen.
                handler.navigator.replaceStack(AuthBackStack, route)
                return Unit
            }
            4 -> {
                val viewModel = target as SubPartnersReportViewModel
                val stateHolder = viewModel.stateHolder
                val resources = viewModel.resourceManager
                // The downloading flag is set before the user lookup and the file write, and it is
                // reset once the export completes or fails.
                stateHolder.state.update { it.copy(isDownloading = true) }
                try {
                    // Any exception here or below skips the success message and propagates, but
                    // the finally block still clears the downloading flag.
                    val userId = viewModel.userInfoUseCase.load(false).userId
                    val period = resources.formatString(
                        R.string.period_with_dash,
                        viewModel.currentState().params.period.startText(),
                        viewModel.currentState().params.period.endText()
                    )
                    val rows = viewModel.currentState().rows
                    val currency = viewModel.currentState().params.currency.name
                    var registrationDate = viewModel.currentState().params.registrationDate
                    // An empty registration date is shown in the report as the localized
                    // empty-value string.
                    if (registrationDate.isEmpty()) {
                        registrationDate = resources.getString(R.string.download_report_value_empty)
                    }
                    val total = viewModel.currentState().totals.row
                    val content: String
                    // With no rows the content has no header, rows or totals, yet the file is
                    // still saved and the success message still sent.
                    if (rows.isEmpty()) {
                        content = ""
                    } else {
                        val now = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault()).format(Date())
                        val builder = StringBuilder()
                        // Header cells line up with the value line below: blank, title, blank,
                        // period label, affiliate id, currency, registration date, so the export
                        // time sits under the title.
                        builder.append(" ;").append(resources.getString(R.string.sub_partners_report_title)).append(";")
                        builder.append(" ;").append(resources.getString(R.string.reports_settings_period)).append(";")
                        builder.append(resources.getString(R.string.download_report_affiliate_id)).append(";")
                        builder.append(resources.getString(R.string.currency_title)).append(";")
                        builder.append(resources.getString(R.string.download_report_registration_date_sub))
                        builder.append('\n')
                        // The user id fills the affiliate id column.
                        builder.append(" ;" + now + "; ;" + period + ";" + userId + ";" + currency + ";" + registrationDate)
                        builder.append("\n\n")
                        // The first column holds the row number and the remaining headers follow
                        // the per-row field order.
                        builder.append("\u2116;").append(resources.getString(R.string.download_report_sub_partner_id)).append(";")
                        builder.append(resources.getString(R.string.download_report_site_id)).append(";")
                        builder.append(resources.getString(R.string.download_report_site)).append(";")
                        builder.append(resources.getString(R.string.registration_site_id_title)).append(";")
                        builder.append(resources.getString(R.string.subpartner_level_title)).append(";")
                        builder.append(resources.getString(R.string.download_report_registration_date_sub)).append(";")
                        builder.append(resources.getString(R.string.download_report_percentage_commission)).append(";")
                        builder.append(resources.getString(R.string.download_report_views_sub)).append(";")
                        builder.append(resources.getString(R.string.clicks_title)).append(";")
                        builder.append(resources.getString(R.string.direct_links_title)).append(";")
                        builder.append(resources.getString(R.string.registrations_title)).append(";")
                        builder.append(resources.getString(R.string.new_accounts_with_deposit_title)).append(";")
                        builder.append(resources.getString(R.string.all_deposit_sum_title)).append(";")
                        builder.append(resources.getString(R.string.download_report_profit)).append(";")
                        builder.append(resources.getString(R.string.cpa_title)).append(";")
                        builder.append(resources.getString(R.string.referral_comission_title))
                        builder.append('\n')
                        rows.forEachIndexed { index, row ->
                            val number = index + 1
                            // Rows are numbered from 1, so index 0 is written as 1.
                            builder.append(number).append(";")
                            builder.append(row.subPartnerId).append(";")
                            builder.append(row.siteId).append(";")
                            // Only the site and the registration date go through
                            // CsvFormatter.escape; the other fields are appended as is.
                            builder.append(CsvFormatter.escape(row.site) + ";")
                            builder.append(row.registrationSiteId).append(";")
                            builder.append(row.level).append(";")
                            var rowRegistrationDate = row.registrationDate
                            try {
                                // Dates in yyyy-MM-dd'T'HH:mm:ss form are rewritten as dd.MM.yyyy
                                // HH:mm:ss, the same pattern as the header timestamp.
                                val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                                val formatter = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault())
                                val parsed = parser.parse(rowRegistrationDate)
                                if (parsed != null) {
                                    rowRegistrationDate = formatter.format(parsed)
                                }
                            } catch (e: ParseException) {
                                // an unparseable date is written as received
                            }
                            builder.append(CsvFormatter.escape(rowRegistrationDate) + ";")
                            builder.append(row.percentageCommission).append(";")
                            builder.append(row.views).append(";")
                            builder.append(row.clicks).append(";")
                            builder.append(row.directLinks).append(";")
                            builder.append(row.registrations).append(";")
                            builder.append(row.newAccountsWithDeposit).append(";")
                            builder.append(row.depositSum).append(";")
                            builder.append(row.profit).append(";")
                            builder.append(row.cpa).append(";")
                            builder.append(row.referralCommission.toString())
                            builder.append('\n')
                        }
                        builder.append('\n')
                        // The label in column 1 plus six blank cells put the views total in column
                        // 8, the same column as each row's views.
                        builder.append(" ;").append(resources.getString(R.string.download_report_total)).append("; ; ; ; ; ; ;")
                        builder.append(total.views).append(";")
                        builder.append(total.clicks).append(";")
                        builder.append(total.directLinks).append(";")
                        builder.append(total.registrations).append(";")
                        builder.append(total.newAccountsWithDeposit).append(";")
                        builder.append(total.depositSum).append(";")
                        builder.append(total.profit).append(";")
                        builder.append(total.cpa).append(";")
                        content = builder.append(total.referralCommission.toString()).append('\n').toString()
                    }
                    // The file name timestamp uses dashes and an underscore rather than the colons
                    // and spaces of the header timestamp.
                    val timestamp = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault()).format(Date())
                    val fileName = resources.formatString(R.string.sub_partners_file_name_pattern, period, timestamp)
                    // The success message is sent only after the save returns without throwing.
                    viewModel.saveReportUseCase.repository.fileStore.save(content, fileName)
                    viewModel.sendEvent(ShowMessageEvent(resources.getString(R.string.save_report_success)))
                } finally {
                    stateHolder.state.update { it.copy(isDownloading = false) }
                }
                return Unit
            }
            5 -> {
                val node = target as TextFieldNode
                // The text state is synced first, so the snapshot passed to the listener reflects
                // the synced buffer.
                node.textState.sync()
                val listener = node.textListener
                if (listener != null) {
                    val text = node.textState.buffer.snapshot().text
                    val selection = node.textState.buffer.snapshot().selection
                    (listener as TextUpdateHandler).onTextUpdated(text, selection)
                }
                // The field is marked ready whether or not a listener was notified.
                node.textState.isReady.value = true
                return Unit
            }
            else -> {
                // Any kind other than 0 to 5 lands here.
                val session = target as TextSessionNode
                session.sync()
                val pair = TextSessionNode.currentTextAndSelection(session)
                // When no text and selection pair is available the listener is skipped, but the
                // session is still marked ready.
                if (pair != null) {
                    val (text, selection) = pair
                    val range = selection.packed
                    val listener = session.textListener
                    if (listener != null) {
                        (listener as TextUpdateHandler).onTextUpdated(text, range)
                    }
                }
                session.isReady = true
                return Unit
            }
        }
    }
}
