/*
 * Turns report state into screen models, with kind, fixed at construction, choosing one of five
 * mappings in invoke. Each branch casts param and the values read from the mapper's state holders
 * to concrete types, so those states must hold exactly the types cast to or the call throws. Kind
 * 0 yields a Boolean, kind 1 a content, empty or error state for a list of items, kind 2 the three
 * filter cells, kind 3 the profit block, and any other kind an active or inactive filter icon.
 */
package unnamed

import org.melvorix.uikit.core.CellCornersType

/**
 * mapper supplies both the state holders read during mapping and the dispatcher used for string
 * lookups.
 */
class ReportScene(
    private val mapper: StateMapper,
    private val kind: Int
): Function1<Any, Any> {


    /**
     * The return type varies with kind, so a caller has to cast the Any result to what the kind it
     * built produces.
     */
    override operator fun invoke(param: Any): Any = when (kind) {
        0 -> {
            val state = param as StateValueHolder<*>
            val report = state.current() as List<*>
            when {
                // True only when the list in param is non-empty and the mode state currently holds
                // false; for example three items with mode true give false, and an empty list
                // gives false whatever the mode.
                report.isNotEmpty() && !((mapper.modeState.value as StateValueHolder<*>).current() as Boolean) -> {
                    true
                }
                else -> false
            }
        }

        1 -> {
            // The cast does not check element types; each element is cast to ReportItemData again
            // below, where a wrong element fails.
            val items = param as List<ReportItemData>
            when {
                items.isNotEmpty() -> {
                    // An item id found in this set makes that cell expanded.
                    val expanded = (mapper.setState.value as StateValueHolder<*>).current() as Set<Any?>
                    val uiModel = (mapper.eventSource.value as StateValueHolder<*>).current() as ReportFilterState
                    // filters maps an item id to the rows shown under it; an id with no entry gets
                    // an empty persistent list.
                    val expandedMap = uiModel.filters
                    val versionList =
                        items.mapIndexed { index, item ->
                            val itemData = item as ReportItemData
                            val itemId = itemData.id
                            val title = itemData.title
                            // count is the last index, not the size: for three items it is 2, and
                            // the calls pass index 0, 1 and 2 alongside it.
                            val count = items.size - (1)
                            val cornerType = CellCornersType.Companion.a(index, count)
                            val isExpanded = expanded.contains(itemId)
                            val details = expandedMap[itemId]
                            val rows = details ?: SharedUtils.toPersistentList(emptyList())
                            val expandableParams = ReportCellExpandableParams(
                                title = title,
                                icon = null,
                                cornerType = cornerType,
                                isExpanded = isExpanded,
                                items = rows
                            )
                            FullReportCellListUiModel(
                                id = itemId,
                                data = expandableParams
                            )
                        }

                    // This state is built only from a non-empty list, so it never carries an empty
                    // one.
                    ReportContentState(
                        list = SharedUtils.toPersistentList(versionList)
                    )
                }
                else -> {
                    // For an empty list, a true flagState gives ReportEmptyState and a false one
                    // gives an error state titled with the empty-by-filters string.
                    val value = (mapper.flagState.value as StateValueHolder<*>).current() as Boolean
                    if (value) {
                        ReportEmptyState
                    } else {
                        val emptyTitle = mapper.dispatcher.getString(StringRes.empty_report_by_filters_title)
                        ReportErrorState(title = emptyTitle)
                    }
                }
            }


        }

        // param must hold ReportDetails; the cells are added in fixed order: period, currency,
        // source.
        2 -> {
            val reportState = param as StateValueHolder<*>
            val you = reportState.current() as ReportDetails
            val repo = mapper.dispatcher
            buildList {
                // The period click action carries reportPeriod() of the period, while the shown
                // text depends on its concrete type: a ReportPeriodHolder is formatted by
                // formatDate, a PeriodRange shows start and end joined by a dash, and any other
                // type goes to UnreachableBranch.fail().
                val period = you.period.reportPeriod()
                add(
                    ReportCell(
                        text = when (val handler = you.period) {
                            is ReportPeriodHolder -> {
                                formatDate(
                                    period = handler.date,
                                    repo = repo
                                )
                            }

                            is PeriodRange -> {
                                "${handler.start} - ${handler.end}"
                            }
                            else -> UnreachableBranch.fail()
                        },
                        clickable = true,
                        action = PeriodClickAction(action = period)
                    )
                )
                // An empty currency text falls back to the currency title string; the cell is
                // always clickable and its action carries the currency id.
                val currency = you.currency
                add(
                    ReportCell(
                        text = currency.text.ifEmpty { repo.getString(StringRes.currency_title) },
                        clickable = true,
                        action = CurrencyClickAction(currencyId = currency.id)
                    )
                )
                // A source id of -1 makes the cell neither clickable nor highlighted;
                // independently, an empty source text falls back to the source title string.
                val v = you.source
                add(
                    ReportCell(
                        text = v.text.ifEmpty {
                            repo.getString(StringRes.source_title)
                        },
                        clickable = v.id != -1L,
                        highlighted = v.id != -1L,
                        action = SourceClickAction
                    )
                )
            }
        }

        // param is not read here: details come from choiceState, the flag from flagState and
        // totals from tagState.
        3 -> {
            val reportState = (mapper.choiceState.value as StateValueHolder<*>)
            val value = reportState.current() as ReportDetails
            val currency = value.currency.text
            val value2 = (mapper.flagState.value as StateValueHolder<*>).current() as Boolean
            val uiModel = (mapper.tagState.value as StateValueHolder<*>).current() as FullReportTotalState
            val repo = mapper.dispatcher
            when {
                // A true flag gives EmptyProfitState before totals are looked at.
                value2 -> EmptyProfitState
                else -> {
                    val detailsTotal = uiModel.total
                    val expanded = uiModel.totalExpanded
                    val setTotal = detailsTotal
                    when {
                        // With totals present, the headline is the commission amount formatted
                        // with the currency text, each money row's visibility comes from
                        // selectMinTimeout on its own amount, and the registrations row uses the
                        // configured rowDefault.
                        setTotal != null -> {
                            val listProgress = setTotal.commissionAmount
                            val allProfit = repo.getString(StringRes.all_profit)
                            val formattedTotal = NumberFormatter.format(currencySymbol = currency, value = listProgress)
                            // The summary's visibility comes from selectMaxTimeout on the
                            // commission amount, unlike the rows.
                            val totalIcon = ProtoComposeUtils.selectMaxTimeout(events = listProgress)
                            val list = listOf(
                                ProfitRow(
                                    title = repo.getString(StringRes.registrations_title),
                                    value = setTotal.registrations.toString(),
                                    visibilityState = AppConfig.get().settings.rowDefault
                                ),
                                ProfitRow(
                                    title = repo.getString(StringRes.bonus_sum_title),
                                    value = NumberFormatter.format(currencySymbol = currency, value = setTotal.bonuses),
                                    visibilityState = ProtoComposeUtils.selectMinTimeout(events = setTotal.bonuses)
                                ),
                                ProfitRow(
                                    title = repo.getString(StringRes.company_profit_title),
                                    value = NumberFormatter.format(currencySymbol = currency, value = setTotal.companyProfit),
                                    visibilityState = ProtoComposeUtils.selectMinTimeout(events = setTotal.companyProfit)
                                ),
                                ProfitRow(
                                    title = repo.getString(StringRes.comission_rs_title),
                                    value = NumberFormatter.format(currencySymbol = currency, value = setTotal.commissionRs),
                                    visibilityState = ProtoComposeUtils.selectMinTimeout(events = setTotal.commissionRs)
                                ),
                                ProfitRow(
                                    title = repo.getString(StringRes.cpa_title),
                                    value = NumberFormatter.format(currencySymbol = currency, value = setTotal.commissionCpa),
                                    visibilityState = ProtoComposeUtils.selectMinTimeout(events = setTotal.commissionCpa)
                                )
                            )
                            ProfitContent(
                                ProfitSummary(
                                    title = allProfit,
                                    total = formattedTotal,
                                    expanded = expanded,
                                    rows = list,
                                    visibilityState = totalIcon
                                )
                            )
                        }
                        else -> {
                            // Without totals the same five titles are shown with zeros formatted
                            // with an empty currency symbol, every row uses rowDefault, the
                            // summary uses totalDefault, and expanded still comes from the state.
                            val zeroTotal = NumberFormatter.format("", 0.0)
                            val hidden = AppConfig.get().settings.totalDefault
                            val emptyTitle = repo.getString(StringRes.all_profit)
                            val zeroRows = listOf(
                                ProfitRow(
                                    title = repo.getString(StringRes.registrations_title),
                                    value = "0",
                                    visibilityState = AppConfig.get().settings.rowDefault
                                ),
                                ProfitRow(
                                    title = repo.getString(StringRes.bonus_sum_title),
                                    value = NumberFormatter.format("", 0.0),
                                    visibilityState = AppConfig.get().settings.rowDefault
                                ),
                                ProfitRow(
                                    title = repo.getString(StringRes.company_profit_title),
                                    value = NumberFormatter.format("", 0.0),
                                    visibilityState = AppConfig.get().settings.rowDefault
                                ),
                                ProfitRow(
                                    title = repo.getString(StringRes.comission_rs_title),
                                    value = NumberFormatter.format("", 0.0),
                                    visibilityState = AppConfig.get().settings.rowDefault
                                ),
                                ProfitRow(
                                    title = repo.getString(StringRes.cpa_title),
                                    value = NumberFormatter.format("", 0.0),
                                    visibilityState = AppConfig.get().settings.rowDefault
                                )
                            )
                            ProfitContent(
                                ProfitSummary(
                                    title = emptyTitle,
                                    total = zeroTotal,
                                    expanded = expanded,
                                    rows = zeroRows,
                                    visibilityState = hidden
                                )
                            )
                        }
                    }
                }
            }
        }

        else -> {
            // param must hold ReportDetails, compared field by field with the details in
            // categoryState.
            val state = param as StateValueHolder<*>
            val value = state.current() as ReportDetails
            val uiModel = (mapper.categoryState.value as StateValueHolder<*>)
            val value2 = uiModel.current() as ReportDetails
            val hasRealSource = value.source.id != -1L
            val currencyMatches = value.currency.text == value2.currency.text
            val periodChanged = value.period.reportPeriod() != value2.period.reportPeriod()
            // The inactive icon needs all three: source id -1, equal currency text and equal
            // report periods; for example, a changed period alone already gives the active icon.
            when {
                !hasRealSource && currencyMatches && !periodChanged ->
                    IconResources.ic_glyph_filter_line_inactive

                else -> IconResources.ic_glyph_filter_line_active
            }
        }
    }

}
