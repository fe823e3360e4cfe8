/*
 * Maps one of six report state types to its UI form, choosing the branch by the id fixed at
 * construction. Each branch first stores the state's filter through storage.save under a report
 * key, but only when it differs from that report's default filter. In that default, options have
 * id -1 and an empty name, and the period is yesterday. The first five branches pass the state and
 * repo to a wrapper type; the last builds a SummaryReportUiState with filter chips itself. The
 * input must be the type its branch casts to, or a ClassCastException is thrown.
 */
package unnamed

import com.dordenex.core.models.ReportPeriod
import androidx.lifecycle.SavedStateHandle as ParameterStore
import unnamed.EmptyString as FilterOption
import unnamed.PlayersReportFilterState as PromoCodeParams
import unnamed.PaymentHistoryStateHolder as ReportViewModel

/**
 * Implements Function1 over Any? so one class can serve every report.
 */
class ReportFilterMapper : Function1<Any?, Any?> {
    val storage: ParameterStore
    val repo: ResourceProvider3
    val id: Int
    constructor(storage: ParameterStore, repo: ResourceProvider3, id: Int) : super() {
        this.storage = storage
        this.repo = repo
        this.id = id
    }
    override fun invoke(p1: Any?): Any? {
        // Ids 0 to 4 have their own branches; any other id is treated as the summary report.
        when (id) {
            0 -> {
                return run {
                    val p1 = p1 as FullReportState
                    // A filter equal to the default is not written, so storage keeps whatever was
                    // saved before.
                    if (p1.filter != ReportDetails(FilterOption(-1L, ""), PeriodDate(ReportPeriod.YESTERDAY), FilterOption(-1L, ""))) {
                        storage.save(p1.filter, "REPORT_FILTER_STATE_KEY")
                    }
                    return@run StateMapper(p1, repo)
                }
            }
            1 -> {
                return run {
                    val p1 = p1 as UiState
                    if (p1.filter != ReportFilterData(FilterOption(-1L, ""), PeriodDate(ReportPeriod.YESTERDAY), FilterOption(-1L, ""), "", FilterOption(-1L, ""))) {
                        storage.save(p1.filter, "MARKETING_INSTRUMENTS_REPORT_FILTER_STATE_KEY")
                    }
                    return@run StateMapper(p1, repo)
                }
            }
            2 -> {
                return run {
                    val p1 = p1 as PaymentHistoryState
                    if (p1.filter != PaymentHistoryFilterState(FilterOption(-1L, ""), PeriodDate(ReportPeriod.YESTERDAY))) {
                        // Case 0, this case and the summary case all write under the same key.
                        storage.save(p1.filter, "REPORT_FILTER_STATE_KEY")
                    }
                    return@run ReportViewModel(p1, repo)
                }
            }
            3 -> {
                return run {
                    val p1 = p1 as PlayersReportState
                    if (p1.filter != PromoCodeParams(FilterOption(-1L, ""), FilterOption(-1L, ""), "", -1, FilterOption(-1L, ""), FilterOption(-1L, ""), PeriodDate(ReportPeriod.YESTERDAY), false, false)) {
                        storage.save(p1.filter, "PLAYER_REPORT_FILTER_STATE_KEY")
                    }
                    return@run StateMapper(p1, repo)
                }
            }
            4 -> {
                return run {
                    val p1 = p1 as ReportUiState
                    if (p1.filter != SubPartnersReportFilterState(PeriodDate(ReportPeriod.YESTERDAY), FilterOption(-1L, ""), "")) {
                        storage.save(p1.filter, "SUB_REPORT_FILTER_STATE_KEY")
                    }
                    return@run StateMapper(p1, repo)
                }
            }
            else -> {
                return run {
                    val state = p1 as SummaryReportState
                    if (state.filter != ReportDataBundle(FilterOption(-1L, ""), FilterOption(-1L, ""), PeriodDate(ReportPeriod.YESTERDAY))) {
                        storage.save(state.filter, "REPORT_FILTER_STATE_KEY")
                    }
                    val reportId = state.isLoading
                    val accountId = state.isRefreshing
                    val availableBalance = state.items
                    
                    // Three chips are built in order: period, currency and source.
                    val filterParams = buildList {
                        val partnerFilter = state.filter.period
                        val currencyFilter = state.filter.currency
                        val siteFilter = state.filter.source
                        
                        // A PeriodDate is formatted from its period, and a PeriodRange becomes
                        // "from - to"; any other subtype makes the whole mapping return null.
                        val dateDescription = when (partnerFilter) {
                            is PeriodDate -> PeriodFormatter.format(partnerFilter.period, repo)
                            
                            is PeriodRange -> {
                                CommonUtils.concatThree(partnerFilter.from, " - ", partnerFilter.to)
                            }
                            else -> {
                                Unreachable.noWhenBranchMatched()
                                return@run null
                            }
                        }
                        
                        val idFormat = partnerFilter.reportPeriod()
                        add(
                            ReportCell(
                                dateDescription,
                                true,
                                false,
                                false,
                                PeriodHolder(idFormat),
                                12
                            )
                        )
                        
                        val currencyId = currencyFilter.id
                        // An empty name falls back to the currency title string, so the chip
                        // always shows text.
                        val currencyName = currencyFilter.name.takeIf { it.isNotEmpty() } 
                            ?: repo.getString(StringResources.currency_title)
                        
                        add(
                            ReportCell(
                                currencyName,
                                true,
                                false,
                                false,
                                CurrencyNavTarget(currencyId),
                                12
                            )
                        )
                        
                        val siteId = siteFilter.id
                        val siteName = siteFilter.name.takeIf { it.isNotEmpty() } 
                            ?: repo.getString(StringResources.source_title)
                        
                        // Both boolean flags of the source chip are true only when a site is
                        // chosen, that is, when its id is not -1.
                        add(
                            ReportCell(
                                siteName,
                                siteId != -1L,
                                siteId != -1L,
                                false,
                                SiteNavTarget,
                                8
                            )
                        )
                    }
                    
                    // The filter is active when a source is chosen, or when the currency or period
                    // differs from the initial filter. Currency is compared by name and period by
                    // reportPeriod(), so changing only the period already gives the active icon.
                    val isFilterActive = (state.filter.source.id != -1L) || 
                                        (state.filter.currency.name != state.initialFilter.currency.name) ||
                                        (state.filter.period.reportPeriod() != state.initialFilter.period.reportPeriod())
                    
                    val filterIcon = if (isFilterActive) {
                        IconResources.ic_glyph_filter_line_active
                    } else {
                        IconResources.ic_glyph_filter_line_inactive
                    }
                    
                    // The label names the action the toggle performs: collapse when expanded,
                    // expand otherwise.
                    val expandCollapseText = if (state.isExpanded) {
                        repo.getString(StringResources.collapse_info)
                    } else {
                        repo.getString(StringResources.expand_info)
                    }
                    
                    val isExpanded = state.isExpanded
                    SummaryReportUiState(
                        reportId,
                        accountId,
                        availableBalance,
                        filterParams,
                        isExpanded,
                        expandCollapseText,
                        filterIcon
                    )
                }
            }
        }
    }
}
