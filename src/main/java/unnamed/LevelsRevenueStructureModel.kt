/*
 * A revenue level with its number and commission percentage, both nullable, and its level types.
 */
package unnamed

data class LevelsRevenueStructureModel(
    val levelNumber: Int?,
    val commissionPercentage: Int?,
    val levelTypes: List<Any?>
)
