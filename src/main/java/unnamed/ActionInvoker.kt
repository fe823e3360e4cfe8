/*
 * Dispatches one two-argument call to one of many unrelated actions, chosen by an integer kind
 * fixed when the object is built. Most kinds draw a screen section: they cast the payload, take
 * the composer from the first argument and either call a named content function or emit layout
 * nodes inline. Other kinds act as state reducers: they take a handle and the current state, write
 * some values to the handle under string keys, and return a changed copy of the state. Kinds 6 and
 * 18 react to a set of changed objects while holding a lock, and the last kinds fold a coroutine
 * context or launch a coroutine.
 */
package unnamed

import android.os.Parcelable
import androidx.compose.runtime.Composer
import com.dordenex.auth.registration.domain.models.RegistrationFieldTypeEnum
import com.dordenex.marketing.impl.presentation.promo_material.main.model.PromoMaterialChip
import kotlin.coroutines.CoroutineContext
import unnamed.StateUpdateScope as gn7
import unnamed.CountryWithIdListingModel as SelectionOption
import unnamed.HeldContent as ContentHolder
import unnamed.HeldContent as DialogContentHolder
import unnamed.MobileCashAuthViewModel as SitesViewModel
import unnamed.PaymentHistoryViewModel as DialogHost2
import unnamed.PaymentTypeState as PaymentTypeOption
import unnamed.PlayersReportViewModel as AccountViewModel
import unnamed.EmptyString as SelectedItem
import unnamed.ExtendedEntry as ProviderUtils
import unnamed.MessengerResult as RegistrationScreenState
import unnamed.messengerChoice as MessengerState
import unnamed.PhoneCodeAction as ViewAction
import unnamed.ProfitSummary as DialogSceneSpec
import unnamed.PromoMaterialState as FilterUiState
import unnamed.ReportFilterLanguage as LanguageFilter
import unnamed.ReportsMenuViewModel as ReportsMenuActionHandler
import unnamed.ResultItem as RegistrationFieldsState
import unnamed.SelectableSize as SizeFilter

/**
 * Captures one payload and one kind; the kind never changes, so each instance always runs the same
 * branch. Because it implements Function2, it can be passed wherever a two-argument function is
 * expected. Each branch casts payload, p1 and p2 to the types it needs, so a mismatched argument
 * throws ClassCastException instead of being ignored.
 */
class ActionInvoker(
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Keeps only the parcelable and the kind; the view model argument is dropped and never stored.
     */
    constructor(parcelable: Parcelable?, viewModel: RegistrationViewModel?, kind: Int) : this(parcelable, kind)

    /**
     * The middle Int is discarded, so this builds the same object as the primary constructor.
     */
    constructor(payload: Any?, ignored: Int, kind: Int) : this(payload, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any kind with no branch of its own, negative values included, falls through to the final
        // else branch.
        when (kind) {
            // Each drawing case below that calls a named content function works the same way. It
            // casts the payload, takes the composer from p1 and builds the flags argument from a
            // fixed constant passed to td4.F, so the flags passed on never come from p2.
            0 -> {
                val callback = payload as ShareHost
                val composer = p1 as Composer
                ShareHostContent(
                    host = callback,
                    composer = composer,
                    changedFlags = td4.F(0x9),
                )
                return Unit
            }
            1 -> {
                val callback = payload as PromoCodesViewModel
                val composer = p1 as Composer
                PromoCodesContent(
                    callback = callback,
                    composer = composer,
                    changedFlags = td4.F(0x9),
                )
                return Unit
            }
            2 -> {
                val callback = payload as MyPlatformsViewModel
                val composer = p1 as Composer
                MyPlatformsContent(
                    callback = callback,
                    composer = composer,
                    changedFlags = td4.F(0x9),
                )
                return Unit
            }
            3 -> {
                val callback = payload as MenuLeftSection
                val composer = p1 as Composer
                MenuLeftSectionContent(
                    callback = callback,
                    composer = composer,
                    changedFlags = td4.F(0x7),
                )
                return Unit
            }
            4 -> {
                val callback = payload as CloseUtil.Companion
                val composer = p1 as Composer
                CloseUtilContent(
                    callback = callback,
                    composer = composer,
                    changedFlags = td4.F(0x9),
                )
                return Unit
            }
            5 -> {
                val callback = payload as SitesViewModel
                val composer = p1 as Composer
                SitesContent(
                    callback = callback,
                    composer = composer,
                    changedFlags = td4.F(0x9),
                )
                return Unit
            }
            7 -> {
                // Runs the held content only when R returns true; otherwise it calls U. The second
                // argument is false only when the low two bits of the flags equal 2. For example,
                // 6 (binary 110) gives false and 7 gives true.
                val spec: ContentHolder = payload as DialogContentHolder
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                val composerImpl = composer as Composer
                if (composerImpl.R(changedFlags and 1, changedFlags and 3 != 2)) {
                    spec.content.invoke(composerImpl, 0)
                } else {
                    composerImpl.U()
                }
                return Unit
            }
            8 -> {
                // Same gate as kind 7, but the payload is cast straight to ContentHolder.
                val spec = payload as ContentHolder
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                val composerImpl = composer as Composer
                if (composerImpl.R(changedFlags and 1, changedFlags and 3 != 2)) {
                    spec.content.invoke(composerImpl, 0)
                } else {
                    composerImpl.U()
                }
                return Unit
            }
            9 -> {
                val callback = payload as DialogHost2
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                DialogHostContent(
                    host = callback,
                    composer = composer,
                    changedFlags = td4.F(0x9),
                )
                return Unit
            }
            10 -> {
                val callback = payload as PaymentHistoryUiState
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                PaymentHistoryContent(
                    host = callback,
                    composer = composer,
                    changedFlags = td4.F(0x1),
                )
                return Unit
            }
            11 -> {
                val callback = payload as ChipList
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                ChipListContent(
                    callback = callback,
                    composer = composer,
                    changedFlags = td4.F(0x1),
                )
                return Unit
            }
            12 -> {
                // Reducer for the phone-code search. It stores the new search text and returns a
                // state in which only searchText changes.
                val action = payload as ViewAction
                val handle = p1 as gn7
                val r = p2 as PhoneCodeState
                // The payload must be an ActionOther; any other ViewAction subtype throws here.
                val viewAction = action as ActionOther
                val query = viewAction.searchText
                // The text is written to the handle under "SEARCH_TEXT" before the new state is
                // built.
                handle.saveState(query, "SEARCH_TEXT")
                // The selected id, items and filtered items are carried over from the previous
                // state as they are.
                return PhoneCodeState(
                    selectedId = r.selectedId,
                    searchText = query,
                    items = r.items,
                    filteredItems = r.filteredItems
                )
            }
            13 -> {
                val callback = payload as AccountViewModel
                val composer = p1 as Composer
                p2 as Int
                AccountContent(
                    callback = callback,
                    composer = composer,
                    changedFlags = td4.F(0x9),
                )
                return Unit
            }
            14 -> {
                // Reducer that records the chosen provider's id and name inside the filter state;
                // nothing is written to the handle.
                val callback = payload as ProviderUtils
                val handle = p1 as gn7
                val r = p2 as PlayersReportState
                val filterState = r.filterState
                // The outer state and its nested filter state are both copied, so every other
                // filter field keeps its current value.
                return r.copy(
                    filterState = filterState.copy(
                        selectedProvider = SelectedItem(callback.id, callback.name)
                    )
                )
            }
            15 -> {
                // Same as kind 14, but it fills selectedOption from the payload's id and name.
                val callback = payload as SelectionOption
                val handle = p1 as gn7
                val r = p2 as PlayersReportState
                val filterState = r.filterState
                return r.copy(
                    filterState = filterState.copy(
                        selectedOption = SelectedItem(callback.id, callback.name)
                    )
                )
            }
            16 -> {
                val callback = payload as ProfileActionHandler
                val composer = p1 as Composer
                p2 as Int
                ProfileActionsContent(
                    callback = callback,
                    composer = composer,
                    changedFlags = td4.F(0x9),
                )
                return Unit
            }
            17 -> {
                // Reducer run when a filter chip is removed. The when over the enum has no else,
                // so each chip value must have its own reset line.
                val callback = payload as PromoMaterialChip
                val handle = p1 as gn7
                val filterState = p2 as FilterUiState
                val currentFilters = filterState.filters
                // Resets the filter that belongs to the removed chip
                val updatedFilters = when (callback) {
                    // Each reset passes -1 for ids, empty strings and false flags in the positions
                    // that filter's constructor takes.
                    PromoMaterialChip.LANGUAGE -> currentFilters.copy(language = LanguageFilter(-1, "", false))
                    PromoMaterialChip.NAME -> currentFilters.copy(name = NameFilter(false, ""))
                    PromoMaterialChip.CURRENCY -> currentFilters.copy(currency = CurrencyFilter(-1L, false, ""))
                    PromoMaterialChip.SIZE -> currentFilters.copy(size = SizeFilter("", "", false))
                    PromoMaterialChip.COMPANY -> currentFilters.copy(company = CompanyFilter(-1L, false, ""))
                }
                // The reset filters are saved under "REPORT_FILTERS_KEY" before the copied state
                // is returned.
                handle.saveState(updatedFilters, "REPORT_FILTERS_KEY")
                return filterState.copy(filters = updatedFilters)
            }
            19 -> {
                val callback = payload as ItemCollectionState
                val composer = p1 as Composer
                p2 as Int
                ItemCollectionContent(
                    callback = callback,
                    composer = composer,
                    changedFlags = td4.F(0x9),
                )
                return Unit
            }
            20 -> {
                // Draws a requirements block inline. One parent node is emitted, then one bulleted
                // text per requirement inside it.
                val modifier = oi5.a
                val input = payload as PasswordRequirementsBlockUiState
                val adapter = p1 as Composer
                val changedFlags = p2 as Int
                val composer = adapter as Composer
                if (composer.R(changedFlags and 1, changedFlags and 3 != 2)) {
                    // The parent's modifier takes a 4.0f value in one padding slot, with mask 7 on
                    // the other slots.
                    val columnModifier = bk0.K(modifier, 0.0f, 0.0f, 0.0f, 4.0f, 7)
                    val measurePolicy = j51.a(t40.c, cy7.n, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = v1a.G0(composer, columnModifier)
                    val nodeConstructor = pb1.b
                    // d0 comes first; then S picks between k with the node constructor and m0.
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.m0()
                    }
                    // The measure policy, local map, key hash and modifier are passed to sg4 in a
                    // fixed order, together with the matching pb1 fields.
                    sg4.w(composer, measurePolicy, pb1.f)
                    sg4.w(composer, localMap, pb1.e)
                    sg4.w(composer, keyHash, pb1.g)
                    sg4.s(composer, pb1.h)
                    sg4.w(composer, materialized, pb1.d)
                    composer.a0(1783506538)
                    input.requirements.forEach { item ->
                        val itemModifier = bk0.K(bk0.I(modifier, 8.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 8.0f, 7)
                        // Each requirement gets a bullet prefix, so "8 characters" becomes "• 8
                        // characters".
                        val text = "\u2022 $item"
                        val color = (composer.j(r39.a) as q39).h
                        composer.j(nm9.d) as km9
                        h29.a(text, itemModifier, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, km9.f(), composer, 0, 0, 131064)
                    }
                    // The two q calls follow the loop in the reverse order of the a0 and d0 calls
                    // that came before it.
                    composer.q(false)
                    composer.q(true)
                } else {
                    // Reached when the gate fails; no node is emitted.
                    composer.U()
                }
                return Unit
            }
            21 -> {
                // Reducer for the preferred language. It copies the language with the source id
                // and name and removes any PREFERRED_LANGUAGE error. Unlike kinds 22 to 24, it
                // saves nothing to the handle.
                val source = payload as RegistrationFieldsState
                val handle = p1 as gn7
                val state = p2 as RegistrationViewState
                val preferredLanguage = state.form.preferredLanguage
                val newLanguage = preferredLanguage.copy(source.id, source.name)
                val form = state.form
                return state.copy(
                    form = form.copy(preferredLanguage = newLanguage),
                    fieldErrors = RegistrationViewModel.removeFieldError(
                        RegistrationFieldTypeEnum.PREFERRED_LANGUAGE,
                        state.fieldErrors
                    )
                )
            }
            22 -> {
                // Reducer for the messenger choice. It is saved under "MESSENGER" and then placed
                // into the form.
                val source = payload as RegistrationScreenState
                val handle = p1 as gn7
                val state = p2 as RegistrationViewState
                val rawMessenger =
                    if (source.id != -1L) {
                        MessengerState(
                            contactRaw = source.id,
                            contactLabel = source.name,
                            isRequired = source.isRequired,
                            userName = state.form.messengerUserName,
                            placeholder = source.placeholder
                        )
                    } else {
                        MessengerState(
                            contactRaw = -1L,
                            contactLabel = "",
                            isRequired = false,
                            userName = "",
                            placeholder = ""
                        )
                    }
                val form = state.form
                handle.saveState(rawMessenger, "MESSENGER")
                return state.copy(form = form.copy(messenger = rawMessenger))
            }
            23 -> {
                // Reducer for the payment type. It updates the type and the wallet field together
                // and clears any PAYMENT_TYPE error.
                val source = payload as PaymentTypeOption
                val handle = p1 as gn7
                val state = p2 as RegistrationViewState
                val paymentType = state.form.paymentType
                val updatedPaymentType = paymentType.copy(source.code, source.name, source.id)
                val form = state.form
                // The wallet's enabled, visibility and submit flags are all taken from the chosen
                // payment option.
                val wallet = form.walletNumber.copy(
                    isEnabled = source.isEnabled,
                    isWalletVisible = source.isWalletVisible,
                    isSubmitEnabled = source.isSubmitEnabled
                )
                // Both values are saved under their own keys before the new state is returned.
                handle.saveState(updatedPaymentType, "PAYMENT_TYPE")
                handle.saveState(wallet, "WALLET_NUMBER")
                return state.copy(
                    form = form.copy(
                        paymentType = updatedPaymentType,
                        walletNumber = wallet
                    ),
                    fieldErrors = RegistrationViewModel.removeFieldError(
                        RegistrationFieldTypeEnum.PAYMENT_TYPE,
                        state.fieldErrors
                    )
                )
            }
            24 -> {
                // Reducer for the phone code. Mask, country id and code are copied into the phone
                // field and saved under "PHONE"; field errors are left unchanged.
                val data = payload as PhoneCodeResult
                val handle = p1 as gn7
                val state = p2 as RegistrationViewState
                val phone = state.form.phone.copy(
                    mask = data.mask,
                    countryId = data.id,
                    code = data.code
                )
                val form = state.form
                handle.saveState(phone, "PHONE")
                return state.copy(form = form.copy(phone = phone))
            }
            25 -> {
                // Draws a list of title and value rows inline, followed by a 12.0f spacer.
                val modifier = oi5.a
                val data = payload as DialogSceneSpec
                val composer = p1 as Composer
                val val_one = p2 as Int
                val composerImpl = composer as Composer
                // Same gate as the other inline branches: when it fails, U is called and nothing
                // is drawn.
                if (composerImpl.R(val_one and 1, val_one and 3 != 2)) {
                    val measurePolicy = j51.a(t40.c, cy7.n, composerImpl, 0)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = v1a.G0(composerImpl, modifier)
                    val nodeConstructor = pb1.b
                    composerImpl.d0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor)
                    } else {
                        composerImpl.m0()
                    }
                    sg4.w(composerImpl, measurePolicy, pb1.f)
                    sg4.w(composerImpl, localMap, pb1.e)
                    sg4.w(composerImpl, keyHash, pb1.g)
                    sg4.s(composerImpl, pb1.h)
                    sg4.w(composerImpl, materialized, pb1.d)
                    composerImpl.a0(-1376371791)
                    // Each row opens its own node, using the same d0, k or m0, and sg4 sequence as
                    // the parent.
                    data.rows.forEach { item ->
                        val rowModifier = bk0.I(modifier, 0.0f, 6.0f, 1)
                        val rowPolicy = ej7.a(t40.a, cy7.k, composerImpl, 0)
                        val rowKeyHash = composerImpl.T.hashCode()
                        val rowLocalMap = composerImpl.l()
                        val rowMaterialized = v1a.G0(composerImpl, rowModifier)
                        val rowConstructor = pb1.b
                        composerImpl.d0()
                        if (composerImpl.S) {
                            composerImpl.k(rowConstructor)
                        } else {
                            composerImpl.m0()
                        }
                        sg4.w(composerImpl, rowPolicy, pb1.f)
                        sg4.w(composerImpl, rowLocalMap, pb1.e)
                        sg4.w(composerImpl, rowKeyHash, pb1.g)
                        sg4.s(composerImpl, pb1.h)
                        sg4.w(composerImpl, rowMaterialized, pb1.d)
                        // The title gets a weight of 1.0f with true, and the value text is placed
                        // after it.
                        val weight = ea4(1.0f, true)
                        val title = item.title
                        val typographyLocal = nm9.d
                        composerImpl.j(typographyLocal) as km9
                        val titleStyle = km9.f()
                        h29.a(title, weight, (composerImpl.j(r39.a) as q39).m, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 131064)
                        val value = item.value
                        composerImpl.j(typographyLocal) as km9
                        val valueStyle = km9.b()
                        // The value text uses the row's own valueColor instead of a color read
                        // from the composer.
                        h29.a(value, null, item.valueColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, composerImpl, 0, 0, 131066)
                        // Closes the row node before the next row begins.
                        composerImpl.q(true)
                    }
                    // After the rows, q(false), the spacer and q(true) close out the parent.
                    composerImpl.q(false)
                    td4.c(composerImpl, lb8.c(modifier, 12.0f))
                    composerImpl.q(true)
                } else {
                    composerImpl.U()
                }
                return Unit
            }
            26 -> {
                // Draws one profit row from the payload, with a flags argument built from
                // td4.F(1).
                val data = payload as ProfitRow
                val composer = p1 as Composer
                val val_one = p2 as Int
                ProfitRowContent(
                    data = data,
                    composer = composer,
                    changedFlags = td4.F(1)
                )
                return Unit
            }
            27 -> {
                // Draws the reports menu for the payload handler.
                val callback = payload as ReportsMenuActionHandler
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                ReportsMenuContent(
                    callback = callback,
                    composer = composer,
                    changedFlags = td4.F(0x9)
                )
                return Unit
            }
            else -> {
                throw IllegalStateException("kind $kind is a library's lambda: ActionInvokerLibrary.kt")
            }
        }
    }
}
