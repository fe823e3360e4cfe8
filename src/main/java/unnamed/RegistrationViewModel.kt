/*
 * Drives a multi-step registration form. Screen actions arrive in onUiEvent, which reduces the
 * form state directly, opens a selection bottom sheet or launches a step task; choices made in the
 * sheets come back through the five result streams collected in the init. Loading the options
 * (performRegistration) and sending the form (finishRegistration) both set isLoading around a
 * repository call and turn failures into ShowMessage events. Failures of the submit task reach
 * onRegistrationError, which marks field errors and focuses the first.
 */
package unnamed

import android.util.Log
import com.dordenex.analytics.api.EventTypeEnum
import com.dordenex.auth.api.navigation3.RegistrationRoute
import com.dordenex.auth.core.navigation.CountryRegistrationBottomSheetRoute
import com.dordenex.auth.core.navigation.LanguageRegistrationBottomSheetRoute
import com.dordenex.auth.core.navigation.MessengerRegistrationBottomSheetRoute
import com.dordenex.auth.core.navigation.PaymentTypeRegistrationBottomSheetRoute
import com.dordenex.auth.core.navigation.PhoneCodeRegistrationBottomSheetRoute
import com.dordenex.auth.core.navigation.RegistrationCompleteRoute
import com.dordenex.auth.registration.domain.models.RegistrationFieldTypeEnum
import com.dordenex.auth.registration.domain.models.RegistrationStatusEnum
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import com.dordenex.auth.registration.domain.InvalidRegistrationFieldsException
import com.dordenex.onexservice.exeptions.ServerException
import androidx.lifecycle.SavedStateHandle as ScreenStateHandle
import unnamed.AnalyticsEventTracker as AppsFlyerHelper
import unnamed.AnalyticsEventTracker as HttpClientConfigurer
import unnamed.DefaultEventHandler as BackNavigationErrorHandler
import unnamed.FieldValid as NullableLongKey
import unnamed.Navigator as AppNavigator
import unnamed.R.string as StringRes
import unnamed.RegistrationBaseViewModel as BaseViewModel
import unnamed.RegistrationFieldState as FieldState
import unnamed.RegistrationMessengerResultKeys as MessengerResultKeys
import unnamed.RegistrationPhoneCodeResultKeys as PhoneCodeResultKeys
import unnamed.RegistrationTextInputData as TextInputData
import unnamed.RegistrationStepLambda as RestoreStateTask
import unnamed.ResourceProvider3 as ResourceProvider
import unnamed.launchCatchingIn as collectCatching
import unnamed.paymentHistoryResults as results
import unnamed.registrationConfigLoadedReducer as ConfigLoadedReducer
import unnamed.registrationCounter as counter
import unnamed.registrationDefaultErrorHandler as DefaultErrorHandler
import unnamed.registrationFields as fields
import unnamed.registrationTextInputReducer as InputReducer
import unnamed.registrationLaunchCatching as launchCatching
import unnamed.registrationPhoneCode as phoneCode
import unnamed.registrationRegistrationForm as registrationForm
import unnamed.registrationRequestErrorHandler as RequestErrorHandler
import unnamed.registrationStateContainer as stateContainer
import unnamed.registrationStep as step
import unnamed.registrationStepTask as RegistrationStepTask
import unnamed.registrationStorage as storage
import unnamed.registrationSubscriberCallback as SubscriberCallback
import unnamed.registrationToggleReducer as ToggleReducer
import unnamed.registrationTrack as track
import unnamed.registrationUpdateState as updateState
import unnamed.registrationValue as value
import unnamed.registrationViewModelCallback as ViewModelCallback
import unnamed.RegistrationSubmitErrorHandler as RouterHolder
import unnamed.PhonesCodesSource as PhoneCodesSource
import unnamed.RegistrationStepCounter as CheckUseCase
import unnamed.RegistrationStepCounter as RegistrationCounterStore
import unnamed.RegistrationStepCounter as RegistrationStateKeeper
import unnamed.RegistrationStepCounter as RegistrationStateStore
import unnamed.RegistrationStepCounter as SubmitUseCase
import unnamed.handleRegistrationSubmitError as handle
import unnamed.registrationSiteSettings as settings
import unnamed.registrationFormUiStateMapper as UiStateMapper

/**
 * The base class receives the saved state, SubscriberCallback and UiStateMapper built from the
 * catalog and the strings, and a dispatcher pair of Main.immediate and IO.
 */
class RegistrationViewModel( // public, not internal: public declarations in other files take it (RegistrationStepLambda, ActionInvoker, ...)
    private val navigator: AppNavigator,
    private val fieldCatalog: RegistrationFieldCatalog,
    private val resources: ResourceProvider,
    private val submitUseCase: SubmitUseCase,
    private val checkUseCase: CheckUseCase,
    private val sessionStorage: RegistrationCounterStore,
    private val sessionRepository: SessionStorage,
    private val localeStore: SettingsStateMapper,
    private val sendRegistrationUseCase: RegistrationInteractor,
    private val registrationRepository: CountriesSource,
    private val deviceInfo: PhoneCodesSource,
    private val errorHandler: RouterHolder,
    private val fieldStateSource: DispatcherProvider,
    private val analyticsTracker: HttpClientConfigurer,
    eventLogger: AppsFlyerHelper,
    private val stateStore: RegistrationStateStore,
    stateKeeper: RegistrationStateKeeper,
    savedStateHandle: ScreenStateHandle,
) : BaseViewModel<RegistrationViewState, RegistrationViewEvent, RegistrationAction>(
        savedStateHandle,
        SubscriberCallback(fieldCatalog, 15),
        UiStateMapper(resources, 16),
        DispatcherPair.of(Dispatchers.Main.immediate, Dispatchers.IO),
    ) {
    /**
     * Kept as a property because finishRegistration, onRegistrationError and
     * registrationEventLogger all use it after construction.
     */
    private val eventLogger: AppsFlyerHelper = eventLogger

    companion object {
        /** The errors without type's (the sheet-result reducers' form of withoutField's else). */
        @JvmStatic
        fun removeFieldError(type: RegistrationFieldTypeEnum, errors: Map<RegistrationFieldTypeEnum, FieldError>): Map<RegistrationFieldTypeEnum, FieldError> = errors - type
    }

    /**
     * The step counter the step tasks move and the restore keeps (RegistrationFieldsCoroutine,
     * RegistrationStepLambda): the one counter the first commit's counter parameters all hand in.
     */
    val stepCounter: RegistrationStateStore get() = stateStore

    /** The phone codes' source, which the init's task loads (RegistrationFieldsCoroutine case 0). */
    val phoneCodesRepository: PhoneCodesSource get() = deviceInfo

    /** The fields of each step, as the step's check (RegistrationFieldsCoroutine) reads them. */
    fun registrationFieldCatalog(): RegistrationFieldCatalog = fieldCatalog

    /** The options loaded (RegistrationFieldsCoroutine's reload and step check). */
    suspend fun loadOptions(forceLoading: Boolean, isSuccess: Boolean): RegistrationConfig? = performRegistration(forceLoading, isSuccess)

    /** The form sent (RegistrationFieldsCoroutine, once the last step's check passes). */
    suspend fun register() = finishRegistration()

    /** The errors without the field's, as the compiled reducers take them. */
    fun registrationWithoutField(type: RegistrationFieldTypeEnum, form: Map<RegistrationFieldTypeEnum, FieldError>) = withoutField(type, form)

    /** The strings, as the traffic source's prefill (RequestCallbacks) reads them. */
    fun registrationResources(): ResourceProvider = resources

    /** The analytics the failed step's fields are logged to (RegistrationActionLambda case 3). */
    fun registrationEventLogger(): AppsFlyerHelper = eventLogger

    /**
     * The submit's error handler: the step's failed checks and the server's refusal shown (the
     * first commit's handler is lost; it has to reach the view model to show them).
     */
    private val SubmitErrorHandler: (Throwable) -> Unit = { error -> onRegistrationError(error) }

    /**
     * Each sheet's result stream is collected in the scope j49.y(this) returns, each with its own
     * error handler. The last argument of SelectionResultCollector picks the field: 0 country, 1
     * language, 2 phone code, 3 payment type, 4 messenger.
     */
    init {
        // results of the selection bottom sheets
        navigator
            .results(SelectionResultKeys.country)
            .onEach(SelectionResultCollector(this, null, 0))
            .collectCatching(j49.y(this), CountryResultErrorHandler)

        navigator
            .results(SelectionResultKeys.language)
            .onEach(SelectionResultCollector(this, null, 1))
            .collectCatching(j49.y(this), LanguageResultErrorHandler)

        navigator
            .results(MessengerResultKeys.messenger)
            .onEach(SelectionResultCollector(this, null, 4))
            .collectCatching(j49.y(this), MessengerResultErrorHandler)

        navigator
            .results(PhoneCodeResultKeys.phoneCode)
            .onEach(SelectionResultCollector(this, null, 2))
            .collectCatching(j49.y(this), PhoneCodeResultErrorHandler)

        navigator
            .results(SelectionResultKeys.paymentType)
            .onEach(SelectionResultCollector(this, null, 3))
            .collectCatching(j49.y(this), PaymentTypeResultErrorHandler)

        // Task case 0 runs at creation; its failures go to RequestErrorHandler(this, 1), the same
        // handler class the reload uses with 0.
        j49.y(this).launchCatching(RequestErrorHandler(this, 1), block = RegistrationStepTask(this, null, 0))
        // The restore task reads the saved state; once its job completes, whether normally, by
        // failure or by cancellation, CompletionCallback gets stateKeeper and the saved state.
        j49.y(this)
            .launchCatching(DefaultErrorHandler(12), block = RestoreStateTask(savedStateHandle, this, null, 0))
            .invokeOnCompletion(CompletionCallback(stateKeeper, 22, this, savedStateHandle))
    }

    /**
     * isLoading is only ever forced on here, never off, and otherwise keeps its value until
     * ConfigLoadedReducer runs; isSuccess is overwritten on every call.
     */
    private suspend fun performRegistration(forceLoading: Boolean, isSuccess: Boolean): RegistrationConfig? {
        stateContainer.state.update {
            it.copy(
                isLoading = if (forceLoading) true else it.isLoading,
                isSuccess = isSuccess,
            )
        }

        // 1. Инкапсуляция вызова API
        val responseResult = runCatching {
            // Cancellation is rethrown so the calling coroutine still stops; any other failure
            // becomes a failed Result.
            registrationRepository.load()
        }.onFailure { if (it is CancellationException) throw it }

        // 2. Обработка ошибки (Side Effect)
        if (responseResult.isFailure && responseResult.exceptionOrNull() != null) {
            if (responseResult.exceptionOrNull() is UnknownHostException) {
                sendEvent(ShowMessage(resources.getString(StringRes.check_connection)))
            } else {
                sendEvent(ShowMessage(resources.getString(StringRes.data_deprecated)))
            }
        }

        // 3. Данные без ошибки (Data Stream)
        val data = responseResult.getOrNull()

        // The reducer runs on both paths; after a failure it receives null data along with
        // forceLoading.
        updateState(ConfigLoadedReducer(forceLoading, data))

        // Null tells the callers, the reload and the step check, that the load failed.
        return data
    }

    /**
     * Sets isLoading, then sends the current form. On SUCCESS it moves to the completion route,
     * records the REGISTRATION event and reg_done, and resets the stored counter. Any other status
     * shows the generic error, and a thrown error goes to errorHandler.handle with
     * ViewModelCallback(this, 2). isLoading is cleared afterwards on every path that returns.
     */
    private suspend fun finishRegistration() {
        runCatching {
            stateContainer.state.update { it.copy(isLoading = true) }
            // The form is read at send time, so edits made while the request is running are not
            // sent.
            val result = sendRegistrationUseCase(currentState().registrationForm.toModel())
            if (result == RegistrationStatusEnum.SUCCESS) {
                // navigate to confirm success
                navigator.replace(RegistrationCompleteRoute, RegistrationRoute::class)
                analyticsTracker.track(EventTypeEnum.REGISTRATION)
                eventLogger.client.logEvent("reg_done")
                // The counter goes back to 0 only after a successful send; a failed send leaves it
                // where it was.
                sessionStorage.storage.counter.value = 0
            } else {
                showGenericError()
            }
        }.onFailure { ex ->
            errorHandler.handle(ex, ViewModelCallback(this, 2))
        }
        stateContainer.state.update { it.copy(isLoading = false) }
    }

    /**
     * True when any of the catalog fields for step rules, after dropping those without a field
     * type, is in fields; an empty list or set gives false. Example: fields EMAIL and PHONE
     * against {PHONE} give true.
     */
    private fun hasAnyFieldOf(
        rules: Int,
        fields: Set<RegistrationFieldTypeEnum>,
    ): Boolean = fieldCatalog
        .fields(rules)
        .mapNotNull { it.toFieldType() }
        .intersect(fields).isNotEmpty()

    /**
     * PASSWORD's entry is never removed; every other type is dropped if present. Example: removing
     * EMAIL from {EMAIL, PASSWORD} leaves {PASSWORD}, while removing PASSWORD leaves both.
     */
    private fun withoutField(
        type: RegistrationFieldTypeEnum,
        form: Map<RegistrationFieldTypeEnum, FieldState<TextInputData, String>>,
    ): Map<RegistrationFieldTypeEnum, FieldState<TextInputData, String>> = when (type) {
        RegistrationFieldTypeEnum.PASSWORD -> {
            form
        }

        else -> {
            form - type
        }
    }

    fun focusFirstError(
        form: Map<RegistrationFieldTypeEnum, FieldState<TextInputData, String>>,
        rules: Int,
    ) {
        // The index counts every catalog field of the step, typed or not, so it is a position in
        // fields(rules). A type missing from the map reads as null, which is not NullableLongKey,
        // so it counts as an error too. Example: [untyped, EMAIL valid, PHONE absent] gives 2.
        val index = fieldCatalog.fields(rules)
            .indexOfFirst { rule ->
                val type = rule.toFieldType() ?: return@indexOfFirst false
                form[type] != NullableLongKey
            }
        // -1 means every typed field is valid, so no focus event is sent.
        if (index != -1) sendEvent(FocusFieldEvent(index, rules))
    }

    /** The first commit's screen sends its actions here (a bound reference to onAction). */
    fun onAction(action: RegistrationAction) = onUiEvent(action)

    /** The screen's paged state (RegistrationComponentsKt), made from the form as it is now. */
    fun collectState(composer: androidx.compose.runtime.Composer): LazyHolder = composer.readWith {
        val form = collectAsState()
        val context = androidx.compose.ui.platform.LocalContext.current
        // Keyed on this and the context, so the holder survives recomposition, and derivedStateOf
        // reruns toUiState only when form.value changes.
        androidx.compose.runtime.remember(this, context) {
            LazyHolder(androidx.compose.runtime.derivedStateOf { form.value.toUiState(context, fieldCatalog) })
        }
    }

    fun onUiEvent(event: RegistrationAction) {
        when (event) {
            is RegistrationEvent -> {
                // On the first step a back action leaves the screen; on later steps it runs task
                // case 1 instead.
                if (currentState().step == 0) {
                    navigator.back(null)
                } else {
                    j49.y(this)
                        .launchCatching(BackNavigationErrorHandler, block = RegistrationStepTask(this, null, 1))
                }
            }

            SubmitEvent -> {
                // Failures of submit's task case 2 reach SubmitErrorHandler, and through it
                // onRegistrationError.
                j49.y(this)
                    .launchCatching(SubmitErrorHandler, block = RegistrationStepTask(this, null, 2))
            }

            is FieldClickEvent -> {
                when (event.fieldType) {
                    // custom actions
                    RegistrationFieldTypeEnum.RULES -> {
                        // Relative paths; openUrl joins them to the site URL from the current
                        // settings.
                        openUrl(url = "/terms")
                    }

                    RegistrationFieldTypeEnum.PRIVACY_POLICY -> {
                        openUrl(url = "/privacy")
                    }

                    // checkboxes
                    RegistrationFieldTypeEnum.EMAIL_NEWS_CHECKBOX -> {
                        // CheckboxToggleReducer's last argument tells the two checkboxes apart: 0
                        // for email news, 1 for rules confirmation.
                        updateState(CheckboxToggleReducer(event.fieldType, this, 0))
                    }

                    RegistrationFieldTypeEnum.RULES_CONFIRMATION -> {
                        updateState(CheckboxToggleReducer(event.fieldType, this, 1))
                    }

                    // bottom sheets
                    RegistrationFieldTypeEnum.COUNTRY -> {
                        // Each sheet receives the form's current value, and its choice returns
                        // through the matching result stream collected in the init.
                        navigator.open(
                            CountryRegistrationBottomSheetRoute(
                                currentState().registrationForm.country.value,
                            ),
                            RegistrationRoute::class,
                        )
                    }

                    RegistrationFieldTypeEnum.PREFERRED_LANGUAGE -> {
                        navigator.open(
                            LanguageRegistrationBottomSheetRoute(
                                currentState().registrationForm.preferredLanguage.value,
                            ),
                            RegistrationRoute::class,
                        )
                    }

                    RegistrationFieldTypeEnum.MESSENGER -> {
                        navigator.open(
                            MessengerRegistrationBottomSheetRoute(
                                currentState().registrationForm.messenger.value,
                            ),
                            RegistrationRoute::class,
                        )
                    }

                    RegistrationFieldTypeEnum.PHONE_CODE -> {
                        // The phone code sheet is opened with the form's code rather than a value.
                        navigator.open(
                            PhoneCodeRegistrationBottomSheetRoute(
                                currentState().registrationForm.phoneCode.code,
                            ),
                            RegistrationRoute::class,
                        )
                    }

                    RegistrationFieldTypeEnum.PAYMENT_TYPE -> {
                        navigator.open(
                            PaymentTypeRegistrationBottomSheetRoute(
                                currentState().registrationForm.paymentType.value,
                            ),
                            RegistrationRoute::class,
                        )
                    }

                    RegistrationFieldTypeEnum.PASSWORD_REQUIREMENTS -> {
                        // Each toggle event has its own ToggleReducer argument: 19 here, and 17
                        // and 18 for the two password trailing icons.
                        updateState(ToggleReducer(19))
                    }

                    else -> {
                        // Types without a branch are only logged, so a newly clickable field type
                        // does nothing until it gets one.
                        Log.w("RegistrationViewModel", "onFieldClick: Клик по полю ${event.fieldType} не обрабатывается")
                    }
                }
            }

            is FieldInputEvent -> {
                // InputReducer gets the whole event here but only the value for the traffic
                // source, with 4 and 2 telling the two cases apart.
                updateState(InputReducer(4, event, this))
            }

            is TrafficSourceInput -> {
                updateState(InputReducer(2, event.value, this))
            }

            // TRAILING ICONS
            is SetFieldTypeEnum -> {
                when (event.fieldType) {
                    RegistrationFieldTypeEnum.EMAIL -> {
                        sendEvent(EmailIconClickEvent)
                    }

                    RegistrationFieldTypeEnum.PASSWORD -> {
                        updateState(ToggleReducer(17))
                    }

                    RegistrationFieldTypeEnum.REPEAT_PASSWORD -> {
                        updateState(ToggleReducer(18))
                    }

                    else -> {
                        Log.w("RegistrationViewModel", "onFieldTrailingIconClick: ${event.fieldType} клик не обрабатывается")
                    }
                }
            }

            ReloadEvent -> {
                // The reload runs task case 3, and its failures go to RequestErrorHandler(this,
                // 0).
                j49.y(this)
                    .launchCatching(RequestErrorHandler(this, 0), block = RegistrationStepTask(this, null, 3))
            }

            ResetFormEvent -> {
                // ViewModelCallback(this, 1) serves as the reducer here, while case 2 of the same
                // class is finishRegistration's error callback.
                updateState(ViewModelCallback(this, 1))
            }

            CloseEvent -> {
                close()
            }
        }
    }

    private fun openUrl(url: String) {
        // The base is read from the current settings on each click, so a settings change takes
        // effect on the next click.
        val baseUrl = deviceInfo.settings.current().siteUrl
        val siteUrl = baseUrl.appendPath(url)
        sendEvent(NavigateUrlEvent(siteUrl))
    }

    /**
     * Both JVM names reach the same body; the public wrapper below takes the plain name.
     */
    @JvmName("showGenericErrorHere") // leaves the JVM name showGenericError to registrationShowGenericError (Java calls it)
    private fun showGenericError() {
        sendEvent(ShowMessage(resources.getString(StringRes.something_went_wrong)))
    }

    /** The generic error, as the Java callbacks call it (RequestCallbacks, RegistrationActionLambda case 3). */
    @JvmName("showGenericError")
    fun registrationShowGenericError() = showGenericError()

    /**
     * Returns the base class's state at the moment of the call; the methods here call it again
     * whenever they need a value rather than keeping an earlier copy.
     */
    fun currentState(): RegistrationViewState = state

    /**
     * Every ShowMessage, focus, email icon and URL event in this class leaves through here.
     */
    private fun sendEvent(event: RegistrationViewEvent) = postSideEffect(event)

    /**
     * The same call the back action makes on the first step.
     */
    private fun close() = navigator.back(null)

    /**
     * A failed check of the step's fields is logged for analytics, marks each field's error and
     * focuses the first; a server's refusal shows its message; anything else the generic error.
     */
    internal fun onRegistrationError(error: Throwable) {
        // A ServerException without a message falls back to the generic text, as does any error
        // type not listed.
        when (error) {
            is InvalidRegistrationFieldsException -> {
                // The event is logged even when no field qualifies ("field" is then empty).
                val fields = registrationErrorFields(error.invalidRegistrationFieldsMap, currentState().fields.messenger.id)
                eventLogger.logEvent("reg_page_data_error", mapOf("field" to fields))
                // The new map replaces all earlier errors rather than merging with them, and
                // isLoading is cleared here as well.
                updateState { it.copy(errors = error.invalidRegistrationFieldsMap, isLoading = false) }
                // Focus uses the step index, so the event's index is a position within that step's
                // catalog list.
                focusFirstError(error.invalidRegistrationFieldsMap, currentState().stepIndex)
            }
            is ServerException -> sendEvent(ShowMessage(error.message ?: resources.getString(StringRes.something_went_wrong)))
            else -> showGenericError()
        }
    }

    /** A failed load of the options: the connection hint when the host is unknown. */
    internal fun onRequestError(error: Throwable) {
        // Clears isLoading, which performRegistration may have forced on, then picks between the
        // same two messages performRegistration uses.
        updateState { it.copy(isLoading = false) }
        sendEvent(ShowMessage(resources.getString(if (error is UnknownHostException) StringRes.check_connection else StringRes.data_deprecated)))
    }

}
