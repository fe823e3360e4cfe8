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
    ;

    companion object {
        /**
         * The server's calculation type id (a guess: 1 to 7 in the order above); any other id,
         * or none, is UNSPECIFIED.
         */
        fun fromId(id: Int?): CommissionCalculationTypeEnum =
            if (id != null && id in 1..UNSPECIFIED.ordinal) entries[id - 1] else UNSPECIFIED
    }
}
