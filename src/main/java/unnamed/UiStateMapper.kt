/*
 * Turns screen state objects into UI state that is ready to render. One function object serves
 * many screens, and the integer kind given at construction picks which conversion runs. Each call
 * casts its single argument to the input type that its branch expects, resolves labels through the
 * shared resource provider, and returns a new UI state built from lists, cell corner types and
 * formatted text. The provider and the kind are the only state, and nothing is kept between calls,
 * so the same instance can be invoked repeatedly. The picker lists share a pattern: the last
 * visible cell gets BOTTOM corners, and the entry built with id -1 is labelled with the
 * not_selected string.
 */
package unnamed

import android.text.Html
import androidx.compose.ui.state.ToggleableState
import com.dordenex.auth.pin_code.api.models.PinCodeEvent
import com.dordenex.auth.pin_code.impl.presentation.pin_code.model.PinCodeEntryPhase
import com.dordenex.auth.pin_code.impl.presentation.pin_code.model.PinCodeErrorType
import com.dordenex.core.models.ReportPeriod
import com.dordenex.marketing.impl.presentation.promo_material.main.model.PromoMaterialChip
import com.dordenex.profile.impl.domain.model.PasswordRequirementsEnum
import com.dordenex.profile.impl.presentation.profile.models.ProfileButtonType
import com.dordenex.settings.api.domain.model.PushTypeEnum
import com.dordenex.settings.settings_main.domain.models.PinCodeAndBiometryStatus
import com.dordenex.settings.settings_reports.domain.model.SettingsDashboardType
import com.dordenex.settings.settings_reports.domain.model.SettingsMarketingType
import com.dordenex.settings.settings_reports.domain.model.SettingsReportsType
import com.dordenex.user.api.domain.models.CommissionCalculationTypeEnum
import com.dordenex.user.api.domain.models.CommissionStructureTypeEnum
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import org.melvorix.uikit.core.CellCornersType
import org.melvorix.uikit.models.StateStatus
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.ResourceProvider3 as ResourceProvider
import unnamed.CommissionStructureScreenUiModel as CommissionStructureUiModel
import unnamed.CountryWithIdListingModel as CountryItem
import unnamed.DashboardPeriodCellsUiState as DashboardPeriodUiState
import unnamed.DashboardScreenUiState as DashboardUiState
import unnamed.CurrencyCellsUiState as CurrencyUiState
import unnamed.MarketingSitesCellsUiState as MarketingSitesUiState
import unnamed.ChipCell as ReportCell
import unnamed.PinCodeScreenUiState as PinCodeUiState
import unnamed.ProfileScreenUiState as ProfileScreenState
import unnamed.PromoMaterialsInput as FilterUiState
import unnamed.RegistrationPagesUiState as RegistrationViewState
import unnamed.ReportsSettingsState as ReportsSettingsData
import unnamed.ReportsSettingsScreenState as ReportsSettingsState
import unnamed.NotificationsSettingsState as SettingsNotificationState
import unnamed.SettingsMenuItem as SettingsItem
import unnamed.AppVersionCell as ButtonParams
import unnamed.AppUpdateCard as DetailInfo
import unnamed.SupportFaqCell as SupportFaqItem

/**
 * Implements a one-argument function type, so callers can hold any of these conversions as a plain
 * (Any?) -> Any? value. The kind is fixed for the life of the instance, so each screen needs its
 * own instance. If the argument is null or is the wrong type for that kind, the call fails at the
 * cast.
 */
class UiStateMapper(
    private val resources: ResourceProvider,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * with(resources) makes the provider the receiver, so bare getString calls and this@with both
     * resolve to it. The value of the chosen when branch is the function's result.
     */
    override fun invoke(p1: Any?): Any? = with(resources) {
        // Kinds 0 through 23 each have their own branch. Any other value, whether negative or
        // above 23, runs the support screen branch at the end.
        when (kind) {
            0 -> {
                // Change-password input. The three password fields are converted the same way:
                // each copies its value and visibility and turns its error state into text.
                val input = p1 as ChangePasswordScreenState
                // toErrorText receives the provider, so it can resolve the message strings itself.
                val oldPasswordUi = PasswordFieldUiModel(
                    value = input.oldPassword.value,
                    messageState = input.oldPassword.errorState.toErrorText(this),
                    visibility = input.oldPassword.visibility
                )
                val newPasswordUi = PasswordFieldUiModel(
                    value = input.newPassword.value,
                    messageState = input.newPassword.errorState.toErrorText(this),
                    visibility = input.newPassword.visibility
                )
                val repeatPasswordUi = PasswordFieldUiModel(
                    value = input.repeatPassword.value,
                    messageState = input.repeatPassword.errorState.toErrorText(this),
                    visibility = input.repeatPassword.visibility
                )
                // Requirements keep their input order and any duplicates. Each enum constant maps
                // to a string resource reference, and RequirementItem receives that reference
                // unresolved, unlike the getString calls used elsewhere.
                val requirementsUi = input.requirementsList.map { req ->
                    val txt = when (req) {
                        // This when is an expression over the enum and has no else, so it must
                        // cover every constant. Adding a PasswordRequirementsEnum value stops
                        // compilation until a branch is added here.
                        PasswordRequirementsEnum.LENGTH   -> StringResources.change_password_requirement_length
                        PasswordRequirementsEnum.LETTERS  -> StringResources.change_password_requirement_letters
                        PasswordRequirementsEnum.INFLUENCE-> StringResources.change_password_requirement_influence
                        PasswordRequirementsEnum.REPEAT   -> StringResources.change_password_requirement_repeat
                    }
                    RequirementItem(text = txt)
                }.toPersistentList()
                // The expanded state of the requirements panel comes from requirementsExpand. The
                // loading flag and the three fields built above pass through unchanged.
                ChangePasswordUiState(
                    isLoading = input.isLoading,
                    oldPassword = oldPasswordUi,
                    newPassword = newPasswordUi,
                    repeatPassword = repeatPasswordUi,
                    requirements = requirementsUi,
                    isRequirementsExpand = input.requirementsExpand
                )
            }

            1 -> {
                // Commission structure screen. The list becomes expandable cards with formatted
                // text, or, when it is empty, a single message.
                val input = p1 as CommissionStructureState

                // Only the emptiness of the raw list chooses the branch. isError and isLoading
                // matter only in the empty case.
                val contentState = if (input.list.isNotEmpty()) {
                    // Every element is cast to CommissionStructureModel, so a list holding another
                    // type fails here during mapping.
                    val items = input.list.map { model -> model as CommissionStructureModel
                        // 1) Тип структуры
                        val structureTypeText: String = when (model.structureType) {
                            // Only UNSPECIFIED bypasses the resources and shows the dash string.
                            // The when covers all four constants with no else, so a new enum value
                            // breaks compilation here.
                            CommissionStructureTypeEnum.REFERRAL      -> this@with.getString(StringResources.referral)
                            CommissionStructureTypeEnum.CPA           -> this@with.getString(StringResources.cpa_title)
                            CommissionStructureTypeEnum.REVENUE_SHARE -> this@with.getString(StringResources.revenue_share)
                            CommissionStructureTypeEnum.UNSPECIFIED   -> "--"
                        }
                        // 2) Группа комиссии
                        val commissionGroupText: String = model.commissionGroup.ifEmpty { "--" }
                        // 3) Даты начала/конца
                        val startDateText: String = if (model.startDate.isEmpty()) "--" else {
                            // Dates arrive as text in the yyyy-MM-dd'T'HH:mm:ss pattern and are
                            // shown as dd.MM.yyyy. An empty value becomes "--". Text that cannot
                            // be parsed becomes an empty string, because the ParseException is
                            // caught. parse(String) reads from the start and may leave trailing
                            // text unused, so extra characters after the seconds do not cause a
                            // failure.
                            try {
                                // A new formatter is built for each conversion. No
                                // SimpleDateFormat instance, with its mutable parse state, is
                                // shared between calls or threads.
                                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                                val date = sdf.parse(model.startDate)
                                // The null fallback covers a parse that returns no date. The
                                // output keeps only day, month and year and drops the time of day.
                                date?.let { SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(it) } ?: ""
                            } catch (e: ParseException) { "" }
                        }
                        // The end date follows the same rules as the start date: empty gives "--",
                        // unparseable text gives "", and anything else gives dd.MM.yyyy.
                        val endDateText: String = if (model.endDate.isEmpty()) "--" else {
                            try {
                                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                                val date = sdf.parse(model.endDate)
                                date?.let { SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(it) } ?: ""
                            } catch (e: ParseException) { "" }
                        }
                        // 4) Блок описания commissionDescription
                        val descriptionText: String = when (val descModel = model.description) {
                            // A model with CommissionDescriptionNone shows only the dash string,
                            // with no dates or currency added.
                            CommissionDescriptionNone -> "--"
                            is CommissionDescriptionBasic -> buildString {
                                // Basic description: one line per level, as "<level>
                                // percentage/number%", with missing values replaced by "--". A
                                // level with percentage 30 and number 1 reads "<level> 30/1%". The
                                // last level ends with "; " plus a newline and the others end with
                                // a bare newline, so the block closes with a separator.
                                descModel.levels.forEachIndexed { index, lvl ->
                                    append(this@with.getString(StringResources.level))
                                    append(" ${lvl.percentage ?: "--"}/${lvl.number ?: "--"}%")
                                    if (index == descModel.levels.lastIndex) append("; \n") else append('\n')
                                }
                                // A null calculation type and PROFIT both add nothing. Every other
                                // type adds a labelled line.
                                when (descModel.calculationType) {
                                    null, CommissionCalculationTypeEnum.PROFIT -> {}
                                    else -> {
                                        append(this@with.getString(StringResources.type_commission_calculation))
                                        append(": ")
                                        // Inside this branch only TOTAL_BETS and
                                        // REGISTRATION_WITH_DEPOSIT get localized names. Any other
                                        // non-PROFIT type prints "--" after the label.
                                        val calcText = when (descModel.calculationType) {
                                            CommissionCalculationTypeEnum.TOTAL_BETS              -> this@with.getString(StringResources.total_bets)
                                            CommissionCalculationTypeEnum.REGISTRATION_WITH_DEPOSIT-> this@with.getString(StringResources.registration_with_deposit)
                                            else -> "--"
                                        }
                                        append(calcText)
                                        append("; \n")
                                    }
                                }
                                // The negative-commission line appears only when the flag is
                                // non-null, and it shows the yes or no string.
                                descModel.negative?.let { neg ->
                                    append(this@with.getString(StringResources.negative_commission))
                                    append(": ")
                                    append(if (neg) this@with.getString(StringResources.yes) else this@with.getString(StringResources.no))
                                    append("; \n")
                                }
                                // Period dates are appended with no trailing separator: a start
                                // date gives "(date)" and an end date adds " - (date)". A value
                                // that cannot be parsed still adds its brackets, so the text shows
                                // "()". An empty value adds nothing.
                                descModel.startDate.takeIf { it.isNotEmpty() }?.let { st ->
                                    val dt = try {
                                        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                                        val date = sdf.parse(st)
                                        date?.let { SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(it) } ?: ""
                                    } catch (e: ParseException) { "" }
                                    append("($dt)")
                                }
                                // With only an end date, the text begins with " - (" because the
                                // start part was skipped.
                                descModel.endDate.takeIf { it.isNotEmpty() }?.let { ed ->
                                    val dt = try {
                                        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                                        val date = sdf.parse(ed)
                                        date?.let { SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(it) } ?: ""
                                    } catch (e: ParseException) { "" }
                                    append(" - ($dt)")
                                }
                            }
                            is CommissionDescriptionCpa -> buildString {
                                // CPA description: the amount line is written only for a non-null
                                // amount. The currency follows in brackets, or "--" when the
                                // currency is empty. An amount of 50 with currency USD reads
                                // "<cpa_amount>: 50(USD); " followed by a newline.
                                descModel.cpaAmount?.let { amount ->
                                    append(this@with.getString(StringResources.cpa_amount))
                                    append(": $amount(${descModel.currency.ifEmpty { "--" }}); ")
                                    append('\n')
                                }
                                // The hold-days line is written only when daysHold is non-null, as
                                // "<days_hold>: N; " plus a newline.
                                descModel.daysHold?.let { days ->
                                    append(this@with.getString(StringResources.days_hold) + ": $days; ")
                                    append('\n')
                                }
                                // A CPA parameter with no commission type is skipped entirely.
                                // Each other parameter prints a type name mapped from six
                                // calculation types, or an empty name for any other type.
                                descModel.parametersCpaStructure.forEach { param ->
                                    param.commissionType?.let { cp ->
                                        val typeName = when (cp) {
                                            CommissionCalculationTypeEnum.TOTAL_BETS                 -> this@with.getString(StringResources.total_bets)
                                            CommissionCalculationTypeEnum.REGISTRATION_WITH_DEPOSIT  -> this@with.getString(StringResources.registration_with_deposit)
                                            CommissionCalculationTypeEnum.PROFIT                     -> this@with.getString(StringResources.profit_title)
                                            CommissionCalculationTypeEnum.DEPOSIT_SUM                -> this@with.getString(StringResources.deposit_sum_title)
                                            CommissionCalculationTypeEnum.REGISTRATION               -> this@with.getString(StringResources.auth_registration_title)
                                            CommissionCalculationTypeEnum.TOTAL_BETS_CPA             -> this@with.getString(StringResources.total_bets_cpa)
                                            else -> ""
                                        }
                                        append(typeName)
                                        append(": ")
                                        // The player count, or "--" when it is null, follows the
                                        // type name. The currency suffix is added only when
                                        // parameterNumber is above 1, with null counted as 0. For
                                        // example, 10 players with parameter number 2 and currency
                                        // USD gives "name: 10(USD); ".
                                        append(param.numberPlayersForPeriod ?: "--")
                                        if ((param.parameterNumber ?: 0) > 1) {
                                            append("(${descModel.currency.ifEmpty { "--" }})")
                                        }
                                        append("; \n")
                                    }
                                }
                                // CPA levels print number/needPlayers/payoutPercentage, then the
                                // currency in brackets. Here the currency is inserted as it is, so
                                // an empty currency gives "()". Line endings follow the same
                                // last-level rule as in the basic description.
                                descModel.levels.forEachIndexed { index, lvl ->
                                    append(this@with.getString(StringResources.level))
                                    append(" ${lvl.number ?: "--"}/${lvl.needPlayers ?: "--"}/${lvl.payoutPercentage ?: "--"}(${descModel.currency})")
                                    if (index == descModel.levels.lastIndex) append("; \n") else append('\n')
                                }
                                // The restriction-percentage line is written only when there are
                                // at least two levels. A single level or an empty level list omits
                                // it.
                                if (descModel.levels.size > 1) {
                                    append(this@with.getString(StringResources.percentage_is_above_restriction_levels))
                                    append(": ${descModel.restrictionPercent}(${descModel.currency.ifEmpty { "--" }}); ")
                                    append('\n')
                                }
                                // CPA dates use the same bracketed format and the same empty and
                                // unparseable rules as the basic description.
                                descModel.startDate.takeIf { it.isNotEmpty() }?.let { st ->
                                    val dt = try {
                                        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                                        val date = sdf.parse(st)
                                        date?.let { SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(it) } ?: ""
                                    } catch (e: ParseException) { "" }
                                    append("($dt)")
                                }
                                descModel.endDate.takeIf { it.isNotEmpty() }?.let { ed ->
                                    val dt = try {
                                        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                                        val date = sdf.parse(ed)
                                        date?.let { SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(it) } ?: ""
                                    } catch (e: ParseException) { "" }
                                    append(" - ($dt)")
                                }
                            }
                            is CommissionDescriptionLevels -> buildString {
                                // Levels description: the flat percentage line appears only when
                                // the level list is empty. When levels exist, the table below
                                // carries the percentages instead.
                                if (descModel.levels.isEmpty()) {
                                    append(this@with.getString(StringResources.percentage_commission)+": ${descModel.percentage}%; ")
                                    append('\n')
                                }
                                // The negative-commission line appears only for a non-null flag,
                                // formatted the same way as in the basic description.
                                descModel.negative?.let { neg ->
                                    append(this@with.getString(StringResources.negative_commission))
                                    append(": ")
                                    append(if (neg) this@with.getString(StringResources.yes) else this@with.getString(StringResources.no))
                                    append("; \n")
                                }
                                // The admin percentage appears only when it is non-null. A value
                                // of 5 reads "<admin_percentage>: 5%; " followed by a newline.
                                descModel.adminPercentage?.let { admin ->
                                    append(this@with.getString(StringResources.admin_percentage)+": ${admin}%; ")
                                    append('\n')
                                }
                                // 4.3) Тип расчёта
                                descModel.calculationType?.let { calc ->
                                    append(this@with.getString(StringResources.type_commission_calculation))
                                    append(": ")
                                    // Here PROFIT and DEPOSIT_SUM are named as well as TOTAL_BETS,
                                    // unlike in the basic description. Every other non-null type
                                    // prints "--".
                                    val calcText = when (calc) {
                                        CommissionCalculationTypeEnum.TOTAL_BETS           -> this@with.getString(StringResources.total_bets)
                                        CommissionCalculationTypeEnum.PROFIT               -> this@with.getString(StringResources.profit_title)
                                        CommissionCalculationTypeEnum.DEPOSIT_SUM          -> this@with.getString(StringResources.deposit_sum_title)
                                        else -> "--"
                                    }
                                    append(calcText)
                                    append("; \n")
                                }
                                // The levels table writes one row per level: the level number,
                                // then each level type value, then the commission percentage.
                                // PROFIT and NEW_DEPOSIT_SUM values get the currency in brackets,
                                // and each value is followed by a slash. A level numbered 2 with
                                // one PROFIT value of 100, currency USD and commission 5 becomes
                                // "2/100(USD)/5%".
                                if (descModel.levels.isNotEmpty()) {
                                    append(this@with.getString(StringResources.levels))
                                    append(": \n")
                                    descModel.levels.forEachIndexed { index, lvl ->
                                        val levNumText = "${lvl.levelNumber ?:"--"}/"
                                        append(levNumText)
                                        lvl.levelTypes.forEach { type ->
                                            append(type.levelTypeValue ?: "--")
                                            type.levelTypeId?.let { id ->
                                                if (id == CommissionCalculationTypeEnum.PROFIT ||
                                                    id == CommissionCalculationTypeEnum.NEW_DEPOSIT_SUM
                                                ) {
                                                    append("(${descModel.currency.ifEmpty { "--" }})")
                                                }
                                            }
                                            append("/")
                                        }
                                        append("${lvl.commissionPercentage ?: "--"}%")
                                        if (index == descModel.levels.lastIndex) append("; \n") else append('\n')
                                    }
                                    // The legend names the columns from the first level's types
                                    // only, so rows whose types differ from the first level are
                                    // not reflected in it. Types outside the four listed ids print
                                    // nothing, including a null id, but they still add a slash.
                                    // This keeps the slash count in step with the rows.
                                    append(this@with.getString(StringResources.type_commission))
                                    append(": ")
                                    append(this@with.getString(StringResources.level_number)+"/")
                                    descModel.levels.firstOrNull()?.levelTypes?.forEach { type ->
                                        when (type.levelTypeId) {
                                            CommissionCalculationTypeEnum.PROFIT               -> append(this@with.getString(StringResources.profit_title))
                                            CommissionCalculationTypeEnum.REGISTRATION_WITH_DEPOSIT -> append(this@with.getString(StringResources.registration_with_deposit))
                                            CommissionCalculationTypeEnum.NEW_DEPOSIT_SUM     -> append(this@with.getString(StringResources.new_deposit_sum_title))
                                            CommissionCalculationTypeEnum.UNSPECIFIED         -> append("--")
                                            else -> {}
                                        }
                                        append("/")
                                    }
                                    append(this@with.getString(StringResources.commission_with_percentage))
                                    append("; \n")
                                    // The restriction line needs both more than one level and a
                                    // non-null restrictionPercent, and it is written with a
                                    // percent sign.
                                    if (descModel.levels.size > 1){
                                        descModel.restrictionPercent?.let { res ->
                                            append(this@with.getString(StringResources.percentage_is_above_restriction_levels)+": ${res}%; ")
                                            append('\n')
                                        }
                                    }
                                }
                                // 4.5) Валюта
                                if (descModel.currency.isNotEmpty()) {
                                    // The payment currency line is written only when the currency
                                    // is non-empty.
                                    append(this@with.getString(StringResources.payment_currency)+": ${descModel.currency}; ")
                                    append('\n')
                                }
                                // 4.6) Даты
                                descModel.startDate.takeIf { it.isNotEmpty() }?.let { st ->
                                    val dt = try {
                                        // Dates use the same formatting as in the other
                                        // description types. The card's own start and end fields
                                        // above show "--" for an empty value, but here an empty
                                        // value appends nothing.
                                        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                                        val date = sdf.parse(st)
                                        date?.let { SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(it) } ?: ""
                                    } catch (e: ParseException) { "" }
                                    append("($dt)")
                                }
                                descModel.endDate.takeIf { it.isNotEmpty() }?.let { ed ->
                                    val dt = try {
                                        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                                        val date = sdf.parse(ed)
                                        date?.let { SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(it) } ?: ""
                                    } catch (e: ParseException) { "" }
                                    append(" - ($dt)")
                                }
                            }
                        }
                        // 5) Сам текст раскрытия
                        val expandTextRes = if (model.expanded)
                            // The toggle label follows the current state: an expanded card shows
                            // the collapse text and a collapsed card shows the expand text.
                            getString(StringResources.collapse_info)
                        else
                            getString(StringResources.expand_info)
                        // Currency falls back to the dash string when it is empty. The other text
                        // fields were prepared above, and id and expanded are copied from the
                        // model.
                        CommissionStructureItem(
                            id                   = model.id,
                            startDate            = startDateText,
                            endDate              = endDateText,
                            expanded             = model.expanded,
                            currency             = model.currency.ifEmpty { "--" },
                            structureType        = structureTypeText,
                            commissionGroup      = commissionGroupText,
                            commissionDescription= descriptionText,
                            expandInfoText       = expandTextRes
                        )
                    }
                    // Cards keep the order of the input list.
                    CommissionStructureList(items)
                } else {
                    // Error takes priority over loading: with both flags set, the error message is
                    // shown. While only loading, the empty_string resource is used. Otherwise the
                    // empty-banners text from the promo materials screen is shown.
                    val messageRes = if (input.isError)
                        StringResources.marketing_error_loading
                     else if (input.isLoading) {
                         StringResources.empty_string
                     } else
                        StringResources.marketing_promo_materials_empty_banners
                    CommissionStructureEmpty(getString(messageRes))
                }
                // isLoading is passed alongside the content, so a loading flag can coexist with a
                // list that is already built.
                CommissionStructureUiModel(
                    isLoading = input.isLoading,
                    content   = contentState
                )
            }

            2 -> {
                // Company picker. Companies are first limited to the selected currency and then
                // matched against the search text.
                val input = p1 as CompanyUiModelInput
                // When selectedId is -1L nothing passes and the list is empty. Otherwise,
                // companies whose currencyId equals selectedId pass, together with the entry equal
                // to CompanyItem(-1L, "", -1L, -1L, "", "", false), which is later labelled
                // not_selected.
                val filtered = input.companies.filter {
                    input.selectedId != -1L && (it.currencyId == input.selectedId || it == CompanyItem(-1L, "", -1L, -1L, "", "", false))
                }
                // lastIndex is the last company of the currency-filtered list that the search text
                // keeps, so BOTTOM goes to the last cell built.
                val lastIndex = filtered.indexOfLast {
                    (if (it == CompanyItem(-1L, "", -1L, -1L, "", "", false)) getString(StringResources.not_selected) else it.name).contains(input.searchText, true)
                }
                // Indices come from the filtered list, the same list lastIndex was computed on, so
                // the BOTTOM check compares positions in one list. The -1 entry is renamed before
                // matching, so searching for the not_selected text finds it. Matching ignores
                // case, and an empty search text matches every name.
                val uiList = filtered.mapIndexedNotNull { idx: Int, raw: CompanyItem ->
                    val model =
                        if (raw == CompanyItem(-1L, "", -1L, -1L, "", "", false)) raw.copy(name = getString(StringResources.not_selected)) else raw
                    if (model.name.contains(input.searchText, true)) {
                        CompanyCellUiModel(
                            id = model.id,
                            middleSection = PeriodMiddleSection(text = model.name),
                            cornersType = if (idx == lastIndex) CellCornersType.BOTTOM else CellCornersType.NONE,
                            selected = model.id == input.defaultCompanyId,
                        )
                    } else {
                        // mapIndexedNotNull drops a null result, so companies that fail the search
                        // produce no cell and leave no gap.
                        null
                    }
                }.toPersistentList()

                // The search text is returned with the list, so the field keeps what was typed.
                CompanyUiState(
                    companyList = uiList,
                    searchText = input.searchText
                )
            }

            3 -> {
                // Country picker. There is no pre-filter, only the case-insensitive search, with
                // the same last-match BOTTOM rule as the company list.
                val input = p1 as CountryListInput
                val rawCountries = input.countries
                // lastIndex is the last country the search keeps, so the last cell built is BOTTOM.
                val lastIndex = rawCountries.indexOfLast {
                    (if (it == CountryItem(-1L, "")) getString(StringResources.not_selected) else it.value).contains(input.searchText, ignoreCase = true)
                }
                // The CountryItem(-1L, "") entry is renamed before matching, so searching for the
                // not_selected text finds it.
                val ui = rawCountries.mapIndexedNotNull { index, category ->
                    val displayItem = if (category == CountryItem(-1L, "")) {
                        category.copy(value = getString(StringResources.not_selected))
                    } else category

                    if (displayItem.value.contains(input.searchText, ignoreCase = true)) {
                        CountryCellUiModel(
                            title = displayItem.value,
                            id = displayItem.id,
                            selected = displayItem.id == input.defaultCountryId,
                            cornersType = if (index == lastIndex) CellCornersType.BOTTOM else CellCornersType.NONE,
                            leftSection = if (displayItem.id != -1L) {
                                // Flags are looked up by countryId. A country without a flag gets
                                // an empty path and shows the placeholder icon. The -1 entry gets
                                // no left image at all.
                                UrlImageData(
                                    path = input.flags.firstOrNull { it.countryId == displayItem.id }?.path.orEmpty(),
                                    placeholder = IconResources.ic_flag_placeholder
                                )
                            } else null
                        )
                    } else null
                }.toPersistentList()

                CountryListState(countries = ui, searchText = input.searchText)
            }

            4 -> {
                val input = p1 as DashboardPeriodState
                // Null periods are removed before indexing, so BOTTOM goes to the last non-null
                // period. For the input [TODAY, null, YESTERDAY], the cells are TODAY with NONE
                // and YESTERDAY with BOTTOM.
                val periods = input.dashBoardPeriodList.filterNotNull()
                val selected = input.selectedDashboardPeriod
                // A period is marked selected by equality with selectedDashboardPeriod. A
                // selection that is not in the list marks nothing.
                val list = periods.mapIndexed { index, reportPeriod ->
                    DashboardPeriodCellUiModel(
                        period = reportPeriod,
                        middleSection = PeriodMiddleSection(
                            text = getString(reportPeriod.toStringResourceDashboardReport())
                        ),
                        cornersType = if (index == periods.lastIndex) CellCornersType.BOTTOM else CellCornersType.NONE,
                        selected = reportPeriod == selected
                    )
                }.toPersistentList()

                DashboardPeriodUiState(periods = list)
            }

            5 -> {
                // Dashboard screen: five fixed earnings tiles, a four-row summary, and a summary
                // header with two chips.
                val input = p1 as DashboardState
                val dashboardData = input.winData

                // The tile order is fixed by the add calls. Values are copied from winData as they
                // are, with no formatting here.
                val generalDashboard = buildList {
                    add(
                        DashboardItem(
                            icon = IconResources.ic_glyph_cashback,
                            label = getString(StringResources.available_win),
                            value = dashboardData.availableWin
                        )
                    )
                    add(
                        DashboardItem(
                            icon = IconResources.ic_glyph_circle_cashback,
                            label = getString(StringResources.yesterday_win),
                            value = dashboardData.yesterdayWin
                        )
                    )
                    add(
                        DashboardItem(
                            icon = IconResources.ic_glyph_calendar_inactive,
                            label = getString(StringResources.win_30_day),
                            value = dashboardData.win30Days
                        )
                    )
                    add(
                        DashboardItem(
                            icon = IconResources.ic_glyph_chart,
                            label = getString(StringResources.current_month),
                            value = dashboardData.currentMonth
                        )
                    )
                    add(
                        DashboardItem(
                            icon = IconResources.ic_glyph_circle_check,
                            label = getString(StringResources.total_win),
                            value = dashboardData.totalWin
                        )
                    )
                }
                // Summary rows for deposits, registrations, direct links and commission, read from
                // input.summary in that order.
                val filterSummary = buildList {
                    val value = input.summary
                    add(RadioGroupParams(
                        IconResources.ic_glyph_favourite_active,
                        label = getString(StringResources.count_deposits),
                        value = value.depositsCount)
                    )
                    add(RadioGroupParams(
                        IconResources.ic_glyph_team,
                        label = getString(StringResources.registrations_title),
                        value = value.registrations)
                    )
                    add(RadioGroupParams(
                        IconResources.ic_glyph_share,
                        label =  getString(StringResources.direct_links),
                        value = value.directLinks)
                    )
                    add(RadioGroupParams(
                        IconResources.ic_glyph_money,
                        label = getString(StringResources.commission),
                        value = value.commission)
                    )
                }
                // The left chip shows the summary period's label only when a currency name is set.
                // With an empty currency name, both chips are empty strings, because the right
                // chip is the currency name itself.
                val filterHeader = input.summaryFilter.run {
                    val currencyText = if(currency.name.isNotEmpty()){
                        getString(period.toStringResourceDashboardReport())
                    }else{
                        ""
                    }
                    SummaryDashboardComponentParams(
                        title = getString(StringResources.brief_summary),
                        items = filterSummary,
                        leftChip = currencyText,
                        rightChip = currency.name
                    )
                }
                // The period list and the full dashboard data pass through unchanged. Only the
                // link-generation text and the tiles are built here.
                DashboardUiState(
                    loadingLinksText = getString(StringResources.generating_links),
                    isButtonEnabled = input.isButtonEnabled,
                    dashboardPeriodList = input.dashboardPeriodList,
                    allDashboard = input.allDashboard,
                    generalDashboard = generalDashboard,
                    componentParams = filterHeader
                )
            }

            6 -> {
                // Currency picker. In this branch the defaultCurrency field serves as the search
                // text for matching, for the last-index rule and for the returned search field.
                val input = p1 as CurrencyListInput
                val rawCurrencies = input.items
                val default = input.defaultCurrency
                // The last item the search keeps, so the last cell built is BOTTOM.
                val lastIndex = rawCurrencies.indexOfLast {
                    (if (it.id == -1) getString(StringResources.not_selected) else it.name).contains(default, true)
                }

                // Entries with id -1 are renamed to not_selected before matching, as in the other
                // pickers.
                val ui = rawCurrencies.mapIndexedNotNull { index, raw ->
                    val item = if (raw.id == -1) {
                        raw.copy(
                            name = getString(StringResources.not_selected)
                        )
                    } else {
                        raw
                    }
                    val text = item.name
                    // Currency ids are Int, so they are widened to Long before comparison with
                    // selectedId.
                    val isSelected = item.id.toLong() == input.selectedId
                    // A flag is matched by its languageId against the currency id. A missing flag
                    // gives an empty path.
                    val flag = input.flags.find { it.languageId == item.id }
                    val path = flag?.path.orEmpty()

                    if (text.contains(default, true)) {
                        // The id -1 entry has neither an image nor subtext. Other cells show the
                        // flag image with a placeholder and use item.path as the subtext.
                        CurrencyCellUiModel(
                            id = item.id.toLong(),
                            imageState = if (item.id != -1) UrlImageData(path, IconResources.ic_flag_placeholder) else null,
                            text = text,
                            subText = if (item.id != -1) item.path else null,
                            cornersType = if (index == lastIndex) CellCornersType.BOTTOM else CellCornersType.NONE,
                            isSelected = isSelected,
                        )
                    } else {
                        null
                    }
                }.toPersistentList()

                CurrencyUiState(
                    currencyCell = ui,
                    searchField = default
                )
            }

            7 -> {
                // Marketing sites. The added and hidden lists are mapped independently, each
                // passing its own index and last index to CellCornersType.a, and every site
                // receives the id prefix string.
                val input = p1 as MarketingSitesInput
                val addedList = input.added.mapIndexed { index, site ->
                    site.toSiteUiModel(
                        CellCornersType.a(index, input.added.lastIndex),
                        getString(StringResources.marketing_sites_item_prefix_id)
                    )
                }.toPersistentList()
                val hiddenList = input.hidden.mapIndexed { index, site ->
                    site.toSiteUiModel(
                        CellCornersType.a(index, input.hidden.lastIndex),
                        getString(StringResources.marketing_sites_item_prefix_id)
                    )
                }.toPersistentList()

                // Tab index and the refresh, loading and error flags pass through separately for
                // each list.
                MarketingSitesUiState(
                    selectedTabIndex = input.selectedTabIndex,
                    addedSites = addedList,
                    hiddenSites = hiddenList,
                    isAddedRefreshing = input.refreshingAdded,
                    isHiddenRefreshing = input.refreshingHidden,
                    isAddedLoading = input.loadingAdded,
                    isHiddenLoading = input.loadingHidden,
                    isErrorAdded = input.errorAdded,
                    isErrorHidden = input.errorHidden,
                )
            }

            8 -> {
                // Media type picker. There is no search, so every entry is shown and the last
                // entry gets BOTTOM corners. The entry with id -1L is labelled not_selected.
                val input = p1 as MediaTypeState
                val uiList = input.mediaTypeList.mapIndexed { index, model ->
                    val textResult = if (model.id == -1L){
                        this@with.getString(StringResources.not_selected)
                    } else {
                        model.value
                    }
                    // Selection compares the entry's id with selectedMediaTypeId.
                    val isSelected = model.id == input.selectedMediaTypeId
                    val cornersType = if (index == input.mediaTypeList.lastIndex) {
                        CellCornersType.BOTTOM
                    } else {
                        CellCornersType.NONE
                    }

                    MediaTypeUiModel(
                        id = model.id,
                        section = PeriodMiddleSection(text = textResult),
                        cornersType = cornersType,
                        selected = isSelected
                    )
                }
                MediaTypeUiState(uiList.toPersistentList())
            }

            9 -> {
                val input = p1 as MobCashState
                val isLoading = input.isLoading
                val isLoginNotEmpty = input.login.isNotEmpty()
                val isPasswordNotEmpty = input.password.isNotEmpty()
                val isEposCodeNotEmpty = input.eposCode.isNotEmpty()
                val isLogOutStateAllowed = input.logOutState
                // The button is enabled only when login, password and epos code are all non-empty
                // and logOutState is true. Any single empty field disables it.
                val isButtonEnabled = isLoginNotEmpty && isPasswordNotEmpty && isEposCodeNotEmpty && isLogOutStateAllowed

                // When isPasswordHidden is set, the button shows the sign-out text; otherwise it
                // shows the sign-in text.
                val buttonText = if(input.isPasswordHidden){
                    getString(StringResources.mobile_cash_sign_out)
                } else {
                    getString(StringResources.mobile_cash_sign_in)
                }

                // The checkbox is On or Off from checked and can be toggled only while the
                // password is not hidden. The raw field values are copied back for the inputs.
                MobCashUiState(
                    isLoading = isLoading,
                    buttonIsEnabled = isButtonEnabled,
                    buttonText = buttonText,
                    isPasswordHidden = input.isPasswordHidden,
                    login = input.login,
                    password = input.password,
                    logOutState = input.logOutState,
                    eposCode = input.eposCode,
                    checkboxModel = ToggleModel(
                        state = if (input.checked) ToggleableState.On else ToggleableState.Off,
                        enabled = !input.isPasswordHidden
                    )
                )
            }

            10 -> {
                // Period chips: five fixed periods plus one custom chip, always six chips in a
                // fixed order.
                val input = p1 as PeriodUiState
                val source = input.source

                // Each fixed chip is checked only when source.period equals its period, so at most
                // one fixed chip is checked. For CUSTOM, the sixth chip shows the startText and
                // endText range and is checked. For any other period, it shows the choose_period
                // label and is unchecked. Both forms are expandable and carry a CUSTOM payload.
                val items = persistentListOf(
                    ReportCell(
                        text = getString(StringResources.today),
                        isChecked = source.period == ReportPeriod.TODAY,
                        isExpandable = false,
                        payload = PeriodDate(ReportPeriod.TODAY)
                    ),
                    ReportCell(
                        text = getString(StringResources.yesterday),
                        isChecked = source.period == ReportPeriod.YESTERDAY,
                        isExpandable = false,
                        payload = PeriodDate(ReportPeriod.YESTERDAY)
                    ),
                    ReportCell(
                        text = getString(StringResources.current_month),
                        isChecked = source.period == ReportPeriod.CURRENT_MONTH,
                        isExpandable = false,
                        payload = PeriodDate(ReportPeriod.CURRENT_MONTH)
                    ),
                    ReportCell(
                        text = getString(StringResources.last_month),
                        isChecked = source.period == ReportPeriod.LAST_MONTH,
                        isExpandable = false,
                        payload = PeriodDate(ReportPeriod.LAST_MONTH)
                    ),
                    ReportCell(
                        text = getString(StringResources.current_year),
                        isChecked = source.period == ReportPeriod.CURRENT_YEAR,
                        isExpandable = false,
                        payload = PeriodDate(ReportPeriod.CURRENT_YEAR)
                    ),
                    if (source.period == ReportPeriod.CUSTOM) ReportCell(
                        text = "${source.startText()} - ${source.endText()}",
                        isChecked = true,
                        isExpandable = true,
                        payload = PeriodDate(ReportPeriod.CUSTOM)
                    ) else ReportCell(
                        text = getString(StringResources.choose_period),
                        isChecked = false,
                        isExpandable = true,
                        payload = PeriodDate(ReportPeriod.CUSTOM)
                    )
                )

                // buttonEnabled passes through unchanged from the input.
                PeriodChipsUiState(
                    list = items,
                    buttonEnabled = input.buttonEnabled
                )
            }

            11 -> {
                // Period selection list: the same five fixed periods without a custom entry. Only
                // CURRENT_YEAR is flagged as last.
                val input = p1 as PeriodSelectionInput
                val selected = input.period

                // createPeriodSelectionItem receives the provider as context, together with the
                // selected period, for comparison with each entry's own period.
                val items = persistentListOf(
                    createPeriodSelectionItem(
                        period = ReportPeriod.TODAY,
                        currentPeriod = selected,
                        context = this@with,
                        isLast = false
                    ),
                    createPeriodSelectionItem(
                        period = ReportPeriod.YESTERDAY,
                        currentPeriod = selected,
                        context = this@with,
                        isLast = false
                    ),
                    createPeriodSelectionItem(
                        period = ReportPeriod.CURRENT_MONTH,
                        currentPeriod = selected,
                        context = this@with,
                        isLast = false
                    ),
                    createPeriodSelectionItem(
                        period = ReportPeriod.LAST_MONTH,
                        currentPeriod = selected,
                        context = this@with,
                        isLast = false
                    ),
                    createPeriodSelectionItem(
                        period = ReportPeriod.CURRENT_YEAR,
                        currentPeriod = selected,
                        context = this@with,
                        isLast = true
                    )
                )
                PeriodSelectionState(items)
            }

            12 -> {
                // PIN code screen. The title is chosen from the error, phase and event; the
                // heading is chosen from the event alone; and the remaining flags are copied
                // through.
                val input = p1 as PinCodeState

                val titleResId =
                    if (input.pinCodeError && input.errorType != null) {
                        // The error title is used only when pinCodeError is set and errorType is
                        // non-null. WRONG_PIN_CODE and PIN_CODES_NOT_MATCH are the only handled
                        // types, and any other errorType throws NoWhenBranchMatchedException.
                        when (input.errorType) {
                            PinCodeErrorType.WRONG_PIN_CODE -> {
                                StringResources.wrong_pin_code_error
                            }

                            PinCodeErrorType.PIN_CODES_NOT_MATCH -> {
                                StringResources.pin_codes_not_matches_error
                            }

                            else -> throw NoWhenBranchMatchedException()
                        }
                    } else {
                        // Without an error, the phase decides. This when is an expression with no
                        // else over three phases, so a new phase needs its own branch before the
                        // code compiles.
                        when (input.phase) {
                            PinCodeEntryPhase.FIRST -> {
                                // In the first phase, activating a new PIN asks for the new code,
                                // a change asks for the old code, and every other event asks for
                                // the plain PIN.
                                when (input.pinCodeEvent) {
                                    PinCodeEvent.ACTIVATE_NEW_PIN_CODE -> StringResources.enter_new_pin_code
                                    PinCodeEvent.CHANGE_PIN_CODE -> StringResources.enter_old_pin_code
                                    else -> {
                                        StringResources.enter_pin_code
                                    }
                                }
                            }

                            // In the repeat phase, activating a new PIN asks to repeat the new
                            // code. Any other event gets the generic repeat text.
                            PinCodeEntryPhase.REPEAT -> {
                                when (input.pinCodeEvent) {
                                    PinCodeEvent.ACTIVATE_NEW_PIN_CODE -> StringResources.repeat_new_pin_code
                                    else -> {
                                        StringResources.repeat_pin_code
                                    }
                                }
                            }

                            // In the retry phase, activating a new PIN asks for the new code
                            // again. Other events get the enter-again text.
                            PinCodeEntryPhase.RETRY_FIRST -> {
                                when (input.pinCodeEvent) {
                                    PinCodeEvent.ACTIVATE_NEW_PIN_CODE -> StringResources.enter_new_pin_code
                                    else -> {
                                        StringResources.enter_pin_code_again
                                    }
                                }
                            }
                        }
                    }
                val pinCodeTitle = resources.getString(titleResId)

                // The shimmer flag takes input.pinCodeValue as it is, and the hidden, error and
                // button flags follow it unchanged.
                val pinCodeShowShimmer = input.pinCodeValue
                val pinCodeHidden = input.pinCodeHidden
                val pinCodeError = input.pinCodeError
                val pinCodeEnabledButton = input.biometryKeyboardItemEnabled

                // DISABLE and ACTIVATE have their own headings, and CHANGE and ACTIVATE_NEW share
                // the change heading. Any other event gets null, which becomes an empty string
                // below.
                val pinCodeMainStringResId = when (input.pinCodeEvent) {
                    PinCodeEvent.DISABLE_PIN_CODE -> {
                        StringResources.disabling_pin_code
                    }
                    PinCodeEvent.ACTIVATE_PIN_CODE -> {
                        StringResources.pin_code_activation_title
                    }

                    PinCodeEvent.CHANGE_PIN_CODE, PinCodeEvent.ACTIVATE_NEW_PIN_CODE -> {
                        StringResources.pin_code_change_title
                    }

                    else -> null
                }
                val pinCodeMainString = pinCodeMainStringResId?.let {
                    resources.getString(
                        it
                    )
                }.orEmpty()

                // The back arrow shows only for ACTIVATE_PIN_CODE and CHANGE_PIN_CODE.
                // ACTIVATE_NEW_PIN_CODE, DISABLE_PIN_CODE and every other event hide it.
                val isPinCodeBackVisible =
                    input.pinCodeEvent == PinCodeEvent.ACTIVATE_PIN_CODE ||
                            input.pinCodeEvent == PinCodeEvent.CHANGE_PIN_CODE

                // The one-time password field copies its value and validation error, and the user
                // credentials pass through.
                PinCodeUiState(
                    pinCodeTitle = pinCodeTitle,
                    pinCodeShowShimmer = pinCodeShowShimmer,
                    pinCodeError = pinCodeError,
                    otpPinModel = OneTimePasswordFieldModel(
                        value = input.oneTimePasswordValue,
                        validateError = input.oneTimePasswordError,
                    ),
                    pinCodeEnabledButton = pinCodeEnabledButton,
                    pinCodeHidden = pinCodeHidden,
                    pinCodeArrowBackVisible = isPinCodeBackVisible,
                    pinCodeMainString = pinCodeMainString,
                    userCredentials = input.userCredentials,
                )
            }

            13 -> {
                // Profile screen: a fixed list of cells in four groups (profile id, contact info,
                // payment info and personal manager), followed by three action buttons.
                val input = p1 as ProfileData
                val profile = input.profile
                val paymentMethod = profile.paymentMethod
                val manager = input.manager
                // The language check is an exact, case-sensitive match on "ru". It only decides
                // which title of the first payment field is shown.
                val isRu = input.languageCode == "ru"
                // Corners mark the edges of each group: the id card and each button use ALL, and
                // each group runs TOP, then NONE, then BOTTOM. Reordering or adding cells means
                // updating these corner types by hand. The id text is formatted from profile.id
                // through the toolbar_user_id string.
                val itemList = listOf(
                    ProfileIdItem(
                        name = profile.title,
                        id = getString(StringResources.toolbar_user_id, profile.id),
                        cornersType = CellCornersType.ALL,
                    ),
                    HeaderUiModel(
                        title = getString(StringResources.contact_info)
                    ),
                    ProfileDetailItem(
                        name = getString(StringResources.name),
                        value = profile.firstName,
                        cornersType = CellCornersType.TOP
                    ),
                    ProfileDetailItem(
                        name = getString(StringResources.last_name),
                        value = profile.lastName,
                        cornersType = CellCornersType.NONE,
                    ),
                    ProfileDetailItem(
                        name = getString(StringResources.mail),
                        value = profile.mail,
                        cornersType = CellCornersType.NONE,
                    ),
                    ProfileDetailItem(
                        name = getString(StringResources.phone),
                        value = profile.phone,
                        cornersType = CellCornersType.NONE,
                    ),
                    ProfileDetailItem(
                        name = input.addressTitle,
                        value = profile.address.title,
                        cornersType = CellCornersType.BOTTOM,
                    ),
                    HeaderUiModel(
                        title = getString(StringResources.payment_info)
                    ),
                    ProfileDetailItem(
                        name = getString(StringResources.payment_method),
                        value = paymentMethod.name,
                        cornersType = CellCornersType.TOP
                    ),
                    ProfileDetailItem(
                        name =
                            paymentMethod.fields.firstOrNull()?.run {
                                // When a first payment field exists, its localized title is the
                                // label. With no fields, the label is the contact_manager text if
                                // the payment method name is empty, and an empty string otherwise.
                                // The value likewise falls back to an empty string.
                                if(isRu) titleRu else title
                            } ?: if(paymentMethod.name.isEmpty()) getString(
                                StringResources.contact_manager
                            ) else "",
                        value =  paymentMethod.fields.firstOrNull()?.value ?: "",
                        cornersType = CellCornersType.BOTTOM
                    ),
                    HeaderUiModel(
                        title = getString(StringResources.personal_manager)
                    ),
                    ProfileDetailItem(
                        name = getString(StringResources.name),
                        value = manager.name,
                        cornersType = CellCornersType.TOP
                    ),
                    ProfileDetailItem(
                        name = getString(StringResources.manager_login),
                        value = manager.login,
                        cornersType = CellCornersType.NONE,
                    ),
                    ProfileDetailItem(
                        name = getString(StringResources.manager_email),
                        value = manager.email,
                        cornersType = CellCornersType.NONE,
                    ),
                    ProfileDetailItem(
                        name = getString(StringResources.phone),
                        value = manager.phone,
                        cornersType = CellCornersType.BOTTOM,
                    ),
                    ProfileButtonUiModel(
                        type = ProfileButtonType.COMMISSION_STRUCTURE,
                        title = getString(StringResources.commission_structure),
                        padding = DpValue(16f),
                        cornersType = CellCornersType.ALL,
                        chevron = IconResources.ic_glyph_chevron_right,
                    ),
                    ProfileButtonUiModel(
                        type = ProfileButtonType.CHANGE_PASSWORD,
                        title = getString(StringResources.change_password),
                        padding = DpValue(8f),
                        cornersType = CellCornersType.ALL,
                        chevron = IconResources.ic_glyph_chevron_right,
                    ),
                    ProfileButtonUiModel(
                        type = ProfileButtonType.LOGOUT,
                        title = getString(StringResources.logout),
                        padding = DpValue(8f),
                        cornersType = CellCornersType.ALL,
                        chevron = IconResources.ic_glyph_chevron_right,
                    )
                )
                // The item list is built even while loading or in error, and both flags pass
                // through for the screen to use.
                ProfileScreenState(
                    itemList = itemList,
                    isLoading = input.isLoading,
                    isError = input.isError,
                )
            }

            14 -> {
                // Promo materials screen: five filter chips from the current filter, then a banner
                // area that is either a loading state, a message or the content.
                val input = p1 as FilterUiState

                val isLoading = input.isLoading
                val banners = input.banners

                val refreshError = input.refreshError
                val filter = input.filter
                val currencyFilter = filter.currency
                val companyFilter = filter.company
                val sizeFilter = filter.size
                val nameFilter = filter.name
                val languageFilter = filter.language

                // Each chip shows its filter value, or a default label when the value is empty.
                // The currency chip is never clickable, while each other chip is clickable exactly
                // when it is selected.
                val filterItemList = listOf(
                    ReportCell(
                        text = currencyFilter.value.run {
                            this.ifEmpty { getString(StringResources.marketing_promo_materials_filter_currency) }
                        },
                        isChecked = currencyFilter.isSelected,
                        isClickable = false,
                        payload = PromoMaterialChip.CURRENCY,
                    ),
                    ReportCell(
                        text = languageFilter.value.run {
                            this.ifEmpty { getString(StringResources.marketing_promo_materials_filter_language) }
                        },
                        isClickable = languageFilter.isSelected,
                        isChecked = languageFilter.isSelected,
                        payload = PromoMaterialChip.LANGUAGE,
                    ),
                    ReportCell(
                        text = nameFilter.value.run {
                            this.ifEmpty { getString(StringResources.marketing_promo_materials_filter_media_name) }
                        },
                        isClickable = nameFilter.isSelected,
                        isChecked = nameFilter.isSelected,
                        payload = PromoMaterialChip.NAME,
                    ),
                    ReportCell(
                        text = if (sizeFilter.width.isEmpty() && sizeFilter.height.isNotEmpty()) {
                            getString(
                                StringResources.marketing_promo_materials_media_height_resolution,
                                sizeFilter.height
                            )
                        } else if (sizeFilter.width.isNotEmpty() && sizeFilter.height.isEmpty()) {
                            getString(
                                StringResources.marketing_promo_materials_media_width_resolution,
                                sizeFilter.width
                            )
                        } else if (sizeFilter.width.isEmpty() && sizeFilter.height.isEmpty()) {
                            getString(StringResources.marketing_promo_materials_filter_media_size)
                        } else {
                            getString(
                                StringResources.marketing_promo_materials_resolution,
                                sizeFilter.width,
                                sizeFilter.height
                            )
                        },
                        isClickable = sizeFilter.isSelected,
                        isChecked = sizeFilter.isSelected,
                        payload = PromoMaterialChip.SIZE,
                    ),
                    ReportCell(
                        text = companyFilter.value.run {
                            this.ifEmpty { getString(StringResources.marketing_promo_materials_filter_company_chip) }
                        },
                        isClickable = companyFilter.isSelected,
                        isChecked = companyFilter.isSelected,
                        payload = PromoMaterialChip.COMPANY,
                    )
                )

                // isEmptyBanners is checked first and gives the loading state even when banners
                // exist. An empty banner list then shows the error text if isError is set, and the
                // empty-banners text otherwise.
                val bannersState = when {
                    input.isEmptyBanners -> {
                        PromoLoadingState
                    }

                    banners.isEmpty() -> {
                        val resultString = getString(
                            if (input.isError) {
                                StringResources.marketing_error_loading
                            } else {
                                StringResources.marketing_promo_materials_empty_banners
                            }
                        )
                        EmptyWithMessage(resultString)
                    }

                    else -> {
                        // Each banner's media type name comes from the first media type with the
                        // same id, or an empty string. The size text reuses the resolution format,
                        // with width and height as strings.
                        val items = banners.map { banner ->
                            val mediaTypesValue = input
                                .mediaTypes
                                .firstOrNull { media -> media.id == banner.mediaTypeId }
                                ?.value.orEmpty()
                            val sizeString = getString(
                                StringResources.marketing_promo_materials_resolution,
                                banner.width.toString(), banner.height.toString()
                            )

                            BannerData(
                                id = banner.id,
                                mediaName = banner.name,
                                urlRefLink = banner.link,
                                size = sizeString,
                                mediaTypes = mediaTypesValue,
                                language = banner.language,
                                code = banner.code,
                                height = banner.height,
                            )
                        }
                        // Loading takes priority over error for the footer. When neither flag is
                        // set, the footer is hidden.
                        val footerState =
                            when {
                                input.isBannersLoading -> {
                                    BannerLoading
                                }
                                input.isBannersError -> {
                                    BannerError
                                }
                                else -> {
                                    BannerHidden
                                }
                            }
                        PromoContentState(
                            items = items.toPersistentList(),
                            footerState = footerState
                        )
                    }
                }
                // The filter is enabled when at least two chips are checked. With only currency
                // and language selected, the count is 2 and the filter is enabled; with one chip
                // checked, it is not.
                PromoMaterialsUiState(
                    isLoading = isLoading,
                    refreshError = refreshError,
                    filterContent = PromoFilterSummary(
                        list = filterItemList.toPersistentList(),
                        isFilterEnable = filterItemList.count { chip -> chip.isChecked } >= 2,
                    ),
                    bannerContent = bannersState,
                    selectedBanner = input.selectedBanner
                )
            }

            15 -> {
                // A non-empty telegram link both shows the open-telegram action and switches the
                // description to its telegram variant.
                val input = p1 as RegistrationCompleteState
                RegistrationCompleteUiState(
                    isLoading = input.loading,
                    isOpenTelegramVisible = input.telegramLink.isNotEmpty(),
                    topDescriptionText = resources.getString(
                        if(input.telegramLink.isNotEmpty()){
                            StringResources.reg_final_step_description_telegram
                        }else{
                            StringResources.reg_final_step_description
                        }
                    )
                )
            }

            16 -> {
                val input = p1 as RegistrationUiState
                // A pageIndex of 1 or 2 picks the second or third step description. Page 0 and any
                // other value fall back to the first step description.
                val currentPage = input.pageIndex
                // All three page field lists are rebuilt on every call through
                // toCurrentRegistrationFields with the provider, whichever page is current.
                RegistrationViewState(
                    currentPage = currentPage,
                    isLoading = input.loading,
                    refreshing = input.refreshing,
                    pullToRefreshEnabled = input.pullToRefreshEnabled,
                    topDescriptionText = resources.getString(
                        when (currentPage) {
                            1 -> StringResources.registration_second_step_description
                            2 -> StringResources.registration_third_step_description
                            else -> StringResources.registration_first_step_description
                        }
                    ),
                    firstRegistrationState = input.toCurrentRegistrationFields(
                        resources,
                        input.firstPage
                    ).toPersistentList(),
                    secondRegistrationState = input.toCurrentRegistrationFields(
                        resources,
                        input.secondPage
                    ).toPersistentList(),
                    thirdRegistrationState = input.toCurrentRegistrationFields(
                        resources,
                        input.thirdPage
                    ).toPersistentList(),
                )
            }

            17 -> {
                // Dashboard settings: a header, then a currency row (TOP) and a dashboard period
                // row (BOTTOM), appended through addSettingsItem.
                val input = p1 as SettingsDashboardState
                val settingsModel = input.settingsListingsModel
                val result = buildList<SettingsDashboardItem> {
                    add(
                        SettingsDashboardHeader(
                            getString(StringResources.reports_settings_dashboard)
                        )
                    )
                    // The currency row's subtitle is enabled unless the default currency equals
                    // CurrencyModel(-1L, ""). The period row's subtitle is always enabled.
                    addSettingsItem(
                        type = SettingsDashboardType.CURRENCY,
                        value = settingsModel.defaultCurrency.name,
                        isSubtitleEnabled = settingsModel.defaultCurrency != CurrencyModel(-1L, ""),
                        cornersType = CellCornersType.TOP,
                    )
                    addSettingsItem(
                        type = SettingsDashboardType.DASHBOARD_PERIOD,
                        value = getString(settingsModel.defaultDashboard.toStringResourceDashboardReport()),
                        isSubtitleEnabled = true,
                        cornersType = CellCornersType.BOTTOM,
                    )
                }
                SettingsDashboardUiState(
                    listItem = result,
                    isLoading = input.isLoading,
                )
            }

            18 -> {
                // Marketing settings in three headed groups: general defaults, defaults for added
                // sources, and promo material defaults.
                val input = p1 as ReportsSettingsData
                val settingsModel = input.default
                val result = buildList<MarketingSettingsItem> {
                    add(SettingsHeaderItem(getString(StringResources.reports_settings_all)))
                    addSettingsItem(
                        type = SettingsMarketingType.CURRENCY,
                        value = settingsModel.defaultCurrency.name,
                        isSubtitleEnabled = settingsModel.defaultCurrency != CurrencyModel(-1L, ""),
                        cornersType = CellCornersType.TOP,
                    )
                    // The site subtitle is disabled only when the default site equals
                    // SiteListingModel(-1, false, "").
                    addSettingsItem(
                        type = SettingsMarketingType.SITE,
                        value = settingsModel.defaultSite.name,
                        isSubtitleEnabled = settingsModel.defaultSite != SiteListingModel(
                            siteId = -1,
                            isVisible = false,
                            site = ""
                        ),
                        cornersType = CellCornersType.NONE,
                    )
                    // The company subtitle needs both a company other than the -1 CompanyItem and
                    // a currency other than CurrencyModel(-1L, ""). Resetting the currency
                    // therefore also disables the company subtitle.
                    addSettingsItem(
                        type = SettingsMarketingType.COMPANY,
                        value = settingsModel.defaultCompany.name,
                        isSubtitleEnabled = settingsModel.defaultCompany != CompanyItem(-1L, "", -1L, -1L, "", "", false)
                                && settingsModel.defaultCurrency !=
                                CurrencyModel(-1L, ""),
                        cornersType = CellCornersType.BOTTOM,
                    )
                    add(SettingsHeaderItem(getString(StringResources.reports_settings_add_source)))
                    // Site category and site language follow the same rule, each compared with its
                    // own -1 model.
                    addSettingsItem(
                        type = SettingsMarketingType.ADD_SITE_CATEGORY,
                        value = settingsModel.siteCategory.name,
                        isSubtitleEnabled = settingsModel.siteCategory != SiteCategoryModel(-1L, ""),
                        cornersType = CellCornersType.TOP,
                    )
                    addSettingsItem(
                        type = SettingsMarketingType.ADD_SITE_LANGUAGE,
                        value = settingsModel.siteLanguage.name,
                        isSubtitleEnabled = settingsModel.siteLanguage != LanguageListingModel(-1L, ""),
                        cornersType = CellCornersType.BOTTOM,
                    )
                    add(
                        SettingsHeaderItem(
                            getString(StringResources.marketing_promo_materials)
                        )
                    )
                    // Promo language and promo company show not_selected when the name is empty,
                    // and they keep the subtitle enabled either way.
                    addSettingsItem(
                        type = SettingsMarketingType.PROMO_LANGUAGE,
                        value = settingsModel.promoLanguage.name.ifEmpty {
                            getString(StringResources.not_selected)
                        },
                        isSubtitleEnabled = true,
                        cornersType = CellCornersType.TOP,
                    )
                    addSettingsItem(
                        type = SettingsMarketingType.PROMO_COMPANY,
                        value = settingsModel.promoCompany.name.ifEmpty {
                            getString(StringResources.not_selected)
                        },
                        isSubtitleEnabled = true,
                        cornersType = CellCornersType.BOTTOM,
                    )
                }
                MarketingSettingsState(
                    items = result,
                    isLoading = input.loading
                )
            }

            19 -> {
                // Main settings: security rows first, then app settings rows whose presence
                // depends on flags, and finally the version card.
                val model = p1 as SettingsMainState
                // Optional items are inserted in a fixed order, and the corners below are computed
                // over this visible list. With PIN off, themes on and the test section off, the
                // list is Themes, Reports, Marketing, Dashboard, and its last index is 3.
                val itemList = buildList<SettingsItem> {
                    if (model.pinCodeEnabled) add(SettingsItem.PinCodeSettingsItem)
                    if (model.themesEnabled) add(SettingsItem.ThemesItem)
                    add(SettingsItem.ReportsSettingsItem)
                    add(SettingsItem.MarketingSettingsItem)
                    add(SettingsItem.DashboardSettingsItem)
                    if (model.testSectionEnabled) add(SettingsItem.TestSectionItem)
                }
                // Row order: security header, authenticator (TOP), PIN and biometry (BOTTOM), app
                // settings header, the app items, and then the version card.
                val result = buildList<SettingsViewHolderModel> {
                    add(
                        HeaderSettingsUiModel(
                            getString(StringResources.security_title)
                        )
                    )
                    // The authenticator caption and status both follow authenticatorConnected:
                    // connected with CHECK, or not connected with CROSS.
                    add(
                        AuthenticatorUiModel(
                            image = IconResources.ic_glyph_authenticator,
                            title = getString(StringResources.authenticator_title),
                            caption = getString(
                                if (model.authenticatorConnected)
                                    StringResources.connected
                                else
                                    StringResources.not_connected
                            ),
                            cornersType = CellCornersType.TOP,
                            stateStatus = if (model.authenticatorConnected)
                                StateStatus.CHECK
                            else
                                StateStatus.CROSS,
                        )
                    )
                    add(
                        SecurityUiModel(
                            image = IconResources.ic_glyph_lock,
                            title = getString(StringResources.pin_code_biometrics),
                            caption =
                                when (model.pinCodeAndBiometryStatus) {
                                    // Each status has its own caption. The when lists all five
                                    // statuses without an else, so a new status needs a branch
                                    // here and in the status icon below.
                                    PinCodeAndBiometryStatus.ALL_ENABLED ->
                                        resources.getString(StringResources.all_connected)

                                    PinCodeAndBiometryStatus.PIN_ENABLED_BIOMETRY_NOT_SUPPORTED ->
                                        resources.getString(StringResources.connected)

                                    PinCodeAndBiometryStatus.ONLY_PIN_CODE_ENABLED ->
                                        resources.getString(StringResources.biometry_not_connected)

                                    PinCodeAndBiometryStatus.PIN_DISABLED_BIOMETRY_NOT_SUPPORTED ->
                                        resources.getString(StringResources.pin_code_not_connected)

                                    PinCodeAndBiometryStatus.DISABLED ->
                                        resources.getString(StringResources.not_connected_all)
                                },
                            cornersType = CellCornersType.BOTTOM,
                            stateStatus = when (model.pinCodeAndBiometryStatus) {
                                // CHECK when the PIN is on, whether or not biometry is supported.
                                // The orange warning when only the PIN is on and biometry is not
                                // connected. CROSS when the PIN is off.
                                PinCodeAndBiometryStatus.ALL_ENABLED,
                                PinCodeAndBiometryStatus.PIN_ENABLED_BIOMETRY_NOT_SUPPORTED ->
                                    StateStatus.CHECK

                                PinCodeAndBiometryStatus.ONLY_PIN_CODE_ENABLED ->
                                    StateStatus.WARNING_ORANGE

                                PinCodeAndBiometryStatus.PIN_DISABLED_BIOMETRY_NOT_SUPPORTED,
                                PinCodeAndBiometryStatus.DISABLED ->
                                    StateStatus.CROSS
                            },
                        )
                    )
                    add(
                        HeaderSettingsUiModel(
                            getString(StringResources.app_settings_title)
                        )
                    )
                    // Each item maps to its cell, with corners from CellCornersType.a given its
                    // index and the last index of itemList. The corners therefore depend on how
                    // many optional items are present.
                    addAll(
                        itemList.mapIndexed { index, item ->
                            when (item) {
                                // The item added when pinCodeEnabled is set becomes the push
                                // notifications cell with the notification icon.
                                SettingsItem.PinCodeSettingsItem -> {
                                    PushNotificationsCell(
                                        title = getString(StringResources.push_notification_title),
                                        icon = IconResources.ic_glyph_notification_active,
                                        cornersType = CellCornersType.a(
                                            index,
                                            itemList.lastIndex
                                        )
                                    )
                                }

                                SettingsItem.DashboardSettingsItem -> {
                                    // The dashboard cell and the test section cell also receive
                                    // their index in itemList.
                                    DashboardSettingsUiModel(
                                        title = getString(StringResources.dashboard_settings_title),
                                        index = index,
                                        cornersType = CellCornersType.a(
                                            index,
                                            itemList.lastIndex
                                        )
                                    )
                                }

                                SettingsItem.MarketingSettingsItem -> {
                                    MarketingSettingsCell(
                                        title = getString(StringResources.marketing_settings_title),
                                        icon = IconResources.ic_glyph_edit,
                                        cornersType = CellCornersType.a(
                                            index,
                                            itemList.lastIndex
                                        ),
                                    )
                                }

                                SettingsItem.ReportsSettingsItem -> {
                                    ReportSettingsCell(
                                        title = resources.getString(StringResources.report_settings_title),
                                        icon = IconResources.ic_glyph_settings,
                                        cornersType = CellCornersType.a(
                                            index,
                                            itemList.lastIndex
                                        )
                                    )
                                }

                                SettingsItem.ThemesItem -> {
                                    ThemesCell(
                                        title = getString(StringResources.themes_title),
                                        icon = IconResources.ic_glyph_night_theme,
                                        cornersType = CellCornersType.a(
                                            index,
                                            itemList.lastIndex
                                        )
                                    )
                                }

                                SettingsItem.TestSectionItem -> {
                                    TestSectionUiModel(
                                        title = getString(StringResources.test_section_title),
                                        index = index,
                                        cornersType = CellCornersType.a(
                                            index,
                                            itemList.lastIndex
                                        )
                                    )
                                }
                            }
                        }
                    )
                    // The version card shows model.appVersion with an update button and ALL
                    // corners.
                    add(
                        ButtonParams(
                            icon = IconResources.ic_glyph_device,
                            title = getString(StringResources.app_version_title),
                            subtitle = model.appVersion,
                            buttonText = getString(StringResources.update),
                            cornerType = CellCornersType.ALL
                        )
                    )
                }
                SecuritySettingsUiState(
                    items = result,
                    isLoading = model.isLoading
                )
            }

            20 -> {
                // Notification settings: shimmers, an empty state or the push list, chosen in that
                // priority.
                val input = p1 as SettingsNotificationState

                val contentNotification = when {
                    input.shimmers -> {
                        // The skeleton is a fixed eight-entry layout of hidden rows and entry
                        // rows. The boolean in each entry varies along the list and does not come
                        // from the input.
                        val result = buildList {
                            add(SheetContentHidden)
                            add(SheetContentEntry(CellCornersType.ALL, true))
                            add(SheetContentHidden)
                            add(SheetContentEntry(CellCornersType.TOP, true))
                            add(SheetContentEntry(cornersType = CellCornersType.NONE, false))
                            add(SheetContentEntry(cornersType = CellCornersType.NONE, true))
                            add(SheetContentEntry(cornersType = CellCornersType.NONE, false))
                            add(SheetContentEntry(CellCornersType.BOTTOM, true))
                        }
                        Loading(shimmerList = result)
                    }

                    // The empty state is shown only after shimmers are off and the push list is
                    // empty.
                    input.pushList.isEmpty() -> {
                        PushEmptyState
                    }

                    else -> {
                        // Each push row gets corners from its index and size - 1. Every row's
                        // enabled flag is the global pushTrackingChecked, so turning tracking off
                        // disables all the switches at once.
                        val result = input.pushList.mapIndexed { index, model ->
                            val cornersType = CellCornersType.a(index, input.pushList.size - 1)
                            val switchTracking = input.pushTrackingChecked
                            // SUCCESS_PAYMENT has a title resource. UNKNOWN maps to null, which
                            // ends up as an empty title.
                            val pushTitleResId = when (model.type) {
                                PushTypeEnum.SUCCESS_PAYMENT -> {
                                    StringResources.push_success_payment
                                }
                                PushTypeEnum.UNKNOWN -> {
                                    null
                                }
                            }
                            val pushTitle = pushTitleResId?.let {
                                resources.getString(
                                    it
                                )
                            }.orEmpty()

                            PushTypeUiModel(
                                id = model.pushId,
                                title = pushTitle,
                                checked = model.checked,
                                cellCornersType = cornersType,
                                enabled = switchTracking,
                            )
                        }
                        PushListState(items = result)
                    }
                }

                SettingsNotificationUiState(
                    loading = input.loading,
                    pushTrackingChecked = input.pushTrackingChecked,
                    content = contentNotification
                )
            }

            21 -> {
                // Reports settings: titled sections for general defaults, payment history, the
                // full report, subpartners, marketing instruments, players and the brief summary.
                val input = p1 as ReportsSettingsState
                val settingsModel = input.settings
                val result = buildList<SettingsReportsItems> {
                    add(TitleUiModel(getString(StringResources.reports_settings_all)))
                    // Only the currency and site rows can have a disabled subtitle, each compared
                    // with its own -1 model. Every other row keeps the subtitle enabled.
                    addSettingsItem(
                        type = SettingsReportsType.CURRENCY,
                        value = settingsModel.defaultCurrency.name,
                        isSubtitleEnabled = settingsModel.defaultCurrency !=
                                CurrencyModel(-1L, ""),
                        cornersType = CellCornersType.TOP
                    )
                    addSettingsItem(
                        type = SettingsReportsType.SITE,
                        value = settingsModel.defaultSite.name,
                        isSubtitleEnabled = settingsModel.defaultSite !=
                                SiteListingModel(
                                    siteId = -1,
                                    isVisible = false,
                                    site = ""
                                ),
                        cornersType = CellCornersType.BOTTOM,
                    )
                    add(TitleUiModel(getString(StringResources.payment_history)))
                    // Sections with a single row use ALL corners. Period rows turn the stored
                    // period into text through toStringResourceReport and getString.
                    addSettingsItem(
                        type = SettingsReportsType.PAYMENT_HISTORY_PERIOD,
                        value = getString(
                            settingsModel.defaultPaymentPeriod.toStringResourceReport()
                        ),
                        isSubtitleEnabled = true,
                        cornersType = CellCornersType.ALL
                    )
                    add(TitleUiModel(getString(StringResources.reports_settings_full)))
                    addSettingsItem(
                        type = SettingsReportsType.FULL_PERIOD,
                        value = getString(
                            settingsModel.defaultFullPeriod.toStringResourceReport()
                        ),
                        isSubtitleEnabled = true,
                        cornersType = CellCornersType.ALL
                    )
                    add(TitleUiModel(getString(StringResources.reports_settings_subpartners)))
                    addSettingsItem(
                        type = SettingsReportsType.SUB_PARTNERS_PERIOD,
                        value = getString(
                            settingsModel.defaultSubPartnersPeriod.toStringResourceReport()
                        ),
                        isSubtitleEnabled = true,
                        cornersType = CellCornersType.ALL
                    )
                    add(TitleUiModel(getString(StringResources.marketing_instruments)))
                    addSettingsItem(
                        type = SettingsReportsType.PROMO_MATERIALS_PERIOD,
                        value = getString(
                            (settingsModel.defaultPromoPeriod).toStringResourceReport()
                        ),
                        isSubtitleEnabled = true,
                        cornersType = CellCornersType.TOP
                    )
                    // An empty media type, site, company or country name shows not_selected
                    // instead.
                    addSettingsItem(
                        type = SettingsReportsType.PROMO_MATERIALS_MEDIA_TYPE,
                        value = settingsModel.defaultPromoMediaType.value.ifEmpty {
                            getString(StringResources.not_selected)
                        },
                        isSubtitleEnabled = true,
                        cornersType = CellCornersType.NONE
                    )
                    addSettingsItem(
                        type = SettingsReportsType.PROMO_MATERIALS_SITE,
                        value = settingsModel.defaultPromoSite.name.ifEmpty {
                            getString(StringResources.not_selected)
                        },
                        isSubtitleEnabled = true,
                        cornersType = CellCornersType.BOTTOM
                    )
                    add(TitleUiModel(getString(StringResources.reports_settings_players)))
                    addSettingsItem(
                        type = SettingsReportsType.PLAYERS_PERIOD,
                        value = getString(settingsModel.defaultPlayerPeriod.toStringResourceReport()),
                        isSubtitleEnabled = true,
                        cornersType = CellCornersType.TOP
                    )
                    addSettingsItem(
                        type = SettingsReportsType.PLAYERS_COMPANY,
                        value = settingsModel.defaultPlayerCompany.name.ifEmpty {
                            getString(StringResources.not_selected)
                        },
                        isSubtitleEnabled = true,
                        cornersType = CellCornersType.NONE
                    )
                    addSettingsItem(
                        type = SettingsReportsType.PLAYERS_COUNTRY,
                        value = settingsModel.defaultPlayerCountry.value.ifEmpty {
                            getString(StringResources.not_selected)
                        },
                        isSubtitleEnabled = true,
                        cornersType = CellCornersType.BOTTOM
                    )
                    add(TitleUiModel(getString(StringResources.reports_settings_brief_summary)))
                    addSettingsItem(
                        type = SettingsReportsType.BRIEF_SUMMARY_PERIOD,
                        value = getString(settingsModel.defaultSummaryPeriod.toStringResourceReport()),
                        isSubtitleEnabled = true,
                        cornersType = CellCornersType.ALL
                    )
                }
                ReportsSettingsUiState(
                    items = result,
                    isLoading = input.isLoading
                )
            }

            22 -> {
                // Site picker: no search, the last entry gets BOTTOM corners, and the entry equal
                // to SiteListingModel(-1L, false, "") is renamed to not_selected.
                val input = p1 as SiteState
                val siteList = input.sites
                val defaultSiteId = input.selectedId
                val lastIndex = siteList.lastIndex
                val result = siteList.mapIndexed { index, site ->
                    val siteUi = if (site == SiteListingModel(-1L, false, "")) {
                        site.copy(site = getString(StringResources.not_selected))
                    } else {
                        site
                    }
                    // Selection compares the original site's id with selectedId. The renamed copy
                    // keeps the same id, so the result would be the same with the copy.
                    val isSelected = site.id == defaultSiteId
                    val cornersType =
                        if (index == lastIndex) CellCornersType.BOTTOM
                        else CellCornersType.NONE
                    SiteCellUiModel(
                        id = siteUi.id,
                        middleSection = PeriodMiddleSection(siteUi.name),
                        selected = isSelected,
                        cornersType = cornersType
                    )
                }
                SiteUiState(result.toPersistentList())
            }

            23 -> {
                // Copies the update info fields one to one and adds the application icon.
                val x = p1 as DetailInfoInput
                DetailInfo(
                    id               = x.id,
                    title            = x.title,
                    status           = x.status,
                    isUpdateAvailable= x.isUpdateAvailable,
                    isMandatory      = x.isMandatory,
                    visible          = x.isVisible,
                    icon             = MipmapResources.application_icon
                )
            }

            else -> {
                // Support screen, which is also reached by any kind outside 0 to 23. It builds FAQ
                // cells, an optional header, and a message input with a length counter.
                val input = p1 as SupportUiInput

                val faqItems = input.items.mapIndexed { index, item ->
                    val cornersType = CellCornersType.a(index, input.items.lastIndex)
                    // An item is expanded when its index is in expandedIndexes. Indexes beyond the
                    // list match nothing.
                    val isExpanded = input.expandedIndexes.contains(index)
                    // FAQ text is HTML, flattened with Html.fromHtml in legacy mode. Trailing
                    // newlines, which block tags such as paragraphs leave at the end, are trimmed.
                    SupportFaqItem(
                        index = index,
                        id = item.id,
                        text = Html.fromHtml(item.text, Html.FROM_HTML_MODE_LEGACY)
                            .toString()
                            .trimEnd('\n'),
                        isExpanded = isExpanded,
                        iconRes = if (isExpanded) IconResources.ic_glyph_chevron_up_small else IconResources.ic_glyph_chevron_down_small,
                        cornersType = if (isExpanded) {
                            // An expanded question keeps only a TOP corner, or none, because its
                            // bottom edge passes to the answer part. The answer is BOTTOM only for
                            // the last item. For an expanded last item whose corners were BOTTOM,
                            // the question becomes NONE and the answer BOTTOM.
                            if (cornersType == CellCornersType.TOP) CellCornersType.TOP else CellCornersType.NONE
                        } else {
                            cornersType
                        },
                        answerCornersType = if (index != input.items.lastIndex) CellCornersType.NONE else CellCornersType.BOTTOM
                    )
                }

                // 2) Плейсхолдер (сообщение: от 20 до 280 символов)
                val placeholder = input.message.let { message ->
                    when {
                        // An empty message gives an empty placeholder, and a message of 1 to 19
                        // characters gives the minimum-length hint. At 20 or more characters the
                        // counter shows the length and 280, so a 45-character message shows 45 and
                        // 280, and a 300-character message shows 300 and 280.
                        message.isEmpty() -> ""
                        message.length < 20 ->
                            getString(StringResources.support_min_message_length)
                        else ->
                            getString(
                                StringResources.support_counter,
                                message.length,
                                280
                            )
                    }
                }

                // 3) Ошибка счётчика
                val hasError = (input.message.length < 20 ||
                        input.message.length > 280) &&
                        input.message.length > 0

                // 4) Собираем список со всеми блоками
                val completeItems = persistentListOf<SupportViewHolderModel>().builder().apply {
                    // Хедер FAQ + вопросы
                    if (faqItems.isNotEmpty()) {
                        // The FAQ header is added only when there is at least one question. The
                        // input cell is always added last, so an empty FAQ list still yields a
                        // one-item list.
                        add(
                            SupportHeader(
                                text = getString(StringResources.support_often_questions)
                            )
                        )
                        addAll(faqItems)
                    }
                    // Sending is enabled for lengths 20 through 280 inclusive. The error flag
                    // above is true for lengths 1 to 19 and for 281 or more, so an empty message
                    // is neither in error nor enabled. For example, 0 gives no error and disabled,
                    // 10 gives an error and disabled, and 150 gives no error and enabled.
                    val isEnabled = input.message.length in 20..280
                    // Ввод сообщения
                    add(
                        SupportInput(
                            text = input.message,
                            placeholder = placeholder,
                            isError = hasError,
                            isEnabled = isEnabled
                        )
                    )
                }.build()

                // 5) Возвращаем UI-state
                SupportUiState(
                    items = completeItems,
                    isLoading = input.isLoading,
                    hasErrorWhileLoading = input.hasErrorWhileLoading
                )
            }
        }
    }
}
