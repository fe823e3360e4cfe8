package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dordenex.auth.registration.domain.models.RegistrationFieldTypeEnum

/*
 * ActionInvoker's gaps (the app's cases; its library cases stand in the left-out
 * ActionInvokerLibrary.kt). Names the file imports under other names are joined there by import
 * aliases; what follows is what nothing in the tree declares.
 */

/** Compose runtime's updateChangedFlags under the name the cases call. */
fun td4.F(flags: Int): Int = ChangedFlags.updateChangedFlags(flags)

/** The reducers' saved-state write (their receiver, gn7, is the update scope): value first, then key. */
fun StateUpdateScope.saveState(value: Any?, key: String) = StateUpdateScope.saveValue(this, value, key)

// ---- 12 the phone-code search: PhoneCodeState keeps the query; its filtered list follows it.

val ActionOther.searchText: String get() = text

/** The reducer's constructor form; filteredItems is derived from items and the query in the built state. */
fun PhoneCodeState(selectedId: Long, searchText: String, items: List<PhoneCodeItem>, filteredItems: List<PhoneCodeItem>): PhoneCodeState =
    PhoneCodeState(selectedId, items, searchText, false)

/**
 * The search text's update of the phone-code sheet (PhoneCodeRegistrationViewModel's StateUpdates):
 * case 12, the loading flag (which the first commit's state lacked) kept.
 */
class PhoneCodeSearchUpdate(private val action: PhoneCodeAction, private val kind: Int) : (StateUpdateScope, PhoneCodeState) -> PhoneCodeState {
    override fun invoke(scope: StateUpdateScope, state: PhoneCodeState): PhoneCodeState =
        (ActionInvoker(action, kind).invoke(scope, state) as PhoneCodeState).copy(loading = state.loading)
}

// ---- 14, 15 the players report's company and country (PlayersFieldChange 14 and 15 do the same).

/** 14's provider is the company, 15's option the country. */
fun PlayersReportFilterState.copy(selectedProvider: EmptyString = company, selectedOption: EmptyString = country): PlayersReportFilterState =
    copy(company = selectedProvider, country = selectedOption)

val CountryWithIdListingModel.name: String get() = value

// ---- 17 the promo material's chip reset, on the built FilterState.

/** The media name's filter: the chip's name filter (a guess: selected and the name typed). */
data class NameFilter(val isSelected: Boolean, val name: String)

fun FilterState.copy(name: NameFilter): FilterState = copy(mediaName = name.name.takeIf { name.isSelected })

fun FilterState.copy(size: SelectableSize): FilterState = copy(selectedMediaSize = size)

fun CurrencyFilter(id: Long, isSelected: Boolean, name: String): ReportFilterRange = ReportFilterRange(id, name, isSelected)

fun CompanyFilter(id: Long, isSelected: Boolean, name: String): ReportFilterCompany = ReportFilterCompany(id, name, isSelected)

// ---- 20 the registration's password requirements block.

val PasswordRequirementsBlockUiState.requirements: List<Any> get() = passwordRequirementList

// ---- 21-24 the registration's sheet results (SelectionResultCollector 1, 4, 3, 2 do the same on the built form).

val RegistrationViewState.form: RegistrationUserInputState get() = fields

val RegistrationViewState.fieldErrors: Map<RegistrationFieldTypeEnum, FieldError> get() = errors

fun RegistrationViewState.copy(form: RegistrationUserInputState, fieldErrors: Map<RegistrationFieldTypeEnum, FieldError> = errors): RegistrationViewState =
    copy(fields = form, errors = fieldErrors)

val ResultItem.name: String get() = value

fun PreferredLanguage.copy(id: Long, name: String): PreferredLanguage = PreferredLanguage(name, id)

val RegistrationUserInputState.messengerUserName: String get() = messenger.login

fun messengerChoice(contactRaw: Long, contactLabel: String, isRequired: Boolean, userName: String, placeholder: String): MessengerState =
    MessengerState(contactRaw, contactLabel, isRequired, userName, placeholder)

/** 23's payment type as the sheet hands it: the wallet shown for a chosen type and enabled (as SelectionResultCollector 3). */
val PaymentTypeState.code: Int get() = paymentInputFieldId

val PaymentTypeState.name: String get() = paymentName

val PaymentTypeState.isEnabled: Boolean get() = true

val PaymentTypeState.isWalletVisible: Boolean get() = id != -1L

/** (a guess: submitting follows the wallet's visibility.) */
val PaymentTypeState.isSubmitEnabled: Boolean get() = id != -1L

val RegistrationUserInputState.walletNumber: WalletState get() = wallet

/** The wallet's flags from the payment type (a guess: the built wallet has no submit flag of its own). */
fun WalletState.copy(isEnabled: Boolean, isWalletVisible: Boolean, isSubmitEnabled: Boolean): WalletState =
    copy(enabled = isEnabled, visible = isWalletVisible)

fun RegistrationUserInputState.copy(paymentType: PaymentTypeState, walletNumber: WalletState): RegistrationUserInputState =
    copy(paymentType = paymentType, wallet = walletNumber)

val PhoneCodeResult.code: String get() = phoneCode

/** The number's mask (a guess: the built phone code carries none). */
val PhoneCodeResult.mask: String? get() = null

fun PhoneField.copy(mask: String?, countryId: Long, code: String): PhoneField = copy(code = code, codeId = countryId)

// ---- 25 the profit card's rows, 26 one row, 27 the reports menu.

val ProfitRow.title: String get() = label

/** The row's arrangement: Arrangement.Start (Arrangement's order: t40.c is Top, t40.e Center). */
val t40.a: Arrangement.Horizontal get() = Arrangement.Start

/** The value's style (a guess: the kit's medium body, as km9.e). */
fun km9.b(): TextStyle = km9.e()

/** The text in a Color (the row's valueColor), packed as h29.a takes it. */
fun h29.a(
    text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: Any?, letterSpacing: Long, textDecoration: Any?,
    lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) = h29.a(text, modifier, color.value.toLong(), fontSize, fontStyle, letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)

fun ProfitRowContent(data: ProfitRow, composer: Composer, changedFlags: Int) = composer.drawWith { ItemRow(data) }

fun ReportsMenuContent(callback: ReportsMenuViewModel, composer: Composer, changedFlags: Int) =
    composer.drawWith { ReportsMenuContent(onAction = callback::onAction) }

// ---- Screen contents: each case is the restart lambda of a screen's composable (the flags fixed by
// R8), which draws that composable again; handed to the built screens that draw its payload.

/** 9: DialogHost2 is PaymentHistoryViewModel (ReportViewLambda's first-commit name for it). */
fun DialogHostContent(host: PaymentHistoryViewModel, composer: Composer, changedFlags: Int) = composer.drawWith { paymentHistoryScreen(host) }

/** 13: AccountViewModel is PlayersReportViewModel (as FunctionRefDispatcher and SetLoadingStateLambda join it). */
internal fun AccountContent(callback: PlayersReportViewModel, composer: Composer, changedFlags: Int) = composer.drawWith { playersReportScreen(callback) }


fun PromoCodesContent(callback: PromoCodesViewModel, composer: Composer, changedFlags: Int) = composer.drawWith { promoCodesScreen(callback) }

fun MyPlatformsContent(callback: MyPlatformsViewModel, composer: Composer, changedFlags: Int) =
    FilterScreenHelpers.MarketingSitesScreen(callback, composer, changedFlags)

/** The menu's left icon (IconBack: a guess, drawn as its icon alone). */
fun MenuLeftSectionContent(callback: MenuLeftSection, composer: Composer, changedFlags: Int) =
    composer.drawWith { Icon(painterResource(callback.iconResId), null) }

/** The profile's actions (a guess: the built profile screen, which draws them). */
internal fun ProfileActionsContent(callback: ProfileViewModel, composer: Composer, changedFlags: Int) = composer.drawWith { profileScreen(callback) }

// ---- 7, 8 a held content drawn under the restart gate.

/** What 7 and 8 draw (ContentHolder, DialogContentHolder): only the content they call (a guess: declared nowhere). */
interface HeldContent {
    val content: Function2<Composer, Int, Any?>
}

// ---- 0, 4, 5, 10, 11, 19: restart lambdas of screen composables no file declares. 5, 10 and 11 hand
// on to the built content that draws their payload; 0, 4 and 19's payloads are types declared with
// no member (only the casts name them), so there is nothing of theirs to draw.

interface ShareHost

class CloseUtil {
    companion object {
        /** ComposableLambda4 case 0's composable (ComposableLambda4Parts.kt). */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun labeledItem(label: String, selected: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) =
            labeledItemContent(label, selected, onClick, composer)
    }
}

/** What ModuleConfigurator case 1 makes of an ItemCollection. */
class ItemCollectionState(@JvmField val collection: ItemCollection)

/** (a guess: its body is nowhere in the tree) ShareHost holds nothing to draw. */
fun ShareHostContent(host: ShareHost, composer: Composer, changedFlags: Int) = Unit

/** (a guess: its body is nowhere in the tree) CloseUtil's companion holds nothing to draw. */
fun CloseUtilContent(callback: CloseUtil.Companion, composer: Composer, changedFlags: Int) = Unit

/**
 * 5: SitesViewModel is MobileCashAuthViewModel here (ActionInvoker's import alias, as FunctionRefDispatcher
 * joins it): MobCashScreen's restart is (viewModel, changed, 5), this class's three-argument form.
 */
fun SitesContent(callback: MobileCashAuthViewModel, composer: Composer, changedFlags: Int) =
    ComposeScreenHelpers.MobCashScreen(callback, composer, changedFlags)

/** 10: the payment history's content (ComposeContentLambda case 10) over the state alone; it takes no actions. */
fun PaymentHistoryContent(host: PaymentHistoryUiState, composer: Composer, changedFlags: Int) = composer.drawWith {
    val state = rememberUpdatedState<Any?>(host)
    val content = SettingsContent.composableLambda(-1108500864, ComposeContentLambda(state, {}, 10), currentComposer) as ComposableLambda
    content.invoke(PaddingValues(0.dp), currentComposer, 0)
}

/** 11: the chips of the list (SharedUtils.chipSelector); the list alone is passed, so a tap does nothing. */
fun ChipListContent(callback: ChipList, composer: Composer, changedFlags: Int) =
    SharedUtils.chipSelector(null, callback, {}, true, null, composer, 0, 0)

/** (a guess: its body is nowhere in the tree) ItemCollectionState holds nothing to draw. */
fun ItemCollectionContent(callback: ItemCollectionState, composer: Composer, changedFlags: Int) = Unit
