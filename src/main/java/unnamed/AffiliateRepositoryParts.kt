package unnamed

import com.dordenex.user.api.domain.models.CommissionCalculationTypeEnum
import com.dordenex.user.api.domain.models.CommissionStructureTypeEnum

// What AffiliateRepository (the profile's commission-structure, config and profile repository)
// calls, and nothing more. Five of its model names are first-commit classes of other shapes
// (LevelsRevenueStructureModel, CpaDescription, ParametersCpaStructureModel, MessengerDto,
// LocalizedItem) and ProfileData is the profile screen's input in UiStateMapper: its own models
// stand here under names of their own, which its imports give the names it uses.

/**
 * The repository's source: the partner API's calls it makes, through PartnerApi's endpoints
 * (GetCommissionStructures, EditAccount), as CatalogApi holds GeneralDataApi.
 */
class AffiliateApi(val service: AffiliateService)

/**
 * The first argument is the Authorization header (a guess: the repository names it language, but
 * PartnerApi's calls take the header and the api version, and ServicePair2 pairs the repository
 * with the AuthSession that gives the header). A result the server leaves out fails the call, as
 * the build's repositories' data!! does.
 */
class AffiliateService(private val api: PartnerApi) {
    suspend fun fetchCommissions(authorization: String, apiVersion: String): AffiliateResponse<CommissionStructures> =
        AffiliateResponse(api.getCommissionStructures(authorization, apiVersion).data!!)

    suspend fun fetchUserProfile(authorization: String, apiVersion: String): AffiliateResponse<UserResponse> =
        AffiliateResponse(api.editAccount(authorization, apiVersion).data!!)

    /**
     * No Retrofit interface of the first commit, and so no endpoint of the partner server, gives
     * this config (its links): the call fails, and loadConfig leaves the stored config as it was.
     */
    @Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
    suspend fun fetchConfig(authorization: String, apiVersion: String): AffiliateResponse<AffiliateConfigDto> =
        throw UnsupportedOperationException("The partner API has no config endpoint")
}

/** A fetched result (the server's result, present). */
class AffiliateResponse<T>(val data: T)

/** The config's answer as loadConfig reads it (see AffiliateService.fetchConfig). */
class AffiliateConfigDto(val links: AffiliateLinksDto?)

class AffiliateLinksDto(
    val termsLink: String?,
    val affGuideLink: String?,
    val trackingLink: String?,
    val deeplink: String?,
)

/**
 * What the repository keeps of its last config and profile (a guess: held in memory; the first
 * commit's store is lost).
 */
class AffiliateStore {
    @Volatile
    var config: ConfigResult? = null

    @Volatile
    var profile: AffiliateProfile? = null
}

// ---- the repository's models ----

class CommissionsResult(val structures: List<CommissionStructure>)

class CommissionStructure(
    val structureId: Int,
    val isActive: Boolean,
    val comment: String,
    val structureType: CommissionStructureTypeEnum,
    val currency: String,
    val dateCreated: String,
    val updatedAt: String,
    val description: StructureDescription,
)

/** A structure's description by its type; EmptyStructureDescription when it has none. */
sealed interface StructureDescription

object EmptyStructureDescription : StructureDescription

class RevenueStructure(
    val baseCurrencyName: String,
    val baseCurrencySymbol: String,
    val baseCurrencyAbbr: String,
    val isFortune: Boolean?,
    val isPoker: Boolean?,
    val isNegativeRevShareActive: Boolean?,
    val isVip: Boolean?,
    val negativeRevenueCarryoverClause: String?,
    val calculationType: CommissionCalculationTypeEnum,
    val levels: List<RevenueShareLevelModel>,
) : StructureDescription

/** A revenue share level (the repository's LevelsRevenueStructureModel). */
class RevenueShareLevelModel(
    val countryCode: String?,
    val minLevelValue: Double?,
    val revenueLevels: List<RevenueLevelTypesModel>,
)

/** A CPA structure (the repository's CpaDescription). */
class CpaStructureDescription(
    val baseCurrencyIsoName: String?,
    val baseCurrencySymbol: String?,
    val baseCurrencyName: String,
    val baseCurrencyAbbr: String,
    val isPoker: Boolean?,
    val isVip: Boolean?,
    val countryCode: String,
    val parameterModel: List<CpaParameterModel>,
    val levels: List<CpaLevelModel>,
) : StructureDescription

/** A CPA condition (the repository's ParametersCpaStructureModel). */
class CpaParameterModel(
    val minDeposit: Double?,
    val calculationType: CommissionCalculationTypeEnum,
    val parameter: String?,
)

class CpaLevelModel(val level: Int?, val amount: Double?, val count: Int?)

class ReferralStructure(
    val region: String?,
    val baseCurrencyName: String,
    val baseCurrencySymbol: String,
    val calculationType: CommissionCalculationTypeEnum,
    val levels: List<ReferralLevel>,
) : StructureDescription

class ConfigResult(
    val termsLink: String,
    val affGuideLink: String,
    val trackingLink: String,
    val deeplink: String,
)

/** The partner's profile (the repository's ProfileData). */
class AffiliateProfile(
    val id: Long,
    val positionId: Long,
    val parentId: Long,
    val userName: String,
    val email: String,
    val password: String,
    val avatarId: String,
    val registrationDate: String,
    val isVerify: Boolean,
    val isAgree: Boolean,
    val isMobileConfirmed: Boolean,
    val partnerMessenger: PartnerMessenger,
    val securityEventDto: ProfileSecurityEventData,
)

/** The partner's messenger (the repository's MessengerDto). */
class PartnerMessenger(val id: Long, val name: String)

class ProfileSecurityEventData(
    val actionTypeId: Long,
    val dateCreated: String,
    val actionType: List<SecurityActionName>,
)

/** One language's name of a security action (the repository's LocalizedItem). */
class SecurityActionName(
    val languageAbbr: String,
    val type: Int,
    val value: String,
    val id: String,
)

/** A profile without an id: reported, and the repository returns null. */
fun ErrorReporter.reportMissingId() = report("The profile has no id")

// ---- the first commit's answers under the names the repository reads ----
// A name with no counterpart in the first commit's response reads null, as Gson leaves a key the
// server does not send.

/** GetCommissionStructures' structure: type RS/CPA/REF and its description by type. */
val CommissionStructureResponse.type: String? get() = getStructureType()
val CommissionStructureResponse.revenueShare: RevenueDescriptionDto? get() = getRevenueDescription()
val CommissionStructureResponse.cpa: CpaDescriptionDto? get() = getCpaDescription()
val CommissionStructureResponse.referral: ReferralDescriptionDto? get() = getReferralDescription()
val CommissionStructureResponse.comment: String? get() = getCommissionGroupName()
val CommissionStructureResponse.currency: String? get() = getCurrency()
val CommissionStructureResponse.dateCreated: String? get() = getStartDate()
val CommissionStructureResponse.updatedAt: String? get() = getEndDate()

/** The revenue share's payment currency (a guess: the currency name the repository reads). */
val RevenueDescriptionDto.baseCurrencyName: String? get() = paymentCurrency
val RevenueDescriptionDto.baseCurrencySymbol: String? get() = null
val RevenueDescriptionDto.baseCurrencyAbbr: String? get() = null
val RevenueDescriptionDto.isFortune: Boolean? get() = null
val RevenueDescriptionDto.isPoker: Boolean? get() = null
val RevenueDescriptionDto.isNegativeRevShareActive: Boolean? get() = isNegativeCommission
val RevenueDescriptionDto.isVip: Boolean? get() = null
val RevenueDescriptionDto.negativeRevenueCarryoverClause: String? get() = null
val RevenueDescriptionDto.calculationType: Int? get() = commissionCalculationType
val RevenueDescriptionDto.levels: List<RevenueLevel>? get() = levelsRevenueStructure

val RevenueLevel.countryCode: String? get() = null
val RevenueLevel.minLevelValue: Double? get() = minValue

/** A level's one type value: its percentage (a guess: the first commit's level has no types). */
val RevenueLevel.revenueLevels: List<RevenueLevel> get() = listOf(this)
val RevenueLevel.calculationType: Int? get() = null
val RevenueLevel.value: Double? get() = percentage

/** The CPA's payment currency (a guess: its ISO name, as the server's currency names are). */
val CpaDescriptionDto.baseCurrencyIsoName: String? get() = getPaymentCurrency()
val CpaDescriptionDto.baseCurrencySymbol: String? get() = null
val CpaDescriptionDto.baseCurrencyName: String? get() = null
val CpaDescriptionDto.baseCurrencyAbbr: String? get() = null
val CpaDescriptionDto.isPoker: Boolean? get() = null
val CpaDescriptionDto.isVip: Boolean? get() = null
val CpaDescriptionDto.countryCode: String? get() = null
val CpaDescriptionDto.parameters: List<CpaParameterDto>? get() = getParametersCpaStructure()
val CpaDescriptionDto.levels: List<CpaLevelDto>? get() = getLevelsCpaStructure()

val ReferralDescriptionDto.region: String? get() = null
val ReferralDescriptionDto.baseCurrencyName: String? get() = null
val ReferralDescriptionDto.baseCurrencySymbol: String? get() = null
val ReferralDescriptionDto.calculationType: Int? get() = commissionCalculationType
val ReferralDescriptionDto.levels: List<ReferralLevel>? get() = levelsReferralStructure

/** EditAccount's account as the profile: its login is the user name. */
val UserResponse.userName: String? get() = login
val UserResponse.positionId: Int? get() = null
val UserResponse.parentId: Int? get() = null
val UserResponse.password: String? get() = null
val UserResponse.avatarId: String? get() = null
val UserResponse.registrationDate: String? get() = null

/** (a guess: verified is the confirmed e-mail) */
val UserResponse.isVerify: Boolean? get() = emailConfirmed
val UserResponse.isAgree: Boolean? get() = null
val UserResponse.isMobileConfirmed: Boolean? get() = null
val UserResponse.partnerMessenger: MessengerDto? get() = messenger
val UserResponse.securityEvent: ProfileSecurityEventData? get() = null

/** The messenger's name: the account's handle in it (a guess). */
val MessengerDto.name: String? get() = credentials
