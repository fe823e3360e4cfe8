/*
 * Pairs a nullable commission calculation type with its nullable numeric value.
 */
package unnamed

import com.dordenex.user.api.domain.models.CommissionCalculationTypeEnum

data class RevenueLevelTypesModel(
    val levelTypeId: CommissionCalculationTypeEnum?,

    val levelTypeValue: Double?
)
