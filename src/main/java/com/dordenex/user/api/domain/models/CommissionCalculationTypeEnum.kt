package com.dordenex.user.api.domain.models

/**
 * How a commission is calculated, as the commission structure's descriptions and CPA parameters
 * name it (ParametersCpaStructureModel.commissionType, RevenueLevelTypesModel.levelTypeId); the
 * constants are those UiStateMapper names.
 */
enum class CommissionCalculationTypeEnum {
    PROFIT,
    TOTAL_BETS,
    REGISTRATION_WITH_DEPOSIT,
    DEPOSIT_SUM,
    REGISTRATION,
    TOTAL_BETS_CPA,
    NEW_DEPOSIT_SUM,
    UNSPECIFIED,
}
