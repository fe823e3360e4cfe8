/*
 * Packs many small two-argument callbacks into one Function2 class: caseIndex picks which branch
 * invoke runs, and first and second are the values captured when the callback was built.
 * Composable branches cast p1 to the composer and pass both captured values, with a ChangedFlags
 * value, to one UI function. State branches treat p1 as the state store and p2 as the current
 * state and return a new state. Each branch casts with `as`, so a caseIndex paired with captured
 * values of other types throws ClassCastException when invoked.
 */
package unnamed

import com.dordenex.onexservice.exeptions.ValidationException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.text.input.TextFieldDecorator as KoinHolder
import androidx.compose.foundation.text.input.TextFieldDecorator as ScreenHost
import unnamed.BottomNavigationViewModel as VisibilityState
import unnamed.MarketingMenuScreens as AppScreens
import unnamed.MarketingState as MarketingMenuState
import unnamed.MenuCellSections as AnnotationUtils
import unnamed.PromoListState as SearchFieldState
import unnamed.PromoMaterialsUiState as PromoHeaderState
import unnamed.StateUpdateScope as StateStore
import unnamed.StringSourceFields as TextFields

/**
 * The types of first and second must match the branch that caseIndex selects, because nothing is
 * checked until invoke casts them.
 */
class DispatchLambda(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?
    ) : Function2<Any?,Any?,Any?>{

    /**
     * Takes the captured values first and the branch index last; the third argument is dropped.
     */
    constructor(first: Any?, second: Any?, ignored: Int, caseIndex: Int) : this(caseIndex, first, second)

    /**
     * Returns Unit unless the case returns its own result (cases 11, 12 and 22).
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val empty = ComposerSentinels.empty
        // Any index not matched below, such as 2, 3 or 7, falls to the else branch.
        when(caseIndex){
            0 -> {
                val eventSink = first as EventSink3
                val visibilityState = second as VisibilityState
                // In the composable branches p2 is not read; only the composer in p1 is used.
                val composer = p1 as UiComposer
                UiHelpers.AppBottomNavigationBarItems(
                    eventSink,
                    visibilityState,
                    composer,
                    ChangedFlags.update(65)
                )
            }
            1 -> {
                // Branches 1 and 25 cast first to the same TextFieldDecorator type under two
                // import aliases and call its Content with the captured lambda.
                val holder = first as KoinHolder
                val content = second as ComposableLambda3
                val composer = p1 as UiComposer
                holder.Content(
                    content,
                    composer,
                    ChangedFlags.update(7)
                )
            }
            4 -> {
                val chip = first as ChipModel
                val function = second as Function1<*, *>
                val composer = p1 as UiComposer
                SelectableChip(
                    chip,
                    function,
                    composer,
                    ChangedFlags.update(1)
                )
            }
            5 -> {
                // The type check below uses the captured error, not the throwable in p1; p1 and p2
                // are only cast, so p2 must be a non-null String or the cast throws.
                val error = first as Throwable
                val viewModel = second as PasswordChangeViewModel
                val throwable = p1 as Throwable
                val message = p2 as String

                if (error is ValidationException) {
                    // A ValidationException is wrapped with 6 in a ComposeLambdaDispatcher and
                    // handed to updateState.
                    viewModel.updateState(
                        ComposeLambdaDispatcher(
                            error as Throwable,
                            6
                        )
                    )
                } else {
                    // Any other error sends the fixed change_password_error text as an
                    // ErrorMessage event, so the error's own message is not shown.
                    val errorText = viewModel.stringProvider.getString(StringResources.change_password_error)
                    viewModel.sendEvent(ErrorMessage(errorText))
                }
            }
            6 -> {
                val cell = first as ReportCell
                val function = second as Function1<*, *>

                val composer = p1 as UiComposer
                ItemRow(
                    cell,
                    function,
                    composer,
                    ChangedFlags.update(1)
                )
            }
            8 -> {
                val model = first as CommissionStructureUiModel
                val function = second as Function1<*, *>
                val composer = p1 as UiComposer
                KeyEventUtils.CommissionStructure(
                    model,
                    function,
                    composer,
                    ChangedFlags.update(1)
                )
            }
            10 -> {
                val state = first as OptionState
                val function = second as Function1<*, *>
                val composer = p1 as UiComposer
                PaddingUtils.OptionRow(
                    state,
                    function,
                    composer,
                    ChangedFlags.update(9)
                )
            }
            11 -> {
                // Applies the captured reducer to the current state; the store in p1 is not used.
                val function = first as Function1<DashboardState,DashboardState>
                val viewModel = second as DashboardViewModel
                val stateStore = p1 as StateStore
                val state = p2 as DashboardState

                val newState = function.invoke(state)
                val currencyState = newState.currencyState

                val currency = currencyState.currency
                // Stores the new currency's id and code plus the extra field under
                // PARCELABLE_STATE after reducing, so the saved value matches the state returned
                // below.
                viewModel.stateHandle.set(
                    SavedStateValue(
                        currency.id,
                        currency.code,
                        currencyState.extra
                    ),
                    "PARCELABLE_STATE"
                )
                return newState
            }
            12 -> {
                // Formats each of the five amounts with the symbol for the captured currency's
                // code and returns a copy of the current state holding them as
                // FormattedStatistics.
                val amounts = first as StatisticsAmounts
                val currency = second as CurrencyInfo
                val stateStore = p1 as StateStore
                val state = p2 as DashboardState


                val numberFormat = MoneyFormatter.numberFormat
                val symbol = MoneyFormatter.currencySymbol(currency.code)

                // The 0, false, null and 111 arguments go to copyWith as given; only the
                // statistics are newly computed here.
                return DashboardState.copyWith(
                    state,
                    0,
                    false,
                    null ,
                    FormattedStatistics(
                        MoneyFormatter.format(symbol, amounts.firstAmount),
                        MoneyFormatter.format(symbol, amounts.secondAmount),
                        MoneyFormatter.format(symbol, amounts.thirdAmount),
                        MoneyFormatter.format(symbol, amounts.fourthAmount),
                        MoneyFormatter.format(symbol, amounts.fifthAmount)
                    ),
                    null,
                    null ,
                    111
                )
            }
            16 -> {
                val source = first as StringSource
                val function = second as Function1<*, *>
                val composer = p1 as UiComposer
                TextFields.StringSourceField(
                    source,
                    function,
                    composer,
                    ChangedFlags.update(1)
                )
            }
            22 -> {
                // Builds a fresh SiteFormState from values in the state store; the incoming form
                // state in p2 is not read.
                val category = first as NameEntry
                val language = second as LanguageListingModel
                val stateStore = p1 as StateStore
                val formState = p2 as SiteFormState

                // Each lookup passes the store, the fallback and then the key, so a missing key
                // yields the captured default, for example the category's own name; a stored value
                // of another type makes the cast throw.
                val site = Loggerto.getOrDefault(stateStore, "", "SITE") as String
                val siteCategory = Loggerto.getOrDefault(stateStore, category.name, "SITE_CATEGORY") as String
                val siteCategoryId = (Loggerto.getOrDefault(stateStore, java.lang.Long.valueOf(category.id), "SITE_CATEGORY_ID") as Number).toLong()
                val createSitesEnabled = (Loggerto.getOrDefault(stateStore, java.lang.Boolean.valueOf(false), "CREATE_SITES_ENABLED") as Boolean)
                val languageName = Loggerto.getOrDefault(stateStore, language.name, "LANGUAGE") as String
                val languageId = (Loggerto.getOrDefault(stateStore, java.lang.Long.valueOf(language.id), "LANGUAGE_ID") as Number).toLong()
                // A language or category equal to the placeholder with id -1 counts as not chosen,
                // so NameEntry(-1L, "") gives hasCategory false.
                val hasLanguage =
                    language != LanguageListingModel(-1L, "")
                val hasCategory =
                    category != NameEntry(-1L, "")
                // The first argument is always false and the last is an empty string, whatever the
                // store holds.
                return SiteFormState(
                    false,
                    site,
                    siteCategory,
                    siteCategoryId,
                    languageName,
                    languageId,
                    createSitesEnabled,
                    hasCategory,
                    hasLanguage,
                    ""
                )
            }
            23 -> {
                val eventSink = first as EventSink3
                val section = second as MenuMiddleSection
                val composer = p1 as UiComposer
                // Branch 23 forwards the event sink and middle menu section to MenuMiddleContent.
                AnnotationUtils.MenuMiddleContent(
                    eventSink,
                    section,
                    composer,
                    ChangedFlags.update(1)
                )
            }

            25 -> {
                val host = first as ScreenHost
                val content = second as ComposableLambda3
                val composer = p1 as UiComposer
                host.Content(
                    content,
                    composer,
                    ChangedFlags.update(7)
                )
            }

            26 -> {
                val menuState = first as MarketingMenuState
                val function = second as Function1<*, *>
                val composer = p1 as UiComposer
                // Branch 26 renders the marketing menu from the captured state and callback.
                AppScreens.MarketingMenuContent(
                    menuState,
                    function,
                    composer,
                    ChangedFlags.update(1)
                )
            }

            27 -> {
                val text = first as String
                val option = second as FilterOption
                val composer = p1 as UiComposer
                // Branch 27 passes the captured text and filter option to FilterOptionItem.
                Loggerto.FilterOptionItem(
                    text,
                    option,
                    composer,
                    ChangedFlags.update(1)
                )
            }

            28 -> {
                val headerState = first as PromoHeaderState
                val function = second as Function1<*, *>
                val composer = p1 as UiComposer
                // Branch 28 renders the promo materials header with its callback.
                ComposeUiHelpers.PromoMaterialHeader(
                    headerState,
                    function,
                    composer,
                    ChangedFlags.update(1)
                )
            }

            else -> {
                // Catches every unlisted index, so an unexpected caseIndex still casts first to
                // the search state and throws if it holds anything else.
                val searchState = first as SearchFieldState
                val function = second as Function1<*, *>
                val composer = p1 as UiComposer
                ComposeUiHelpers.SearchField(
                    searchState,
                    function,
                    composer,
                    ChangedFlags.update(1)
                )
            }
        }
        // Composable and event branches end here; the state branches return before reaching this
        // line.
        return Unit
    }
}
