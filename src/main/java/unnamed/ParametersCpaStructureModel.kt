/*
 * Holds one CPA structure parameter; every field is nullable, so any may be absent.
 */
package unnamed

import com.dordenex.user.api.domain.models.CommissionCalculationTypeEnum

data class ParametersCpaStructureModel(
    val parameterNumber: Int?,
    val commissionType: CommissionCalculationTypeEnum?,
    val numberPlayersForPeriod: Double?
)
