/*
 * Fetches affiliate commissions, config and user profile from api.service for a given language and
 * turns the nullable response fields into non-null domain models. Missing strings become empty,
 * missing numbers 0L and missing booleans false. loadConfig and loadUserProfile also write their
 * result into the shared AffiliateStore, while loadCommissions only returns its result. The three
 * loaders do not depend on each other and can be called in any order.
 */
package unnamed

import com.dordenex.user.api.domain.models.CommissionCalculationTypeEnum
import com.dordenex.user.api.domain.models.CommissionStructureTypeEnum
import unnamed.AffiliateProfile as ProfileData
import unnamed.CpaParameterModel as ParametersCpaStructureModel
import unnamed.CpaStructureDescription as CpaDescription
import unnamed.PartnerMessenger as MessengerDto
import unnamed.RevenueShareLevelModel as LevelsRevenueStructureModel
import unnamed.SecurityActionName as LocalizedItem

class AffiliateRepository(
    private val store: AffiliateStore,
    private val api: AffiliateApi,
) {
    suspend fun loadCommissions(language: String): CommissionsResult {
        val response = api.service.fetchCommissions(language, "12.0")
        // A null list gives an empty result. An empty list also gives an empty result, through
        // mapIndexed below.
        val list = response.data.list ?: return CommissionsResult(emptyList())

        // Type codes are matched exactly. An unknown code such as "XYZ" maps to UNSPECIFIED with
        // EmptyStructureDescription, but the structure is still kept in the list.
        return CommissionsResult(
            structures = list.mapIndexed { index, dto ->
                val commissionType = when (dto.type) {
                    "RS" -> CommissionStructureTypeEnum.REVENUE_SHARE
                    "CPA" -> CommissionStructureTypeEnum.CPA
                    "REF" -> CommissionStructureTypeEnum.REFERRAL
                    else -> CommissionStructureTypeEnum.UNSPECIFIED
                }

                // Falls back to the empty description when the matching part is missing
                val description: StructureDescription = when (commissionType) {
                    CommissionStructureTypeEnum.REVENUE_SHARE -> {
                        val revDto = dto.revenueShare
                        revDto?.let {
                            // Null currency strings become empty, and null level lists, including
                            // each level's revenueLevels, become empty lists. Every calculation
                            // type, at structure, level and sub-level, goes through
                            // CommissionCalculationTypeEnum.fromId.
                            RevenueStructure(
                                baseCurrencyName = it.baseCurrencyName ?: "",
                                baseCurrencySymbol = it.baseCurrencySymbol ?: "",
                                baseCurrencyAbbr = it.baseCurrencyAbbr ?: "",
                                isFortune = it.isFortune,
                                isPoker = it.isPoker,
                                isNegativeRevShareActive = it.isNegativeRevShareActive,
                                isVip = it.isVip,
                                negativeRevenueCarryoverClause = it.negativeRevenueCarryoverClause,
                                calculationType = CommissionCalculationTypeEnum.fromId(it.calculationType),
                                levels = it.levels?.map { lvl ->
                                    LevelsRevenueStructureModel(
                                        countryCode = lvl.countryCode,
                                        minLevelValue = lvl.minLevelValue,
                                        revenueLevels = lvl.revenueLevels?.map { tp ->
                                            RevenueLevelTypesModel(
                                                CommissionCalculationTypeEnum.fromId(tp.calculationType),
                                                tp.value
                                            )
                                        } ?: emptyList(),
                                    )
                                } ?: emptyList(),
                            )
                        } ?: EmptyStructureDescription
                    }
                    CommissionStructureTypeEnum.CPA -> {
                        val cpaDto = dto.cpa
                        cpaDto?.let {
                            // baseCurrencyIsoName and baseCurrencySymbol are passed through
                            // unchanged, while name, abbreviation and country code default to
                            // empty. Null parameters or levels become empty lists.
                            CpaDescription(
                                baseCurrencyIsoName = it.baseCurrencyIsoName,
                                baseCurrencySymbol = it.baseCurrencySymbol,
                                baseCurrencyName = it.baseCurrencyName.orEmpty(),
                                baseCurrencyAbbr = it.baseCurrencyAbbr.orEmpty(),
                                isPoker = it.isPoker,
                                isVip = it.isVip,
                                countryCode = it.countryCode.orEmpty(),
                                parameterModel = it.parameters?.map { p ->
                                    ParametersCpaStructureModel(
                                        minDeposit = p.minDeposit,
                                        calculationType = CommissionCalculationTypeEnum.fromId(p.calculationType),
                                        parameter = p.parameter,
                                    )
                                } ?: emptyList(),
                                levels = it.levels?.map { lvl ->
                                    CpaLevelModel(lvl.level, lvl.amount, lvl.count)
                                } ?: emptyList(),
                            )
                        } ?: EmptyStructureDescription
                    }
                    CommissionStructureTypeEnum.REFERRAL -> {
                        val refDto = dto.referral
                        refDto?.let {
                            // region is copied unchanged. Currency strings default to empty and
                            // null levels become an empty list.
                            ReferralStructure(
                                region = it.region,
                                baseCurrencyName = it.baseCurrencyName.orEmpty(),
                                baseCurrencySymbol = it.baseCurrencySymbol.orEmpty(),
                                calculationType = CommissionCalculationTypeEnum.fromId(it.calculationType),
                                levels = it.levels?.map { lvl ->
                                    ReferralLevel(lvl.level, lvl.value)
                                } ?: emptyList(),
                            )
                        } ?: EmptyStructureDescription
                    }
                    else -> EmptyStructureDescription
                }

                // structureId is the position in the response, so the third entry gets 2 and ids
                // follow server order. isActive is set to true for every entry whatever the DTO
                // holds.
                CommissionStructure(
                    structureId = index,
                    isActive = true,
                    comment = dto.comment.orEmpty(),
                    structureType = commissionType,
                    currency = dto.currency.orEmpty(),
                    dateCreated = dto.dateCreated.orEmpty(),
                    updatedAt = dto.updatedAt.orEmpty(),
                    description = description,
                )
            }
        )
    }

    /**
     * If links is null, all four links become empty strings rather than failing.
     */
    suspend fun loadConfig(language: String): ConfigResult {
        val response = api.service.fetchConfig(language, "12.0")
        val result = ConfigResult(
            termsLink = response.data.links?.termsLink.orEmpty(),
            affGuideLink = response.data.links?.affGuideLink.orEmpty(),
            trackingLink = response.data.links?.trackingLink.orEmpty(),
            deeplink = response.data.links?.deeplink.orEmpty(),
        )
        // Each call overwrites the cached config, even when every link is empty.
        store.config = result
        return result
    }

    suspend fun loadUserProfile(language: String): ProfileData? {
        val profile = api.service.fetchUserProfile(language, "12.0")
        // Without an id no profile is built. The missing id is reported, null is returned and
        // store.profile keeps whatever it held before.
        val id = profile.data.id ?: run {
            ErrorReporter.reportMissingId()
            return null
        }

        // The id and the optional position and parent ids are converted with toLong, and absent
        // optional ids become 0L. A missing security event becomes actionTypeId 0L with an empty
        // date and no action types. Each localized action type defaults its type to -1 and its
        // strings to empty.
        return ProfileData(
            id = id.toLong(),
            positionId = profile.data.positionId?.toLong() ?: 0L,
            parentId = profile.data.parentId?.toLong() ?: 0L,
            userName = profile.data.userName.orEmpty(),
            email = profile.data.email.orEmpty(),
            password = profile.data.password.orEmpty(),
            avatarId = profile.data.avatarId.orEmpty(),
            registrationDate = profile.data.registrationDate.orEmpty(),
            isVerify = profile.data.isVerify ?: false,
            isAgree = profile.data.isAgree ?: false,
            isMobileConfirmed = profile.data.isMobileConfirmed ?: false,
            partnerMessenger = profile.data.partnerMessenger?.let {
                // A missing messenger is replaced by MessengerDto(0L, ""), so partnerMessenger is
                // never null.
                MessengerDto(
                    id = it.id?.toLong() ?: 0L,
                    name = it.name.orEmpty(),
                )
            } ?: MessengerDto(0L, ""),
            securityEventDto = profile.data.securityEvent?.let { dto ->
                ProfileSecurityEventData(
                    actionTypeId = dto.actionTypeId,
                    dateCreated = dto.dateCreated.orEmpty(),
                    actionType = dto.actionType?.map { l ->
                        LocalizedItem(
                            languageAbbr = l.languageAbbr.orEmpty(),
                            type = l.type ?: -1,
                            value = l.value.orEmpty(),
                            id = l.id.orEmpty(),
                        )
                    } ?: emptyList(),
                )
            } ?: ProfileSecurityEventData(
                actionTypeId = 0L,
                dateCreated = "",
                actionType = emptyList(),
            ),
        ).also {
            // The store is updated only after the mapping succeeds, and it receives the same
            // instance that is returned.
            store.profile = it
        }
    }
}
