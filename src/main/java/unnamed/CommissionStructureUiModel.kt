/*
 * Holds the display fields of one commission structure, plus whether it is expanded.
 */
package unnamed

data class CommissionStructureUiModel(
    val showFullInfoText: String,
    val id: Int,
    val expanded: Boolean,
    val currency: String,
    val structureType: String,
    val commissionGroup: String,
    val startDate: String,
    val endDate: String,
    val description: String
)
