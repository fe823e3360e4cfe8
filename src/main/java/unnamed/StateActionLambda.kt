package unnamed

import androidx.compose.runtime.Recomposer
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.node.TraversableNode
import com.dordenex.onexservice.exeptions.BadRequestException
import com.dordenex.picker.api.navigation3.SingleInputBottomSheetRoute
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.Ref

/**
 * One function object serves many call sites. caseId picks the branch, and owner and value are
 * cast to the types that branch expects, so a mismatched pair throws ClassCastException.
 */
class StateActionLambda(
    val owner: Any?,
    val caseId: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // Any caseId outside 0 to 28 falls to the else branch, which expects an
        // ErrorHandlerViewModel owner and a Throwable value.
        when (caseId) {
            0 -> {
                val vm = owner as PhoneCodeRegistrationViewModel
                val throwable = value as Throwable
                vm.settings.reportException(throwable)
                val message = vm.resources.getString(StringResources.common_error_text)
                vm.sendEvent(ErrorMessage(message))
                return Unit
            }
            1 -> {
                val descriptor = owner as mv7
                val index = value as Int
                // Each index yields one "<name>: <text>" entry, built from f(index) and
                // h(index).a().
                return descriptor.f(index) + ": " + descriptor.h(index).a()
            }
            2 -> {
                val holder = owner as PolymorphicSerializerHolder
                val builder = value as z11
                KeyEventUtils.R0(String.Companion)
                builder.a("type", hk8.b)
                // The serial name wraps the simple class name. For example, a class Foo gives
                // "kotlinx.serialization.Polymorphic<Foo>".
                builder.a(
                    "value",
                    BaseItem.j(
                        "kotlinx.serialization.Polymorphic<" + holder.a.simpleName + ">",
                        pv7.b,
                        arrayOf<mv7>(),
                    ),
                )
                builder.b = holder.b
                return Unit
            }
            3 -> {
                val nodes = owner as Ref.ObjectRef<MutableList<Any?>?>
                val node = value as ToggleHandler2
                val item = (node as y99).o
                // Collect into the shared list, creating it on the first match.
                var current = nodes.element
                if (current != null) {
                    current.add(item)
                } else {
                    current = mutableListOf(item)
                }
                nodes.element = current
                // Skipping the subtree means a match nested inside an earlier match is never
                // collected.
                return TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }
            4 -> {
                val vm = owner as ProfileActionHandler
                val throwable = value as Throwable
                // In this case the refreshing flag is cleared and the error is reported, but no
                // message event is sent.
                vm.stateHolder.stateFlow.update { it.copy(isRefreshing = false) }
                vm.errorReporter.reportException(throwable)
                return Unit
            }
            5 -> {
                val result = owner as ProfileSecurityEvent
                val state = value as FilterUiState
                return state.copy(
                    deleteAccountResult = (result as NavigationEventHolder).result,
                )
            }
            6 -> {
                val event = owner as RangeFilterAction
                val state = value as FilterUiState
                val oldRange = state.filters
                // Only selectableInts is replaced, and the other filter fields are kept. minValue
                // goes through toInt(), while maxValue is passed as it is.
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
                // Only selectableLongs is replaced, and the other filter fields are kept.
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
                // The progress supplier is read twice. A value of zero or below draws nothing.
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
            10 -> {
                val effect = owner as RecomposerEffect
                val cause = value as Throwable
                // The cause stays attached to the CancellationException, so whoever sees the
                // cancellation can tell why the effect job ended.
                val exception = CancellationException("Recomposer effect job completed", cause)
                // The state change and the job handoff happen while holding effect.c, so they are
                // made as one step.
                synchronized(effect.c) {
                    val job = effect.d
                    // With a job, the state moves to ShuttingDown and the job is cancelled. The
                    // rest is handed to a completion handler that gets the original cause. Without
                    // a job, the exception is stored and the state goes straight to ShutDown.
                    if (job != null) {
                        effect.u.value = Recomposer.State.ShuttingDown
                        job.cancel(exception)
                        effect.r = null
                        job.invokeOnCompletion(CaseDispatchFunction(19, effect, cause))
                    } else {
                        effect.e = exception
                        effect.u.value = Recomposer.State.ShutDown
                    }
                }
                return Unit
            }
            11 -> {
                (owner as EditorInputConnection).a(value as Callback)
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
                // Drawing happens only when input.j is non-null.
                input.j?.let { DrawUtils.e(scope, it) }
                return Unit
            }
            14 -> {
                val holder = owner as OverlayDrawHolder
                val scope = value as yu7
                holder.j?.let { DrawUtils.e(scope, it) }
                return Unit
            }
            15 -> {
                val vm = owner as RuleSets
                val store = value as ParameterStore
                // The initial form uses -1 for every id and empty strings for text fields.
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
                // Keys are compared, so flowEvent is cleared only when the pending navigation
                // carries this contract's key. Otherwise the same state object is returned.
                val hasOwnNavigation = navigation?.contract?.getKey() == contract.getKey()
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
                // When c is null, the result defaults to true.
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
            21 -> {
                val scroll = owner as ScrollStateImpl
                val projectedDelta = value as Float
                val canScrollForward = scroll.a
                val oldValue = canScrollForward.e()
                // Example: oldValue 10, delta 2.4 and carried remainder 0.3 give an expected 12.7.
                // With room to scroll, 2.7 is applied as 3 whole pixels, and -0.3 is carried over.
                // If the upper bound were 12, the position clamps to 12 and 2 is applied.
                val expectedPosition = oldValue + projectedDelta + scroll.f
                val clampedPosition = b17.b(expectedPosition, 0.0f, scroll.e.e().toFloat())
                val changed = clampedPosition != expectedPosition
                val deltaToApply = clampedPosition - oldValue
                val pixelsToApply = Math.round(deltaToApply)
                canScrollForward.f(canScrollForward.e() + pixelsToApply)
                // Keep the fractional remainder for the next delta.
                scroll.f = deltaToApply - pixelsToApply
                // When clamped, the amount actually applied is returned so the caller sees how
                // much was consumed. When not clamped, the original delta is returned.
                return if (changed) deltaToApply else projectedDelta
            }
            22 -> {
                val dragHolder = owner as DraggableStateHolder
                val offset = value as LongValueHolder
                val result = dragHolder.c(
                    dragHolder.k,
                    offset.a,
                    dragHolder.j,
                )
                return LongValueHolder(result)
            }
            23 -> {
                val session = owner as SessionHolder
                val focusState = value as FocusStateImpl
                // Losing focus calls c1(-1). Gaining focus changes nothing.
                if (!focusState.isFocused) {
                    session.b.c1(-1)
                }
                return Unit
            }
            24 -> {
                val handler = owner as vk5
                val change = value as xk6
                val consumed = handler.a(change.c)
                // change.a() runs only when the handler reports the change as consumed.
                if (consumed) {
                    change.a()
                }
                return Unit
            }
            25 -> {
                val vm = owner as AuthenticatorViewModel
                val error = value as Throwable
                // A bad request sets the flag and hides the error without sending a message. Any
                // other error sends a message and switches to the request-error state.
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
                // The typed input survives recreation through the store under "INPUT_VALUE_KEY",
                // and it is empty on first open. error always starts empty.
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
            27 -> {
                val list = owner as SingleSubscriptionSnapshotFlowManager
                val r1 = list.f
                val r2 = list.f
                if (r1 != r2) {
                    Logger2.b("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple " + "subscriptions")
                }
                val workingWatchSet = list.e
                val workingSoleWatchedObject = list.c
                // The first watched object is held alone in c. The second moves both into a
                // SubscriptionList and clears c, so at most one of c and e is set.
                if (workingWatchSet == null) {
                    if (workingSoleWatchedObject == null) {
                        list.c = value
                    } else {
                        val subscriptionList = SubscriptionList()
                        subscriptionList.d(workingSoleWatchedObject)
                        subscriptionList.d(value)
                        list.e = subscriptionList
                        list.c = null
                    }
                } else {
                    if (workingSoleWatchedObject != null) {
                        Logger2.b("workingSoleWatchedObject must be null when " + "workingWatchSet is non-null")
                    }
                    workingWatchSet.d(value)
                }
                return Unit
            }
            28 -> {
                val vm = owner as SiteCategoryBottomSheetViewModel
                val throwable = value as Throwable
                vm.tracker.reportException(throwable)
                val error = vm.resourceProvider.getString(StringResources.common_error_text)
                vm.sendEvent(ShowError(message = error))
                // After reporting and showing the error, this screen is removed by its route
                // class.
                vm.navigator.removeScreen(vm.route::class)
                return Unit
            }
            else -> {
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
