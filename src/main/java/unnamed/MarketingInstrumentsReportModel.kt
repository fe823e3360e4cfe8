/*
 * Report made of a mutable list of item rows plus one total row.
 */
package unnamed

data class MarketingInstrumentsReportModel(
    val marketingInstrumentsReportItemModelList: ArrayList<MarketingInstrumentsReportTotalItemModel>,
    val total: MarketingInstrumentsReportTotalItemModel
)
