/*
 * Packs many unrelated one-argument callbacks into one Function1. caseId picks the branch, owner
 * is cast to the object that branch captured, and value is cast to the argument it expects. Error
 * branches report the throwable, update state or post an error event, and some also remove the
 * screen. Reducer branches return a copied state object, semantics branches write into a receiver,
 * and the rest forward value to the owner. Each caller must pair an id with the owner and value
 * types its branch casts to, or a ClassCastException is thrown.
 */
package unnamed

import androidx.compose.runtime.Recomposer
import androidx.compose.ui.node.TraversableNode
import com.dordenex.onexservice.exeptions.BadRequestException
import com.dordenex.picker.api.navigation3.SingleInputBottomSheetRoute
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.Ref
import androidx.compose.ui.semantics.ProgressBarRangeInfo as tq6
import androidx.compose.ui.semantics.SemanticsProperties as DrawKeys
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as yu7
import androidx.lifecycle.SavedStateHandle as ParameterStore
import unnamed.KeyMatcher as NavigationContract
import unnamed.RangeFilterUiState as FilterUiState
import unnamed.LoadingFlagViewModel as SelectionViewModel
import unnamed.ProgressSupplier as FloatSupplier
import unnamed.RequestStateViewModel as AuthenticatorViewModel
import unnamed.SavedStateReads as AppearanceController
import unnamed.ChosenLongValue as SelectableSize
import unnamed.SheetErrorViewModel as SiteCategoryBottomSheetViewModel
import unnamed.AnySnapshotStateMap as MapHandle
import unnamed.registrationMessengerState as MessengerState
import unnamed.registrationPaymentTypeState as PaymentTypeState
import unnamed.registrationUserInputStateOf as RegistrationUserInputState
import unnamed.registrationWalletState as WalletState
import unnamed.registrationSheetReportException as reportException

class StateActionLambda(
    val owner: Any?,
    val caseId: Int,
) : Function1<Any?, Any?> {
    /**
     * The when is used as a statement, so every branch must return or throw on its own.
     */
    override fun invoke(value: Any?): Any? {
        when (caseId) {
            0 -> {
                val vm = owner as PhoneCodeRegistrationViewModel
                val throwable = value as Throwable
                // The throwable is reported, but the event carries only the generic
                // common_error_text, not the throwable's message.
                vm.settings.reportException(throwable)
                val message = vm.resources.getString(StringResources.common_error_text)
                vm.sendEvent(ErrorMessage(message))
                return Unit
            }
            // The library lambdas (cases 1, 2, 3, 10, 11, 21, 22, 23, 24 and 27) stand in StateActionLambdaLibrary.kt.
            1, 2, 3, 10, 11, 21, 22, 23, 24, 27 -> throw IllegalArgumentException("StateActionLambda case $caseId")
            4 -> {
                val vm = owner as ProfileActionHandler
                val throwable = value as Throwable
                // update applies the copy through the state flow, so only isRefreshing changes and
                // all other fields are kept.
                vm.stateHolder.stateFlow.update { it.copy(isRefreshing = false) }
                vm.errorReporter.reportException(throwable)
                return Unit
            }
            5 -> {
                val result = owner as ProfileSecurityEvent
                val state = value as FilterUiState
                // Only deleteAccountResult changes. The cast to NavigationEventHolder throws if
                // owner is not also that type.
                return state.copy(
                    deleteAccountResult = (result as NavigationEventHolder).result,
                )
            }
            6 -> {
                val event = owner as RangeFilterAction
                val state = value as FilterUiState
                val oldRange = state.filters
                // Replaces only the int range filter and keeps the other filters. toInt truncates,
                // so a minValue of 3.9 becomes 3 if it is a floating type, while maxValue is used
                // as given.
                val newRange = oldRange.copy(
                    selectableInts = RangeFilter(
                        selectedMin = event.minValue.toInt(),
                        selectedMax = event.maxValue,
                        isTemporaryUi = true,
                    ),
                )
                return state.copy(
                    filters = newRange,
                )
            }
            7 -> {
                val event = owner as TextFilterAction
                val state = value as FilterUiState
                val oldRange = state.filters
                // Same pattern as case 6 for the long-valued selection: selected and all are
                // copied from the event, and isTemporaryUi is set to true.
                val newRange = oldRange.copy(
                    selectableLongs = SelectableSize(
                        selected = event.selected,
                        all = event.all,
                        isTemporaryUi = true,
                    ),
                )
                return state.copy(
                    filters = newRange,
                )
            }
            8 -> {
                val progress = owner as FloatSupplier
                val scope = value as yu7
                // Progress of zero or below writes nothing. Otherwise the supplier is read a
                // second time for the value, which sits in a 0 to 1 range, so 0.4 is stored as 0.4
                // of that range.
                if (progress.invoke() > 0.0f) {
                    val value = tq6(
                        progress.invoke(),
                        RangeValue(0.0f, 1.0f),
                    )
                    val key = DrawKeys.c
                    scope.b(key, value)
                }
                return Unit
            }
            9 -> {
                (owner as pc1).b(value)
                return Unit
            }
            12 -> {
                val vm = owner as SelectionViewModel
                val throwable = value as Throwable
                vm.errorReporter.reportException(throwable)
                vm.stateHolder.stateFlow.update { it.copy(isLoading = false) }
                return Unit
            }
            13 -> {
                val input = owner as SimpleTextFieldUiState
                val scope = value as yu7
                // When j is null, nothing is written into the receiver.
                input.j?.let { DrawUtils.e(scope, it) }
                return Unit
            }
            14 -> {
                val holder = owner as OverlayDrawHolder
                val scope = value as yu7
                // Same as case 13, but reading j from an OverlayDrawHolder.
                holder.j?.let { DrawUtils.e(scope, it) }
                return Unit
            }
            15 -> {
                val vm = owner as RuleSets
                val store = value as ParameterStore
                // Builds the starting registration state. Every id field starts at -1 and every
                // string is empty. The password fields take true as their second argument, and
                // isAgreementRequired is also true.
                val phone = PhoneField(
                    countryId = -1L,
                    phone = "",
                    maskPhone = "",
                    fullPhone = "",
                )
                val password = PasswordFieldValue("", true)
                val confirmPassword = PasswordFieldValue("", true)
                val promo = PromocodeField(
                    selectedIndex = -1L,
                    value = "",
                )
                val currency = PaymentTypeState(
                    currencyId = -1,
                    currencyName = "",
                    paySystemId = -1L,
                )
                val wallet = WalletState(
                    walletId = "",
                    walletTitle = "",
                    isAuthRequired = false,
                    isAgreementRequired = true,
                )
                val messenger = MessengerState(
                    messengerId = -1L,
                    login = "",
                    isAccountExists = false,
                    domain = "",
                    nickName = "",
                )
                val userInputState = RegistrationUserInputState(
                    fromRegisterText = "",
                    lastName = "",
                    phone = phone,
                    lastNameValue = "",
                    passwordField = password,
                    passwordConfirmationField = confirmPassword,
                    isCodeLocked = false,
                    isOfertaChecked = false,
                    promocode = promo,
                    currencyField = currency,
                    wallet = wallet,
                    walletLogin = "",
                    messengerField = messenger,
                    requestConfirmationCode = true,
                    selectedCountryState = CountrySelection(
                        countryId = -1L,
                        countryName = "",
                    ),
                    navigationPayload = ItemConsumer(
                        lang = "",
                    ),
                )
                // createRules is called with 0, 1 and 2 for the next, back and end actions.
                // currentStep is read from the saved state under CURRENT_REGISTRATION_STEP and
                // defaults to 0, so a recreated screen resumes at its stored step. The cast to
                // Number throws if another type was stored there.
                return RegistrationViewState(
                    promoFieldVisible = true,
                    isLoading = false,
                    isRegisterEnable = false,
                    isPromoActivated = false,
                    userInputState = userInputState,
                    isNextAction = vm.createRules(0),
                    isBackAction = vm.createRules(1),
                    isEndAction = vm.createRules(2),
                    currentStep = (AppearanceController.getOrDefault(
                        store,
                        "CURRENT_REGISTRATION_STEP",
                        0,
                    ) as Number).toInt(),
                    currencyItems = EmptyCurrencyItems,
                    wallets = emptyList(),
                )
            }
            16 -> {
                (owner as NextDelegate).h = value as hz2
                return Unit
            }
            17 -> {
                val contract = owner as NavigationContract
                val state = value as NavigationState
                val navigation = state.navigation
                // If navigation or its contract is null, the left side is null. In that case
                // flowEvent is cleared only if contract.getKey() is also null.
                val hasOwnNavigation = navigation?.contract?.getKey() == contract.getKey()
                // On a match only flowEvent is cleared. Otherwise the same state instance is
                // returned unchanged.
                return if (hasOwnNavigation) {
                    state.copy(
                        flowEvent = null,
                    )
                } else {
                    state
                }
            }
            18 -> {
                val scope = owner as ScopeInstances
                val jobs = scope.c
                // With no c the check yields true; otherwise the result of c.a on value is
                // returned.
                val result = if (jobs != null) jobs.a(value) else true
                return result
            }
            19 -> {
                (owner as KonsistTypeScope).onResults(value)
                return Unit
            }
            20 -> {
                (owner as MapHandle).remove(value)
                return Unit
            }
            25 -> {
                val vm = owner as AuthenticatorViewModel
                val error = value as Throwable
                // A bad request sets the flag and BadRequestState and hides the error. Any other
                // error posts request_error and sets RequestErrorState, leaving isShowError
                // unchanged.
                if (error is BadRequestException) {
                    vm.badRequestFlag.set(true)
                    vm.stateHolder.stateFlow.update {
                        it.copy(
                            hash = BadRequestState,
                            isShowError = false,
                        )
                    }
                } else {
                    vm.sendEvent(
                        ShowErrorMessage(
                            message = vm.resourceProvider.getString(StringResources.request_error),
                        ),
                    )
                    vm.stateHolder.stateFlow.update {
                        it.copy(
                            hash = RequestErrorState,
                        )
                    }
                }
                return Unit
            }
            26 -> {
                val route = owner as SingleInputBottomSheetRoute
                val store = value as ParameterStore
                // The input is restored from the saved state under INPUT_VALUE_KEY and is empty
                // when absent. The other fields come from the route, and the error starts empty.
                val input = AppearanceController.getOrDefault(
                    store,
                    "INPUT_VALUE_KEY",
                    "",
                ) as String
                return SingleInputBottomSheetState(
                    isOnlyDigital = route.isOnlyDigital,
                    input = input,
                    title = route.title,
                    label = route.label,
                    error = "",
                )
            }
            28 -> {
                val vm = owner as SiteCategoryBottomSheetViewModel
                val throwable = value as Throwable
                vm.tracker.reportException(throwable)
                val error = vm.resourceProvider.getString(StringResources.common_error_text)
                vm.sendEvent(ShowError(message = error))
                // After the error event is sent, the screen registered for this route's class is
                // removed from the navigator.
                vm.navigator.removeScreen(vm.route::class)
                return Unit
            }
            else -> {
                // Any id not matched above, including negative ones, lands here and expects an
                // ErrorHandlerViewModel owner and a Throwable value.
                val vm = owner as ErrorHandlerViewModel
                val throwable = value as Throwable
                vm.errorReporter.reportException(throwable)
                val error = vm.resourceProvider.getString(StringResources.common_error_text)
                vm.sendEvent(ErrorMessageState(message = error))
                vm.navigator.removeScreen(vm.route::class)
                return Unit
            }
        }
    }
}
