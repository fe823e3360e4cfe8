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
import com.dordenex.auth.registration.domain.InvalidRegistrationFieldsException
import com.dordenex.onexservice.exeptions.ServerException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

/**
 * Drives the registration form. It collects the five selection-sheet results, loads the config,
 * routes UI actions and submits the form. Each result stream and launched task has its own error
 * handler, so one failing stream does not stop the others.
 */
class RegistrationViewModel(
    private val navigator: Navigator,
    val fieldCatalog: RegistrationFieldCatalog,
    @JvmField val resources: ResourceProvider3,
    val stepCounter: RegistrationStepCounter,
    private val sendRegistrationUseCase: RegistrationInteractor,
    private val registrationRepository: CountriesSource,
    val phoneCodesRepository: PhonesCodesSource,
    private val analyticsTracker: AnalyticsEventTracker,
    eventLogger: AnalyticsEventTracker,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<RegistrationViewState, RegistrationViewState, Any>(
        savedStateHandle,
        { -> RegistrationViewState() },
        { state: RegistrationViewState -> state },
        AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO),
    ) {
    @JvmField val eventLogger: AnalyticsEventTracker = eventLogger

    companion object {
        /** The errors without type's (the sheet-result reducers' form of withoutField's else). */
        @JvmStatic
        fun removeFieldError(type: RegistrationFieldTypeEnum, errors: Map<RegistrationFieldTypeEnum, FieldError>): Map<RegistrationFieldTypeEnum, FieldError> = errors - type
    }

    /**
     * Each collector gets a distinct index (country 0, language 1, phone code 2, payment type 3,
     * messenger 4), so the indices must stay matched to their result keys.
     */
    init {
        // results of the selection bottom sheets
        navigator
            .observe(SelectionResultKeys.country)
            .onEach(SelectionResultCollector(this, null, 0))
            .launchCatchingIn(this.viewModelScope, CountryResultErrorHandler)

        navigator
            .observe(SelectionResultKeys.language)
            .onEach(SelectionResultCollector(this, null, 1))
            .launchCatchingIn(this.viewModelScope, LanguageResultErrorHandler)

        navigator
            .observe(SelectionResultKeys.messenger)
            .onEach(SelectionResultCollector(this, null, 4))
            .launchCatchingIn(this.viewModelScope, MessengerResultErrorHandler)

        navigator
            .observe(SelectionResultKeys.phoneCode)
            .onEach(SelectionResultCollector(this, null, 2))
            .launchCatchingIn(this.viewModelScope, PhoneCodeResultErrorHandler)

        navigator
            .observe(SelectionResultKeys.paymentType)
            .onEach(SelectionResultCollector(this, null, 3))
            .launchCatchingIn(this.viewModelScope, PaymentTypeResultErrorHandler)

        launch(onError = ::onRequestError) { RegistrationFieldsCoroutine(0, this).run() }
        // The completion callback runs however the restore task ends: normally, with a failure, or
        // cancelled.
        launch(onError = DefaultEventHandler) { RegistrationStepLambda(savedStateHandle, this, 0).invoke(null) }
            .invokeOnCompletion(CompletionCallback(stateKeeper, 22, this, savedStateHandle))
    }

    /**
     * forceLoading can only raise isLoading here, never clear it. isSuccess is always overwritten.
     * On failure the result is null, and the reducer still runs with that null.
     */
    suspend fun performRegistration(forceLoading: Boolean, isSuccess: Boolean): RegistrationConfig? {
        stateHolder.state.update {
            it.copy(
                isLoading = if (forceLoading) true else it.isLoading,
                isSuccess = isSuccess,
            )
        }

        // 1. Инкапсуляция вызова API
        val responseResult = runCatching {
            registrationRepository.load()
        }

        // 2. Обработка ошибки (Side Effect)
        if (responseResult.isFailure && responseResult.exceptionOrNull() != null) {
            // Only a DNS failure (UnknownHostException) gets the connection hint. Every other
            // failure shows the outdated-data message.
            if (responseResult.exceptionOrNull() is UnknownHostException) {
                sendEvent(ShowMessage(resources.getString(R.string.check_connection)))
            } else {
                sendEvent(ShowMessage(resources.getString(R.string.data_deprecated)))
            }
        }

        // 3. Данные без ошибки (Data Stream)
        val data = responseResult.getOrNull()

        updateState { if (forceLoading) it.copy(isLoading = false, options = data ?: it.options) else it.copy(options = data ?: it.options) }

        return data
    }

    /**
     * isLoading is cleared after the catch block, so it resets on success, on a non-success status
     * and on a thrown failure alike.
     */
    suspend fun register() {
        runCatching {
            stateHolder.state.update { it.copy(isLoading = true) }
            val result = sendRegistrationUseCase(currentState().fields.toModel())
            // Navigation happens before tracking. If tracking or logging throws, the error handler
            // runs after the screen has already been replaced, and the counter is not reset.
            if (result == RegistrationStatusEnum.SUCCESS) {
                // navigate to confirm success
                navigator.replace(RegistrationCompleteRoute, RegistrationRoute::class)
                analyticsTracker.logEvent(EventTypeEnum.REGISTRATION)
                eventLogger.client.logEvent("reg_done")
                stepCounter.count = 0
            } else {
                showGenericError()
            }
        }.onFailure { ex ->
            onRegistrationError(ex)
        }
        stateHolder.state.update { it.copy(isLoading = false) }
    }

    /**
     * Rules whose toFieldType() is null are ignored. An empty fields set always gives false.
     */
    private fun hasAnyFieldOf(
        rules: Int,
        fields: Set<RegistrationFieldTypeEnum>,
    ): Boolean = fieldCatalog
        .fieldsForStep(rules)
        .mapNotNull { it.toFieldType() }
        .intersect(fields).isNotEmpty()

    /**
     * PASSWORD is never removed, so the same map is returned for it. Any other type yields a copy
     * without that key, or equal content if the key was absent.
     */
    fun withoutField(
        type: RegistrationFieldTypeEnum,
        form: Map<RegistrationFieldTypeEnum, FieldError>,
    ): Map<RegistrationFieldTypeEnum, FieldError> = when (type) {
        RegistrationFieldTypeEnum.PASSWORD -> {
            form
        }

        else -> {
            form - type
        }
    }

    /**
     * The index counts every rule in the catalog list, including rules with no field type. A type
     * missing from form reads as null, which differs from FieldValid, so it is picked. No
     * event is sent when nothing matches.
     */
    fun focusFirstError(
        form: Map<RegistrationFieldTypeEnum, FieldError>,
        rules: Int,
    ) {
        val index = fieldCatalog.fieldsForStep(rules)
            .indexOfFirst { rule ->
                val type = rule.toFieldType() ?: return@indexOfFirst false
                form[type] != FieldValid
            }
        if (index != -1) sendEvent(FocusFieldEvent(index, rules))
    }

    /** The first commit's screen sends its actions here (a bound reference to onAction). */
    fun onAction(action: RegistrationAction) = onUiEvent(action)

    /** The screen's paged state (RegistrationComponentsKt), made from the form as it is now. */
    fun collectState(composer: androidx.compose.runtime.Composer): LazyHolder = composer.readWith {
        val form = collectAsState()
        val context = androidx.compose.ui.platform.LocalContext.current
        androidx.compose.runtime.remember(this, context) {
            LazyHolder(androidx.compose.runtime.derivedStateOf { form.value.toUiState(context, fieldCatalog) })
        }
    }

    fun onUiEvent(event: RegistrationAction) {
        when (event) {
            is RegistrationEvent -> {
                // At step 0 back leaves the screen. Later steps go back through the step task
                // instead.
                if (currentState().stepIndex == 0) {
                    navigator.back(null)
                } else {
                    this.viewModelScope
                        .launchCatching(DefaultEventHandler, Dispatchers.Main.immediate) { RegistrationFieldsCoroutine(1, this@RegistrationViewModel).run() }
                }
            }

            SubmitEvent -> {
                this.viewModelScope
                    .launchCatching(::onRegistrationError, Dispatchers.Main.immediate) { RegistrationFieldsCoroutine(3, this@RegistrationViewModel).run() }
            }

            is FieldClickEvent -> {
                when (event.fieldType) {
                    // custom actions
                    RegistrationFieldTypeEnum.RULES -> {
                        openUrl(url = "/terms")
                    }

                    RegistrationFieldTypeEnum.PRIVACY_POLICY -> {
                        openUrl(url = "/privacy")
                    }

                    // checkboxes
                    RegistrationFieldTypeEnum.EMAIL_NEWS_CHECKBOX -> {
                        updateState { CheckboxToggleReducer(event.fieldType, this@RegistrationViewModel, 0).invoke(this, it) as RegistrationViewState }
                    }

                    RegistrationFieldTypeEnum.RULES_CONFIRMATION -> {
                        updateState { CheckboxToggleReducer(event.fieldType, this@RegistrationViewModel, 1).invoke(this, it) as RegistrationViewState }
                    }

                    // bottom sheets
                    RegistrationFieldTypeEnum.COUNTRY -> {
                        navigator.open(
                            CountryRegistrationBottomSheetRoute(
                                currentState().fields.country.id,
                            ),
                            RegistrationRoute::class,
                        )
                    }

                    RegistrationFieldTypeEnum.PREFERRED_LANGUAGE -> {
                        navigator.open(
                            LanguageRegistrationBottomSheetRoute(
                                currentState().fields.preferredLanguage.id,
                            ),
                            RegistrationRoute::class,
                        )
                    }

                    RegistrationFieldTypeEnum.MESSENGER -> {
                        navigator.open(
                            MessengerRegistrationBottomSheetRoute(
                                currentState().fields.messenger.id,
                            ),
                            RegistrationRoute::class,
                        )
                    }

                    // The phone code sheet receives the code, unlike the other sheets, which
                    // receive the field value.
                    RegistrationFieldTypeEnum.PHONE_CODE -> {
                        navigator.open(
                            PhoneCodeRegistrationBottomSheetRoute(
                                currentState().fields.phone.codeId,
                            ),
                            RegistrationRoute::class,
                        )
                    }

                    RegistrationFieldTypeEnum.PAYMENT_TYPE -> {
                        navigator.open(
                            PaymentTypeRegistrationBottomSheetRoute(
                                currentState().fields.paymentType.id,
                            ),
                            RegistrationRoute::class,
                        )
                    }

                    RegistrationFieldTypeEnum.PASSWORD_REQUIREMENTS -> {
                        updateState { it.copy(fields = it.fields.copy(passwordRequirementBlockExpanded = !it.fields.passwordRequirementBlockExpanded)) }
                    }

                    else -> {
                        // Unhandled field types are only logged, so new clickable types need a
                        // branch here.
                        Log.w("RegistrationViewModel", "onFieldClick: Клик по полю ${event.fieldType} не обрабатывается")
                    }
                }
            }

            is FieldInputEvent -> {
                updateState { it.copy(fields = it.fields.withInput(event.type, event.text), errors = withoutField(event.type, it.errors)) }
            }

            is TrafficSourceInput -> {
                updateState { it.copy(fields = it.fields.copy(trafficSource = event.value), errors = withoutField(RegistrationFieldTypeEnum.TRAFFIC_SOURCE, it.errors)) }
            }

            // TRAILING ICONS
            is SetFieldTypeEnum -> {
                when (event.fieldType) {
                    RegistrationFieldTypeEnum.EMAIL -> {
                        sendEvent(EmailIconClickEvent)
                    }

                    RegistrationFieldTypeEnum.PASSWORD -> {
                        updateState { it.copy(fields = it.fields.copy(password = it.fields.password.copy(hidden = !it.fields.password.hidden))) }
                    }

                    RegistrationFieldTypeEnum.REPEAT_PASSWORD -> {
                        updateState { it.copy(fields = it.fields.copy(repeatPassword = it.fields.repeatPassword.copy(hidden = !it.fields.repeatPassword.hidden))) }
                    }

                    else -> {
                        Log.w("RegistrationViewModel", "onFieldTrailingIconClick: ${event.fieldType} клик не обрабатывается")
                    }
                }
            }

            ReloadEvent -> {
                this.viewModelScope
                    .launchCatching(::onRequestError, Dispatchers.Main.immediate) { RegistrationFieldsCoroutine(2, this@RegistrationViewModel).run() }
            }

            ResetFormEvent -> {
                // Reset goes through the reducer path, so it goes through the same state update as
                // the other reducer-driven events.
                updateState { it.copy(fields = RegistrationUserInputState.EMPTY, errors = emptyMap()) }
            }

            CloseEvent -> {
                close()
            }
        }
    }

    /**
     * The site URL is read from settings on every call, so a settings change applies to the next
     * link.
     */
    private fun openUrl(url: String) {
        val baseUrl = Urls.getChampUnauthorizeBaseUrl()
        val siteUrl = baseUrl.appendPath(url)
        sendEvent(NavigateUrlEvent(siteUrl))
    }

    fun showGenericError() {
        sendEvent(ShowMessage(resources.getString(R.string.something_went_wrong)))
    }

    fun currentState(): RegistrationViewState = state

    private fun sendEvent(event: Any) = postSideEffect(event)

    private fun close() = navigator.back(null)

    /**
     * A failed check of the step's fields is logged for analytics, marks each field's error and
     * focuses the first; a server's refusal shows its message; anything else the generic error.
     */
    private fun onRegistrationError(error: Throwable) {
        when (error) {
            is InvalidRegistrationFieldsException -> {
                // The event is logged even when no field qualifies ("field" is then empty).
                val fields = registrationErrorFields(error.invalidRegistrationFieldsMap, currentState().fields.messenger.id)
                eventLogger.logEvent("reg_page_data_error", mapOf("field" to fields))
                updateState { it.copy(errors = error.invalidRegistrationFieldsMap, isLoading = false) }
                focusFirstError(error.invalidRegistrationFieldsMap, currentState().stepIndex)
            }
            is ServerException -> sendEvent(ShowMessage(error.message ?: resources.getString(R.string.something_went_wrong)))
            else -> showGenericError()
        }
    }

    /** A failed load of the options: the connection hint when the host is unknown. */
    private fun onRequestError(error: Throwable) {
        updateState { it.copy(isLoading = false) }
        sendEvent(ShowMessage(resources.getString(if (error is UnknownHostException) R.string.check_connection else R.string.data_deprecated)))
    }

}
