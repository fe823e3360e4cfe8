/*
 * Suspend helpers that drive the marketing instruments view model. restoreFilter merges saved or
 * default filter values into the state and then reloads reports. exportReport sets isExporting,
 * builds a semicolon-separated report from the current UiState and saves it under a name holding
 * the period and time. Both write state only through compare-and-set retry loops on
 * stateHolder.state, so a concurrent update is never overwritten with a stale copy. The export
 * flag is cleared in a finally block, so it is reset even when saving throws.
 */
package unnamed

import com.dordenex.core.models.ReportPeriod
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.MarketingInstrumentsReportTotalItemModel
import unnamed.MarketingInstrumentsReportTotalItemModel as ReportItem
import unnamed.MarketingInstrumentsSideEffect.ShareTextState as ShareRationaleState
import unnamed.SelectionItems as Content
import unnamed.UserInfo as ProfileData

internal object ReportExportLambda {

    /**
     * loadDefaults runs before the saved state is read, so a saved filter always wins over the
     * defaults when it differs from the sentinel filter.
     */
    suspend fun restoreFilter(marketingInstrumentsViewModel: MarketingInstrumentsViewModel) {
        val reportDefaults = marketingInstrumentsViewModel.settingsRepository.loadDefaults()

        val marketingInstrumentsPeriod = reportDefaults.marketingInstrumentsPeriod
        val marketingInstrumentsSiteListingModel = reportDefaults.marketingInstrumentsSiteListingModel
        // Only siteId and site are carried over from the site listing into the filter's site
        // value.
        val marketingInstrumentsSiteListingModel2 = EmptyString(marketingInstrumentsSiteListingModel.siteId, marketingInstrumentsSiteListingModel.site)
        val currency = Content.toSelectionItem(reportDefaults.currencyListingModel)
        val mediaTypeListingModel = reportDefaults.mediaTypeListingModel

        // A missing or still-default saved filter is replaced by one built from the report defaults.
        var filter = marketingInstrumentsViewModel.savedState.get("MARKETING_INSTRUMENTS_REPORT_FILTER_STATE_KEY") as ReportFilterData?
        if (filter == ReportFilterData(EmptyString(-1L, ""), PeriodDate(ReportPeriod.YESTERDAY), EmptyString(-1L, ""), "", EmptyString(-1L, "")) || filter == null) {
            // The rebuilt filter keeps an empty sub id, since the defaults supply no sub id.
            filter = ReportFilterData(currency, PeriodDate(marketingInstrumentsPeriod), marketingInstrumentsSiteListingModel2, "", EmptyString(mediaTypeListingModel.id, mediaTypeListingModel.value))
        }
        // Each pass rereads the state value, so a failed compareAndSet simply retries against the
        // newer value.
        while (true) {
            val stateValue = marketingInstrumentsViewModel.stateHolder.state.value
            // A filter chosen while the defaults loaded stays as chosen.
            if (marketingInstrumentsViewModel.stateHolder.state.compareAndSet(stateValue, if (stateValue.filterValues != MarketingInstrumentsState().filterValues) stateValue else stateValue.copy(filterValues = filter))) {
                // Runs once, after the swap succeeds, even when the existing filter was kept
                // unchanged.
                marketingInstrumentsViewModel.reloadReports()
                return
            }
        }
    }

    /**
     * Reads the state several times through the view model after the flag is set, so all fields
     * come from the state current at each read rather than from one snapshot.
     */
    suspend fun exportReport(marketingInstrumentsViewModel: MarketingInstrumentsViewModel) {
        while (true) {
            val stateValue = marketingInstrumentsViewModel.stateHolder.state.value
            // Only isExporting changes here; every other field of the freshly read value is
            // preserved.
            if (marketingInstrumentsViewModel.stateHolder.state.compareAndSet(stateValue, (stateValue as UiState).copy(isExporting = true))) {
                break
            }
        }
        val affiliateId = (marketingInstrumentsViewModel.permissionChecker.loadProfile(false) as ProfileData).affiliateId
        // The period text is built once and reused both in the metadata row and in the file name.
        val str = marketingInstrumentsViewModel.resources.getFormattedString(StringResources.period_with_dash, (marketingInstrumentsViewModel.state as UiState).filter.period.startDate(), (marketingInstrumentsViewModel.state as UiState).filter.period.endDate())
        // A site id of -1, the value used by the sentinel filter, is written as the empty-value
        // placeholder text instead of a number.
        val a2 = if ((marketingInstrumentsViewModel.state as UiState).filter.site.id.toInt() == -1) {
            marketingInstrumentsViewModel.resources.getString(StringResources.download_report_value_empty)
        } else {
            (marketingInstrumentsViewModel.state as UiState).filter.site.id.toString()
        }
        val list = (marketingInstrumentsViewModel.state as UiState).reportItems
        val str2 = (marketingInstrumentsViewModel.state as UiState).filter.currency.name
        var str3 = (marketingInstrumentsViewModel.state as UiState).filter.mediaType.name
        // An empty media type name or sub id is replaced by the same placeholder, so no metadata
        // cell is left blank.
        if (str3.length == 0) {
            str3 = marketingInstrumentsViewModel.resources.getString(StringResources.download_report_value_empty)
        }
        var str4 = (marketingInstrumentsViewModel.state as UiState).filter.subId
        if (str4.length == 0) {
            str4 = marketingInstrumentsViewModel.resources.getString(StringResources.download_report_value_empty)
        }
        var marketingInstrumentsReportTotalItemModel = (marketingInstrumentsViewModel.state as UiState).totals.totalItem
        // Without totals, a zero-filled item is used so the totals row still prints zeros and
        // empty strings.
        if (marketingInstrumentsReportTotalItemModel == null) {
            marketingInstrumentsReportTotalItemModel = MarketingInstrumentsReportTotalItemModel(0, "", 0, "", "", "", 0, 0, 0, 0.0, 0, 0, 0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0, 0)
        }
        val marketingInstrumentsReportTotalItemModel2 = marketingInstrumentsReportTotalItemModel
        var str5 = ""
        // With no report items the saved content stays the empty string; the file is still saved
        // and the success message is still posted.
        if (!list.isEmpty()) {
            // Generation time in the default locale, written into the metadata row.
            val format = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault()).format(Date())
            val sb2 = StringBuilder()
            // The first header row's cells are: blank, section title, blank, period label, then
            // affiliate id, currency, site id, media type and sub id labels.
            ProviderUtils.appendConcat3(" ;", marketingInstrumentsViewModel.resources.getString(StringResources.marketing_instruments), ";", sb2)
            ProviderUtils.appendConcat3(" ;", marketingInstrumentsViewModel.resources.getString(StringResources.reports_settings_period), ";", sb2)
            ProviderHelper.appendSuffixed(marketingInstrumentsViewModel.resources, StringResources.download_report_affiliate_id, ";", sb2)
            ProviderHelper.appendSuffixed(marketingInstrumentsViewModel.resources, StringResources.currency_title, ";", sb2)
            ProviderHelper.appendSuffixed(marketingInstrumentsViewModel.resources, StringResources.download_report_site_id, ";", sb2)
            ProviderHelper.appendSuffixed(marketingInstrumentsViewModel.resources, StringResources.reports_settings_media_type, ";", sb2)
            sb2.append(marketingInstrumentsViewModel.resources.getString(StringResources.marketing_affiliate_links_sub_id_hint))
            sb2.append('\n')
            // The value row mirrors that header: a blank cell, the generation time, a blank cell,
            // the period, then affiliate id, currency, site, media type and sub id, so each value
            // sits under its label.
            val sb3 = StringBuilder(" ;")
            ProviderUtils.appendFour(sb3, format, "; ;", str, ";")
            sb3.append(affiliateId)
            sb3.append(";")
            sb3.append(str2)
            ProviderUtils.appendFour(sb3, ";", a2, ";", str3)
            sb3.append(";")
            sb3.append(str4)
            sb2.append(sb3.toString())
            // A blank line separates the metadata block from the table.
            sb2.append("\n\n")
            // Table header: the number column comes first, then one label per item field in the
            // order the rows below write them; only the last label, unique installations, has no
            // trailing separator.
            ProviderUtils.appendConcat3("\u2116;", marketingInstrumentsViewModel.resources.getString(StringResources.download_report_media_id), ";", sb2)
            ProviderHelper.appendSuffixed(marketingInstrumentsViewModel.resources, StringResources.download_report_promo_name, ";", sb2)
            ProviderHelper.appendSuffixed(marketingInstrumentsViewModel.resources, StringResources.download_report_site_id, ";", sb2)
            ProviderHelper.appendSuffixed(marketingInstrumentsViewModel.resources, StringResources.download_report_site, ";", sb2)
            ProviderHelper.appendSuffixed(marketingInstrumentsViewModel.resources, StringResources.marketing_affiliate_links_sub_id_hint, ";", sb2)
            ProviderHelper.appendSuffixed(marketingInstrumentsViewModel.resources, StringResources.reports_settings_media_type, ";", sb2)
            ProviderHelper.appendSuffixed(marketingInstrumentsViewModel.resources, StringResources.views_title, ";", sb2)
            ProviderHelper.appendSuffixed(marketingInstrumentsViewModel.resources, StringResources.clicks_title, ";", sb2)
            ProviderHelper.appendSuffixed(marketingInstrumentsViewModel.resources, StringResources.direct_links, ";", sb2)
            ProviderHelper.appendSuffixed(marketingInstrumentsViewModel.resources, StringResources.download_report_ctr, ";", sb2)
            ProviderHelper.appendSuffixed(marketingInstrumentsViewModel.resources, StringResources.registrations_title, ";", sb2)
            ProviderHelper.appendSuffixed(marketingInstrumentsViewModel.resources, StringResources.registration_clicks_ratio_title, ";", sb2)
            ProviderHelper.appendSuffixed(marketingInstrumentsViewModel.resources, StringResources.accounts_with_deposit_title, ";", sb2)
            ProviderHelper.appendSuffixed(marketingInstrumentsViewModel.resources, StringResources.registrations_with_deposit_title, ";", sb2)
            ProviderHelper.appendSuffixed(marketingInstrumentsViewModel.resources, StringResources.new_accounts_with_deposit_title, ";", sb2)
            ProviderHelper.appendSuffixed(marketingInstrumentsViewModel.resources, StringResources.registration_ratio_title, ";", sb2)
            ProviderHelper.appendSuffixed(marketingInstrumentsViewModel.resources, StringResources.deposit_sum_title, ";", sb2)
            ProviderHelper.appendSuffixed(marketingInstrumentsViewModel.resources, StringResources.bonus_sum_title, ";", sb2)
            ProviderHelper.appendSuffixed(marketingInstrumentsViewModel.resources, StringResources.company_profit_overall_title, ";", sb2)
            ProviderHelper.appendSuffixed(marketingInstrumentsViewModel.resources, StringResources.download_report_rs, ";", sb2)
            ProviderHelper.appendSuffixed(marketingInstrumentsViewModel.resources, StringResources.cpa_title, ";", sb2)
            ProviderHelper.appendSuffixed(marketingInstrumentsViewModel.resources, StringResources.download_report_ratio_number_registrations_to_installations, ";", sb2)
            sb2.append(marketingInstrumentsViewModel.resources.getString(StringResources.download_report_unique_installations))
            sb2.append('\n')
            // Rows are numbered from 1: the item at index 0 gets number 1.
            list.forEachIndexed { index, obj ->
                val number = index + 1
                // The items must be MarketingInstrumentsReportTotalItemModel instances; the cast
                // throws otherwise.
                val reportItem = obj as ReportItem
                ProviderHelper.appendIntWithSuffix(sb2, number, ";")
                ProviderHelper.appendIntWithSuffix(sb2, reportItem.mediaId, ";")
                // Text fields go through MoneyFormatter.format before their separator is added,
                // while numeric fields are appended directly.
                sb2.append(MoneyFormatter.format(reportItem.promoName) + ";")
                ProviderHelper.appendIntWithSuffix(sb2, reportItem.siteId, ";")
                sb2.append(MoneyFormatter.format(reportItem.site) + ";")
                sb2.append(MoneyFormatter.format(reportItem.subId) + ";")
                sb2.append(MoneyFormatter.format(reportItem.mediaType) + ";")
                ProviderHelper.appendIntWithSuffix(sb2, reportItem.views, ";")
                ProviderHelper.appendIntWithSuffix(sb2, reportItem.clicks, ";")
                ProviderHelper.appendIntWithSuffix(sb2, reportItem.directLinks, ";")
                ProviderHelper.appendDouble(reportItem.ctr, ";", sb2)
                ProviderHelper.appendIntWithSuffix(sb2, reportItem.registrations, ";")
                ProviderHelper.appendDouble(reportItem.registrationClicksRatio, ";", sb2)
                ProviderHelper.appendIntWithSuffix(sb2, reportItem.accountsWithDeposit, ";")
                ProviderHelper.appendIntWithSuffix(sb2, reportItem.registrationsWithDeposit, ";")
                ProviderHelper.appendIntWithSuffix(sb2, reportItem.newAccountsWithDeposit, ";")
                ProviderHelper.appendDouble(reportItem.registrationRatio, ";", sb2)
                ProviderHelper.appendDouble(reportItem.depositSum, ";", sb2)
                ProviderHelper.appendDouble(reportItem.bonusSum, ";", sb2)
                ProviderHelper.appendDouble(reportItem.companyProfit, ";", sb2)
                ProviderHelper.appendDouble(reportItem.revenueShare, ";", sb2)
                ProviderHelper.appendDouble(reportItem.cpa, ";", sb2)
                ProviderHelper.appendDouble(reportItem.registrationsToInstallationsRatio, ";", sb2)
                // The last column ends with a newline instead of a separator, matching the header.
                sb2.append(reportItem.uniqueInstallations.toString())
                sb2.append('\n')
            }
            sb2.append('\n')
            // The label sits in the media id column; after its separator the five " ;" cells fill
            // promo name, site id, site, sub id and media type, so the totals start under views.
            ProviderUtils.appendConcat3(" ;", marketingInstrumentsViewModel.resources.getString(StringResources.download_report_total), "; ; ; ; ; ;", sb2)
            ProviderHelper.appendIntWithSuffix(sb2, marketingInstrumentsReportTotalItemModel2.views, ";")
            ProviderHelper.appendIntWithSuffix(sb2, marketingInstrumentsReportTotalItemModel2.clicks, ";")
            ProviderHelper.appendIntWithSuffix(sb2, marketingInstrumentsReportTotalItemModel2.directLinks, ";")
            ProviderHelper.appendDouble(marketingInstrumentsReportTotalItemModel2.ctr, ";", sb2)
            ProviderHelper.appendIntWithSuffix(sb2, marketingInstrumentsReportTotalItemModel2.registrations, ";")
            ProviderHelper.appendDouble(marketingInstrumentsReportTotalItemModel2.registrationClicksRatio, ";", sb2)
            ProviderHelper.appendIntWithSuffix(sb2, marketingInstrumentsReportTotalItemModel2.accountsWithDeposit, ";")
            ProviderHelper.appendIntWithSuffix(sb2, marketingInstrumentsReportTotalItemModel2.registrationsWithDeposit, ";")
            ProviderHelper.appendIntWithSuffix(sb2, marketingInstrumentsReportTotalItemModel2.newAccountsWithDeposit, ";")
            ProviderHelper.appendDouble(marketingInstrumentsReportTotalItemModel2.registrationRatio, ";", sb2)
            ProviderHelper.appendDouble(marketingInstrumentsReportTotalItemModel2.depositSum, ";", sb2)
            ProviderHelper.appendDouble(marketingInstrumentsReportTotalItemModel2.bonusSum, ";", sb2)
            ProviderHelper.appendDouble(marketingInstrumentsReportTotalItemModel2.companyProfit, ";", sb2)
            ProviderHelper.appendDouble(marketingInstrumentsReportTotalItemModel2.revenueShare, ";", sb2)
            ProviderHelper.appendDouble(marketingInstrumentsReportTotalItemModel2.cpa, ";", sb2)
            ProviderHelper.appendDouble(marketingInstrumentsReportTotalItemModel2.registrationsToInstallationsRatio, ";", sb2)
            sb2.append(marketingInstrumentsReportTotalItemModel2.uniqueInstallations.toString())
            sb2.append('\n')
            str5 = sb2.toString()
        }
        // The file name is built from the same period text and a second timestamp using hyphens
        // and an underscore in place of dots, colons and a space.
        val b2 = marketingInstrumentsViewModel.resources.getFormattedString(StringResources.marketing_instruments_file_name_pattern, str, SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault()).format(Date()))
        try {
            // The success side effect is posted only if saveFile returns normally; an exception
            // skips it and propagates after the finally block.
            marketingInstrumentsViewModel.marketingStore.repository.dataSource.saveFile(str5, b2)
            marketingInstrumentsViewModel.postSideEffect(ShareRationaleState(marketingInstrumentsViewModel.resources.getString(StringResources.save_report_success)))
        } finally {
            // Same compare-and-set retry as above, clearing the export flag, whether the save
            // succeeded or failed.
            while (true) {
                val stateValue2 = marketingInstrumentsViewModel.stateHolder.state.value
                if (marketingInstrumentsViewModel.stateHolder.state.compareAndSet(stateValue2, (stateValue2 as UiState).copy(isExporting = false))) {
                    break
                }
            }
        }
    }
}
