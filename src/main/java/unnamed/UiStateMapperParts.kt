@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// ListBuilder is internal to the Kotlin standard library.

package unnamed

import androidx.compose.ui.state.ToggleableState
import com.dordenex.auth.pin_code.impl.presentation.pin_code.model.PinCodeEntryPhase
import com.dordenex.core.models.ReportPeriod
import com.dordenex.settings.api.domain.model.DashBoardReportPeriod
import com.dordenex.settings.settings_main.domain.models.PinCodeAndBiometryStatus
import com.dordenex.settings.settings_reports.domain.model.SettingsDashboardType
import com.dordenex.settings.settings_reports.domain.model.SettingsMarketingType
import com.dordenex.settings.settings_reports.domain.model.SettingsReportsType
import com.dordenex.user.api.domain.models.CommissionCalculationTypeEnum
import com.dordenex.user.api.domain.models.CommissionStructureTypeEnum
import kotlin.collections.builders.ListBuilder
import org.melvorix.uikit.core.CellCornersType

/*
 * UiStateMapper's rows of the defaults in the form its lines call them (on buildList's list, the
 * subtitle flag named isSubtitleEnabled), each handed on to the first commit's member that adds it.
 */

/** Kind 21's rows: the first commit's CoreUtils.addSettingsItem, which titles each by its type. */
fun MutableList<in SettingsReportItem>.addSettingsItem(
    type: SettingsReportsType,
    value: String,
    isSubtitleEnabled: Boolean,
    cornersType: CellCornersType,
) = CoreUtils.addSettingsItem(this, type, value, isSubtitleEnabled, cornersType)

/** Kind 17's rows: the first commit's CommonUtils2.addSettingsItem (buildList's list is Kotlin's ListBuilder). */
@Suppress("UNCHECKED_CAST")
fun MutableList<in SettingsItem>.addSettingsItem(
    type: SettingsDashboardType,
    value: String,
    isSubtitleEnabled: Boolean,
    cornersType: CellCornersType,
) = CommonUtils2.addSettingsItem(this as ListBuilder<Any?>, type, value, isSubtitleEnabled, cornersType)

/*
 * What UiStateMapper (the state-to-UI mapper of the app's screens, kinds 0-23 and else) calls and
 * nothing else declares: the models of its inputs and outputs, written from its lines, with only
 * the members it reads or passes; and joins of its names to the build's.
 */

/** The string of id with its format arguments filled in, as Context.getString(id, args) does. */
fun ResourceProvider3.getString(id: Int, vararg args: Any): String = getStringWithFormat(id, *args)

// Kind 1: the commission structure screen.

/**
 * One commission structure of the account, as the screen keeps it; expanded is the card's state.
 * The numbers of its descriptions have the response's types (CpaDescriptionDto, RevenueLevel, ...).
 */
data class CommissionStructureModel(
    val id: Int,
    val structureType: CommissionStructureTypeEnum,
    val commissionGroup: String,
    val startDate: String,
    val endDate: String,
    val currency: String,
    val expanded: Boolean,
    val description: CommissionDescription,
)

/** A structure's description: none, referral levels, CPA terms or revenue-share levels. */
sealed interface CommissionDescription

data object CommissionDescriptionNone : CommissionDescription

/** A referral structure's level: its number and its percentage. */
data class ReferralLevelModel(val number: Int?, val percentage: Double?)

/** A referral structure (the response's referralDescription). */
data class CommissionDescriptionBasic(
    val levels: List<ReferralLevelModel>,
    val calculationType: CommissionCalculationTypeEnum?,
    val negative: Boolean?,
    val startDate: String,
    val endDate: String,
) : CommissionDescription

/** A CPA parameter: what it counts, its value for the period and its number. */
data class CpaParameterItem(
    val commissionType: CommissionCalculationTypeEnum?,
    val numberPlayersForPeriod: Double?,
    val parameterNumber: Int?,
)

/** A CPA level: its number, the players it needs and the payout. */
data class CpaLevelItem(val number: Int?, val needPlayers: Int?, val payoutPercentage: Double?)

/** A CPA structure (the response's cpaDescription). */
data class CommissionDescriptionCpa(
    val cpaAmount: Double?,
    val currency: String,
    val daysHold: Int?,
    val parametersCpaStructure: List<CpaParameterItem>,
    val levels: List<CpaLevelItem>,
    val restrictionPercent: Double?,
    val startDate: String,
    val endDate: String,
) : CommissionDescription

/** One value of a revenue level: what it counts and the value. */
data class LevelTypeModel(val levelTypeValue: Double?, val levelTypeId: CommissionCalculationTypeEnum?)

/** A revenue-share level: its number, its values and its commission. */
data class RevenueLevelModel(
    val levelNumber: Int?,
    val levelTypes: List<LevelTypeModel>,
    val commissionPercentage: Double?,
)

/** A revenue-share structure (the response's revenueDescription). */
data class CommissionDescriptionLevels(
    val levels: List<RevenueLevelModel>,
    val percentage: Double?,
    val negative: Boolean?,
    val adminPercentage: Double?,
    val calculationType: CommissionCalculationTypeEnum?,
    val restrictionPercent: Double?,
    val currency: String,
    val startDate: String,
    val endDate: String,
) : CommissionDescription

/** A structure's card as shown: all texts resolved. */
data class CommissionStructureItem(
    val id: Int,
    val startDate: String,
    val endDate: String,
    val expanded: Boolean,
    val currency: String,
    val structureType: String,
    val commissionGroup: String,
    val commissionDescription: String,
    val expandInfoText: String,
)

/** The screen's content: the cards, or one message in their place. */
sealed interface CommissionStructureContent

data class CommissionStructureList(val items: List<CommissionStructureItem>) : CommissionStructureContent

data class CommissionStructureEmpty(val message: String) : CommissionStructureContent

/** The commission structure screen as shown (UiStateMapper imports it as CommissionStructureUiModel). */
data class CommissionStructureScreenUiModel(val isLoading: Boolean, val content: CommissionStructureContent)

// Kind 2: the company sheet. Its companies are the listing's (ExtendedEntry); a company works in
// the currency of its merchant, as the build's company picker filters them.

typealias CompanyItem = ExtendedEntry

val ExtendedEntry.currencyId: Long
    get() = merchantId

/** The company sheet's state: the companies, the currency chosen, the search and the company chosen. */
data class CompanyUiModelInput(
    val companies: List<CompanyItem>,
    val selectedId: Long,
    val searchText: String,
    val defaultCompanyId: Long,
)

// Kind 3: the country sheet; its state is CountryState.

typealias CountryListInput = CountryState

val CountryState.countries: List<CountryWithIdListingModel>
    get() = countryList

val CountryState.defaultCountryId: Long
    get() = selectedCountryId

val CountryState.flags: List<CountryFlagModel>
    get() = countryFlagModelList

/** An image loaded from path, with placeholder (a drawable id) shown until it loads or when it fails. */
data class UrlImageData(val path: String, val placeholder: Int) : LeadingContent

/** The country sheet as shown. */
data class CountryListState(val countries: List<CountryCellUiModel>, val searchText: String)

// Kind 4: the dashboard period sheet.

fun DashBoardReportPeriod.toStringResourceDashboardReport(): Int = dashboardPeriodTitle(this)

/** The dashboard period sheet as shown (UiStateMapper imports it as DashboardPeriodUiState). */
data class DashboardPeriodCellsUiState(val periods: List<DashboardPeriodCellUiModel>)

// Kind 5: the dashboard. A quick-report figure has the dashboard figure's form.

typealias RadioGroupParams = DashboardItem

val DashboardState.summaryFilter: DashboardSelection
    get() = filters

/** The dashboard as UiStateMapper's kind 5 shows it (UiStateMapper imports it as DashboardUiState). */
data class DashboardScreenUiState(
    val loadingLinksText: String,
    val isButtonEnabled: Boolean,
    val dashboardPeriodList: List<DashBoardReportPeriod>,
    val allDashboard: List<DashboardItem>,
    val generalDashboard: List<DashboardItem>,
    val componentParams: SummaryDashboardComponentParams,
)

// Kind 6: a picker whose entries have flags matched by languageId: the first commit's
// LanguageBottomSheetViewModel maps its state by this kind (LanguageAndMarketingSettingsViewModelParts's languageSheetUiStateMapper hands
// it the sheet's state and its cells to the screen's ListingItem rows).

/** One entry of the picker: its id, name and the path shown under the name. */
data class CurrencyListItem(val id: Int, val name: String, val path: String)

/** The picker's state: its entries, the search text, the entry chosen and the flags. */
data class CurrencyListInput(
    val items: List<CurrencyListItem>,
    val defaultCurrency: String,
    val selectedId: Long,
    val flags: List<LanguageFlag>,
)

/** An entry's cell: flag, name, subtitle, corners and whether it is the one chosen. */
data class CurrencyCellUiModel(
    val id: Long,
    val imageState: UrlImageData?,
    val text: String,
    val subText: String?,
    val cornersType: CellCornersType,
    val isSelected: Boolean,
) {
    /** The currency picker's cell as SwitchFunction1 case 4 builds it: no flag, the middle section's texts. */
    constructor(id: Long, section: PeriodMiddleSection, cornersType: CellCornersType, isSelected: Boolean) :
        this(id, null, section.text, section.subtitle, cornersType, isSelected)
}

/** The picker as shown (UiStateMapper imports it as CurrencyUiState). */
data class CurrencyCellsUiState(val currencyCell: List<CurrencyCellUiModel>, val searchField: String)

// Kind 7: the marketing sites screen, its added and hidden sites in two tabs.

/** The sites screen's state: each tab's sites and whether each is refreshing, loading or failed. */
data class MarketingSitesInput(
    val selectedTabIndex: Int,
    val added: List<MarketingSitesModel>,
    val hidden: List<MarketingSitesModel>,
    val refreshingAdded: Boolean,
    val refreshingHidden: Boolean,
    val loadingAdded: Boolean,
    val loadingHidden: Boolean,
    val errorAdded: Boolean,
    val errorHidden: Boolean,
)

/** A site's cell: its address, its id after the id prefix, and its corners. */
data class MarketingSiteCellUiModel(val id: Int, val url: String, val idText: String, val cornersType: CellCornersType)

fun MarketingSitesModel.toSiteUiModel(cornersType: CellCornersType, idPrefix: String): MarketingSiteCellUiModel =
    MarketingSiteCellUiModel(siteId, url, "$idPrefix $siteId", cornersType)

/** The sites screen as shown (UiStateMapper imports it as MarketingSitesUiState). */
data class MarketingSitesCellsUiState(
    val selectedTabIndex: Int,
    val addedSites: List<MarketingSiteCellUiModel>,
    val hiddenSites: List<MarketingSiteCellUiModel>,
    val isAddedRefreshing: Boolean,
    val isHiddenRefreshing: Boolean,
    val isAddedLoading: Boolean,
    val isHiddenLoading: Boolean,
    val isErrorAdded: Boolean,
    val isErrorHidden: Boolean,
)

// Kind 8: the media type sheet (MediaTypeState's entries are the listing's media types).

/** A media type's cell. */
data class MediaTypeUiModel(
    val id: Long,
    val section: PeriodMiddleSection,
    val cornersType: CellCornersType,
    val selected: Boolean,
)

// Kind 9: the mob cash screen (MobCashState is MobCashUiState); checked is its remember-code box.

val MobCashUiState.checked: Boolean
    get() = checkboxModel?.state == ToggleableState.On

// Kind 10: the reports' period sheet; Apply is enabled as the build's sheet has it (a fixed
// period, or a custom one whose dates are chosen).

val PeriodUiState.buttonEnabled: Boolean
    get() = source.period != ReportPeriod.CUSTOM || source is PeriodRange

/**
 * A chip of a sheet (UiStateMapper imports it as ReportCell): its text, whether it is checked,
 * expandable (opens more choices) or clickable, and what it stands for.
 */
data class ChipCell<P>(
    val text: String,
    val isChecked: Boolean,
    val isExpandable: Boolean = false,
    val isClickable: Boolean = true,
    val payload: P,
)

// Kind 11: the report period sheet of the settings (the five fixed periods; no custom one).

/** The period sheet's state: the period chosen. */
data class PeriodSelectionInput(val period: ReportPeriod)

/** A period's cell: its period, its title, its corners and whether it is the one chosen. */
data class PeriodSelectionCellUiModel(
    val period: ReportPeriod,
    val middleSection: PeriodMiddleSection,
    val cornersType: CellCornersType,
    val selected: Boolean,
)

/** The cell of period, titled as the build's period sheets title it; the last cell has the bottom corners. */
fun createPeriodSelectionItem(
    period: ReportPeriod,
    currentPeriod: ReportPeriod,
    context: ResourceProvider3,
    isLast: Boolean,
): PeriodSelectionCellUiModel = PeriodSelectionCellUiModel(
    period = period,
    middleSection = PeriodMiddleSection(text = context.getString(FIXED_PERIODS.first { it.first == period }.second)),
    cornersType = if (isLast) CellCornersType.BOTTOM else CellCornersType.NONE,
    selected = period == currentPeriod,
)

/** The period sheet as shown. */
data class PeriodSelectionState(val items: List<PeriodSelectionCellUiModel>)

// Kind 12: the PIN code screen; its state is PinCodeState.

val PinCodeState.phase: PinCodeEntryPhase
    get() = entryPhase

val PinCodeState.pinCodeError: Boolean
    get() = isError

val PinCodeState.biometryKeyboardItemEnabled: Boolean
    get() = isBiometryAvailable

/** The one-time password field: its value and its validation error, if any. */
data class OneTimePasswordFieldModel(val value: String?, val validateError: String?)

/** The PIN code screen as UiStateMapper's kind 12 shows it (UiStateMapper imports it as PinCodeUiState). */
data class PinCodeScreenUiState(
    val pinCodeTitle: String,
    val pinCodeShowShimmer: String,
    val pinCodeError: Boolean,
    val otpPinModel: OneTimePasswordFieldModel,
    val pinCodeEnabledButton: Boolean,
    val pinCodeHidden: String,
    val pinCodeArrowBackVisible: Boolean,
    val pinCodeMainString: String,
    val userCredentials: UserCredentials,
)

// Kind 13: the profile screen.

/** A payment method's field: its title (and Russian title) and value. */
data class PaymentFieldModel(val title: String, val titleRu: String, val value: String)

/** The partner's payment method: its name and fields. */
data class PaymentMethodModel(val name: String, val fields: List<PaymentFieldModel>)

/** The partner's address. */
data class AddressModel(val title: String)

/** The partner as the profile screen shows it (a guess: id a Long, as the account's). */
data class ProfileModel(
    val id: Long,
    val title: String,
    val firstName: String,
    val lastName: String,
    val mail: String,
    val phone: String,
    val address: AddressModel,
    val paymentMethod: PaymentMethodModel,
)

/** The partner's personal manager. */
data class ManagerModel(val name: String, val login: String, val email: String, val phone: String)

/** The profile screen's state: the partner, the manager, the app's language and the address row's title. */
data class ProfileData(
    val profile: ProfileModel,
    val manager: ManagerModel,
    val languageCode: String,
    val addressTitle: String,
    val isLoading: Boolean,
    val isError: Boolean,
)

/** The profile's first row: the partner's name and id. */
data class ProfileIdItem(val name: String, val id: String, val cornersType: CellCornersType) : ProfileListItem

/** A profile row: a title and its value. */
data class ProfileDetailItem(val name: String, val value: String, val cornersType: CellCornersType) : ProfileListItem

/** The profile screen as shown (UiStateMapper imports it as ProfileScreenState). */
data class ProfileScreenUiState(val itemList: List<Any>, val isLoading: Boolean, val isError: Boolean)

// Kind 14: the promo materials screen (UiStateMapper imports PromoMaterialsInput as FilterUiState).

/** A filter chip's value and whether the filter is set. */
data class PromoFilterValue(val value: String, val isSelected: Boolean)

/** The size filter: width and height (either may be empty) and whether it is set. */
data class PromoSizeFilter(val width: String, val height: String, val isSelected: Boolean)

/** The promo materials' filters, one per chip. */
data class PromoFilterInput(
    val currency: PromoFilterValue,
    val language: PromoFilterValue,
    val name: PromoFilterValue,
    val size: PromoSizeFilter,
    val company: PromoFilterValue,
)

/** A banner as the promo materials screen lists it. */
data class PromoBannerItem(
    val id: Long,
    val name: String,
    val link: String,
    val width: Int,
    val height: Int,
    val mediaTypeId: Long,
    val language: String,
    val code: String,
)

/** The promo materials screen's state. */
data class PromoMaterialsInput(
    val isLoading: Boolean,
    val refreshError: Boolean,
    val filter: PromoFilterInput,
    val banners: List<PromoBannerItem>,
    val mediaTypes: List<MediaTypeListingModel>,
    val isEmptyBanners: Boolean,
    val isError: Boolean,
    val isBannersLoading: Boolean,
    val isBannersError: Boolean,
    val selectedBanner: PromoBannerItem?,
)

/** A banner's card: its name, link, size text, media type, language, code and height. */
data class BannerData(
    val id: Long,
    val mediaName: String,
    val urlRefLink: String,
    val size: String,
    val mediaTypes: String,
    val language: String,
    val code: String,
    val height: Int,
)

/** The footer under the banners: loading the next page, its failure, or nothing. */
sealed interface BannerFooterState

data object BannerLoading : BannerFooterState

data object BannerError : BannerFooterState

data object BannerHidden : BannerFooterState

/** The banners are loading. */
data object PromoLoadingState : ContentState

/** The banners and the footer under them. */
data class PromoContentState(val items: List<BannerData>, val footerState: BannerFooterState) : ContentState

/** The filter chips and whether filtering is enabled. */
data class PromoFilterSummary(val list: List<ChipCell<*>>, val isFilterEnable: Boolean)

/** The promo materials screen as shown. */
data class PromoMaterialsUiState(
    val isLoading: Boolean,
    val refreshError: Boolean,
    val filterContent: PromoFilterSummary,
    val bannerContent: ContentState,
    val selectedBanner: PromoBannerItem?,
)

// Kind 15: the registration's last step.

/** The last step as shown: progress, whether the Telegram button shows, and the text above it. */
data class RegistrationCompleteUiState(
    val isLoading: Boolean,
    val isOpenTelegramVisible: Boolean,
    val topDescriptionText: String,
)

// Kind 16: the registration's three steps (UiStateMapper imports RegistrationPagesUiState as
// RegistrationViewState).

/** A step's fields as drawn, in order (a RegistrationFieldsPage's fields). */
@Suppress("UNUSED_PARAMETER")
fun RegistrationUiState.toCurrentRegistrationFields(resources: ResourceProvider3, page: RegistrationPage): List<Any> =
    (page as? RegistrationFieldsPage)?.fields.orEmpty()

/** The registration as shown: its step, progress, refresh, the step's text and each step's fields. */
data class RegistrationPagesUiState(
    val currentPage: Int,
    val isLoading: Boolean,
    val refreshing: Boolean,
    val pullToRefreshEnabled: Boolean,
    val topDescriptionText: String,
    val firstRegistrationState: List<Any>,
    val secondRegistrationState: List<Any>,
    val thirdRegistrationState: List<Any>,
)

// Kinds 17, 18 and 21: the default settings of the dashboard, the marketing tools and the
// reports, each a list of headers and rows; a row is titled by its type.

typealias CurrencyModel = Currency

typealias SiteCategoryModel = NameEntry

/** A row of the dashboard defaults. */
sealed interface SettingsDashboardItem

/** A row of the marketing defaults. */
sealed interface MarketingSettingsItem

/** The dashboard defaults' header. */
data class SettingsDashboardHeader(val title: String) : SettingsDashboardItem

/** A header of the marketing defaults. */
data class SettingsHeaderItem(val title: String) : MarketingSettingsItem

/**
 * A marketing default's row: its type (which names it), its value, whether the value shows and its
 * corners. The dashboard's and the reports' rows are the first commit's (CommonUtils2's and
 * CoreUtils' addSettingsItem, UiStateMapperParts.kt); no first-commit member adds the marketing ones.
 */
data class SettingsTypeItem(
    val type: SettingsMarketingType,
    val value: String,
    val isSubtitleEnabled: Boolean,
    val cornersType: CellCornersType,
) : MarketingSettingsItem

fun MutableList<in SettingsTypeItem>.addSettingsItem(
    type: SettingsMarketingType,
    value: String,
    isSubtitleEnabled: Boolean,
    cornersType: CellCornersType,
) {
    add(SettingsTypeItem(type, value, isSubtitleEnabled, cornersType))
}

// Kind 18: the marketing defaults (UiStateMapper imports ReportsSettingsState, the marketing
// defaults' state, as ReportsSettingsData).

val ReportsSettingsState.default: ReportsSettingsData
    get() = settings

val ReportsSettingsState.loading: Boolean
    get() = isLoading

val ReportsSettingsData.defaultCurrency: Currency
    get() = currency

val ReportsSettingsData.defaultSite: SiteListingModel
    get() = site

val ReportsSettingsData.defaultCompany: ExtendedEntry
    get() = company

/** The marketing defaults as shown. */
data class MarketingSettingsState(val items: List<MarketingSettingsItem>, val isLoading: Boolean)

// Kind 22: the site sheet.

/** The site sheet as shown. */
data class SiteUiState(val sites: List<SiteCellUiModel>)

// Kind 19: the settings menu (UiStateMapper imports SettingsMenuItem as SettingsItem and
// AppVersionCell as ButtonParams). Its rows are the settings cells (UiModel).

typealias SettingsViewHolderModel = UiModel

/**
 * The settings menu's state (SettingsResetViewModel's): which optional rows show, the security
 * statuses and the app's version; the title taps counted towards the test section, the update
 * check's flags and messages.
 */
data class SettingsMainState(
    val pinCodeEnabled: Boolean,
    val themesEnabled: Boolean,
    val testSectionEnabled: Boolean,
    val authenticatorConnected: Boolean,
    val pinCodeAndBiometryStatus: PinCodeAndBiometryStatus,
    val appVersion: String,
    val isLoading: Boolean,
    val clickCount: Int = 0,
    val isUpdateAvailable: Boolean = false,
    val checkForUpdateLoading: Boolean = false,
    val noUpdatesMessage: String = "",
    val updateErrorMessage: String = "",
) {
    /** The menu's rows; the test section's for the testers. */
    val items: List<SettingsItemUiModel> get() = settingsMenuItems(testSectionEnabled)
}

/** The optional and fixed rows of the app settings block, in the order the menu adds them. */
enum class SettingsMenuItem {
    PinCodeSettingsItem,
    ThemesItem,
    ReportsSettingsItem,
    MarketingSettingsItem,
    DashboardSettingsItem,
    TestSectionItem,
}

/** The push notifications row. */
data class PushNotificationsCell(override val title: String, val icon: Int, override val cornersType: CellCornersType) : MessageUiModel {
    /** (a guess: CornerCellItem's int, which TitleRow does not draw, is the icon here) */
    override val index: Int get() = icon
}

/** The marketing defaults row. */
data class MarketingSettingsCell(override val title: String, val icon: Int, override val cornersType: CellCornersType) : PromoUiModel {
    /** (a guess: CornerCellItem's int, which TitleRow does not draw, is the icon here) */
    override val index: Int get() = icon
}

/** The report defaults row. */
data class ReportSettingsCell(override val title: String, val icon: Int, override val cornersType: CellCornersType) : InfoUiModel {
    /** (a guess: CornerCellItem's int, which TitleRow does not draw, is the icon here) */
    override val index: Int get() = icon
}

/** The themes row. */
data class ThemesCell(override val title: String, val icon: Int, override val cornersType: CellCornersType) : NoticeUiModel {
    /** (a guess: CornerCellItem's int, which TitleRow does not draw, is the icon here) */
    override val index: Int get() = icon
}

/** The app version row: the version and the update button. */
data class AppVersionCell(
    val icon: Int,
    val title: String,
    val subtitle: String,
    val buttonText: String,
    val cornerType: CellCornersType,
) : UiModel

/** The settings menu as shown. */
data class SecuritySettingsUiState(val items: List<UiModel>, val isLoading: Boolean)

// Kind 20: the notification settings (UiStateMapper imports NotificationsSettingsState as
// SettingsNotificationState).

val PushTypeModel.pushId: Int
    get() = id

/** No push types to show. */
data object PushEmptyState : ListScreenState

/** The push types' rows. */
internal data class PushListState(val items: List<PushTypeUiModel>) : ListScreenState

// Kind 21: the report defaults (UiStateMapper imports ReportsSettingsScreenState as
// ReportsSettingsState). Its rows are settings cells, as its headers (TitleUiModel) are.

typealias SettingsReportsItems = UiModel

val ReportsSettingsScreenState.settings: SettingsListingsModel
    get() = settingsListings

/**
 * A fixed period's title, as the period sheets title it (a guess: a custom period, which the
 * defaults never hold, is titled as the choice of a period).
 */
fun ReportPeriod.toStringResourceReport(): Int = FIXED_PERIODS.toMap()[this] ?: R.string.choose_period

/** The report defaults as shown. */
data class ReportsSettingsUiState(val items: List<UiModel>, val isLoading: Boolean)

// Kind 23: the app's update card (UiStateMapper imports AppUpdateCard as DetailInfo).

/**
 * The update on offer: its id, title and status, whether there is one, whether it must be taken
 * and whether the card shows (a guess: id a Long and status a text; the mapper only passes them on).
 */
data class DetailInfoInput(
    val id: Long,
    val title: String,
    val status: String,
    val isUpdateAvailable: Boolean,
    val isMandatory: Boolean,
    val isVisible: Boolean,
)

/** The update card: the update and the app's icon. */
data class AppUpdateCard(
    val id: Long,
    val title: String,
    val status: String,
    val isUpdateAvailable: Boolean,
    val isMandatory: Boolean,
    val visible: Boolean,
    val icon: Int,
)

typealias MipmapResources = R.mipmap

// The else kind: the support screen (UiStateMapper imports SupportFaqCell as SupportFaqItem).

/** A question of the FAQ: its id and its text (HTML). */
data class SupportFaqModel(val id: Int, val text: String)

/** The support screen's state: the FAQ, which questions are open (by place), the message typed and the load's state. */
data class SupportUiInput(
    val items: List<SupportFaqModel>,
    val expandedIndexes: Set<Int>,
    val message: String,
    val isLoading: Boolean,
    val hasErrorWhileLoading: Boolean,
)

/** A row of the support list: the FAQ header, a question or the message input. */
typealias SupportViewHolderModel = Any

/** A question's row: its place, id and text, whether it is open, its chevron and the corners of it and of its answer. */
data class SupportFaqCell(
    val index: Int,
    val id: Int,
    val text: String,
    val isExpanded: Boolean,
    val iconRes: Int,
    val cornersType: CellCornersType,
    val answerCornersType: CellCornersType,
)
