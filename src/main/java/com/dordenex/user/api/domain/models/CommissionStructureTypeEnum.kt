package com.dordenex.user.api.domain.models

/**
 * Kind of a commission structure: the server's structureType RS, CPA or REF; anything else is
 * UNSPECIFIED.
 */
enum class CommissionStructureTypeEnum {
    REVENUE_SHARE,
    CPA,
    REFERRAL,
    UNSPECIFIED,
}
