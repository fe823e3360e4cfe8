// The head adds two dispatchers (Main.immediate + IO: IO, the right one, replaces the left), which
// the library marks an error.
@file:Suppress("DEPRECATION_ERROR")

package unnamed

import android.util.Base64

import androidx.lifecycle.viewModelScope

import com.dordenex.auth.api.navigation3.TwoFactorBottomSheetRoute
import com.dordenex.auth.pin_code.api.models.PinCodeEvent
import com.dordenex.auth.pin_code.api.navigation.PinCodeRoute
import com.dordenex.auth.pin_code.impl.presentation.biometry.biometry_prompt_manager.BiometryReason
import com.dordenex.auth.pin_code.impl.presentation.biometry.biometry_prompt_manager.Type
import com.dordenex.auth.pin_code.impl.presentation.component.Number
import com.dordenex.auth.pin_code.impl.presentation.pin_code.model.PinCodeDialogAction
import com.dordenex.auth.pin_code.impl.presentation.pin_code.model.PinCodeErrorType
import com.dordenex.navigation.core.model.nav_key.StringNavKey as DialogResultKey
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey

import java.nio.charset.Charset

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import androidx.lifecycle.SavedStateHandle
import com.dordenex.auth.api.navigation3.AuthBackStack
import com.dordenex.auth.api.navigation3.LoginRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn

// The head's names for the built classes (PinCodeViewModelParts.kt): the resources and strings ResourceProvider3,
// the navigator, the quick password's stores QuickPassHandler (its secure preferences for
// quickPassPreferences), the biometry check BiometryAvailability, the credentials AuthRepository, the
// analytics AnalyticsParams, the deep link's route holder AffiliateRouteHolder (as the login has it),
// securityAccess the session and stateMapper UiStateMapper case 12, the first commit's mapper of the
// PIN state (a guess: both are unread here and nothing else names their types).
import unnamed.ResourceProvider3 as ResourceProvider
import unnamed.ResourceProvider3 as StringProvider
import unnamed.Navigator as EventChannel
import unnamed.SecurePreferences as QuickPassPreferences
import unnamed.QuickPassHandler as QuickPassStore
import unnamed.BiometryAvailability as ContextHolder2
import unnamed.QuickPassHandler as ParameterStore
import unnamed.AuthSession as SecurityAccess
import unnamed.QuickPassHandler as BiometryPreference
import unnamed.QuickPassHandler as QuickPassAvailability
import unnamed.QuickPassHandler as BiometryCapabilities
import unnamed.AuthRepository as CredentialsProvider
import unnamed.AuthRepository
import unnamed.SecurePreferences
import unnamed.AnalyticsParams as PinCodeAnalytics
import unnamed.AffiliateRouteHolder as NavigationHost
import unnamed.UiStateMapper as ViewModelDefinition
import unnamed.PinCodeBaseViewModel as BaseViewModel
import unnamed.EncryptedPrefs as QuickPassDataSource
import unnamed.observeDialogResult as results
import unnamed.pinCodeStateStore as stateStore
import unnamed.pinCodeQuickPassRepository as repository
import unnamed.pinCodeDataSource as dataSource
import unnamed.pinCodeCounterPreferences as counterPreferences
import unnamed.pinCodeIsQuickPassEnabled as isQuickPassEnabled
import unnamed.pinCodeSetEnabled as setEnabled
import unnamed.pinCodeIsTwoFactorRequired as isTwoFactorRequired
import unnamed.pinCodeIsSuccess as isSuccess
import unnamed.pinCodeLog as log
import unnamed.pinCodeCheck as check

/**
 * Drives the PIN-code screen for every PinCodeEvent route: digits from NumberClicked build
 * pinCodeValue, and on the fourth digit a branch chosen by the route's event ordinal runs. That
 * branch creates the quick password, verifies the PIN with pinCodeValidator, or signs in. Results
 * reach the screen as state updates (reduceState or stateStore.stateFlow.update) and as one-off
 * AuthEvent effects via sendEffect. Dialogs are opened through navigator, and their answers come
 * back through the subscriptions made in init. The initial state carries the route's event and the
 * credentials read once from credentialsProvider at construction.
 */
internal class PinCodeViewModel(
    private val resourceManager: ResourceProvider,
    private val stringProvider: StringProvider,
    private val route: PinCodeRoute,
    private val navigator: EventChannel,
    private val pinCodeRepository: RouterHolder,
    private val quickPassPreferences: QuickPassPreferences,
    private val pinCodeValidator: QuickPasswordChecker,
    private val quickPassStore: QuickPassStore,
    private val biometryAvailability: ContextHolder2,
    private val preferenceStorage: ParameterStore,
    private val authRepository: AuthRepository,
    private val securityAccess: SecurityAccess,
    private val settingsStorage: SecurePreferences,
    private val biometryPreference: BiometryPreference,
    private val quickPassAvailability: QuickPassAvailability,
    private val biometryCapabilities: BiometryCapabilities,
    private val stateSink: SecurityPrefsCleaner,
    credentialsProvider: CredentialsProvider,
    private val analytics: PinCodeAnalytics,
    private val sessionHolder: NavigationHost,
    private val stateMapper: ViewModelDefinition,
) : BaseViewModel<PinCodeState, PinCodeUiState>(
    sessionHolder,
    { PinCodeState(pinCodeEvent = route.pinCodeEvent, userCredentials = credentialsProvider.getCredentials()) },
    { state -> state.toUiState(stringProvider) },
    Dispatchers.Main.immediate + Dispatchers.IO
) {

    companion object {
        /**
         * Both entry limits use this value: NumberClicked ignores a fifth digit and acts on the
         * fourth. submitPinCode adds 12 spaces to the four digits to build a 16-byte key.
         */
        private const val PIN_CODE_LENGTH: Int = 4
    }

    // The pending timer that clears isError. NumberClicked restarts it on each added digit, so
    // only one timer is ever waiting.
    private var launchedJob: Job? = null

    // Order matters here: the dialog-result subscriptions are made before any dialog can open, and
    // the two flags are written over the state the base class built from route and credentials.
    init {
        // Each key string must equal the PinCodeDialogAction name that showActionDialog passes as
        // the dialog key (action.name). Renaming an enum entry without changing the key here cuts
        // that dialog's answer off.
        navigator.results(DialogResultKey("BIOMETRY_ACTION_DIALOG"))
            // "Enable biometry?": OK opens the biometric prompt (ActionDialogResultCollector2), whose
            // failure still goes on to the dashboard (isFallback); cancel goes straight there.
            .onEach { ActionDialogResultCollector2(this).collect(it as ScreenNavKey.ActionDialog.Result) }
            .launchInSafe(viewModelScope) {}
        // Any answer to the mismatch dialog, positive or not, clears both the first and the second
        // entry, so creation restarts from the first step.
        navigator.results(DialogResultKey("PIN_CODE_ACTION_DIALOG"))
            .onEach { reduceState { copy(currentPinCode = "", pinCodeValue = "") } }
            .launchInSafe(viewModelScope) {}
        // Only a positive answer goes on to the reset. Any other answer leaves the screen as it
        // is.
        navigator.results(DialogResultKey("RESET_QUICK_PASS_ACTION_DIALOG"))
            .onEach { if (it == ScreenNavKey.ActionDialog.Result.POSITIVE) handleEvent(ResetQuickPassConfirmed) }
            .launchInSafe(viewModelScope) {}

        // The biometry flag is true only when biometry is switched on in storage and the route is
        // QUICK_PASS or ENTER_PIN_CODE. On every other route it stays false.
        val isBiometryAvailable = biometryCapabilities.repository.isBiometryEnabled() &&
            (route.pinCodeEvent == PinCodeEvent.QUICK_PASS || route.pinCodeEvent == PinCodeEvent.ENTER_PIN_CODE)
        // The quick-pass flag follows storage, except on ACTIVATE_PIN_CODE, where it is always
        // false.
        val isQuickPassEnabled = quickPassAvailability.repository.isQuickPassEnabled() &&
            route.pinCodeEvent != PinCodeEvent.ACTIVATE_PIN_CODE
        stateStore.stateFlow.update {
            it.copy(
                isBiometryAvailable = isBiometryAvailable,
                isQuickPassEnabled = isQuickPassEnabled,
            )
        }
    }

    // Called from NumberClicked inside launchSafe, whose onFinally clears pinCodeValue and whose
    // onError shows the authentication error. The PIN is the key that opens the stored encrypted
    // password, and the decrypted password is then sent with the stored login.
    internal suspend fun checkQuickPassword(quickPassword: String) {
        // isLoading stays true on the two-factor and success paths. Only the failure branch clears
        // it here; the caller's onError covers exceptions.
        stateStore.stateFlow.update {
            it.copy(
                isLoading = true
            )
        }
        // Reads the value that submitPinCode wrote under the same key. When the key is absent, the
        // default passed here goes to decrypt.
        val dataSource = settingsStorage.repository.dataSource
        val password = QuickPassDataSource.decrypt(
            quickPassword,
            dataSource.preferences.getString("SP_ENCRYPTED_QUICK_PASSWORD", "")
        )
        val checkResult = authRepository.login(password, currentState().userCredentials.login)
        when {
            // The entered digits are cleared before the two-factor sheet opens over PinCodeRoute.
            checkResult.isTwoFactorRequired -> {
                stateStore.stateFlow.update {
                    it.copy(
                        pinCodeValue = ""
                    )
                }
                navigator.open(TwoFactorBottomSheetRoute, PinCodeRoute::class)
            }

            checkResult.isSuccess -> {
                // On success the user is either offered biometry, whose answer arrives in init's
                // BIOMETRY_ACTION_DIALOG subscription, or sent straight to the main screen.
                if (biometryAvailability.isAvailable()) {
                    showActionDialog(action = PinCodeDialogAction.BIOMETRY_ACTION_DIALOG)
                } else {
                    completeAuthorization()
                }
            }

            else -> {
                stateStore.stateFlow.update { it.copy(isLoading = false) }
                sendEffect(AuthenticationErrorEvent(stringProvider.getString(R.string.authentication_error)))
            }
        }
    }

    /** The sign-in of checkQuickPassword with the stored login and password (BiometryViewModel's checkTwoFactor). */
    private suspend fun signInByBiometry() {
        // Unlike checkQuickPassword, this sign-in needs no PIN. It sends the password held in the
        // state's credentials as is, and it runs inside launchSafe, whose onError covers
        // exceptions.
        reduceState { copy(isLoading = true) }
        val credentials = currentState().userCredentials
        val checkResult = authRepository.login(credentials.password, credentials.login)
        when {
            checkResult.twoFactorRequired -> navigator.open(TwoFactorBottomSheetRoute, PinCodeRoute::class)
            checkResult.success -> completeAuthorization()
            else -> {
                reduceState { copy(isLoading = false) }
                sendEffect(AuthenticationErrorEvent(stringProvider.getString(R.string.authentication_error)))
            }
        }
    }

    // Creates the PIN in two passes. The first four digits move into currentPinCode and
    // pinCodeValue empties. The next four are compared with them: a match stores the encrypted
    // password, and a mismatch reports an error. isBiometry picks the dialog-driven endings that
    // route ordinal 4 uses.
    private fun submitPinCode(isBiometry: Boolean) {
        // An empty currentPinCode marks the first pass. For example, typing "1234" leaves
        // currentPinCode "1234" and pinCodeValue "", and the screen then waits for the repeat.
        if (currentState().currentPinCode.isEmpty()) {
            reduceState { copy(currentPinCode = pinCodeValue, pinCodeValue = "") }
            return
        }

        // Example: first pass "1234", second pass "1234" matches; a second pass of "1243" falls
        // through to the mismatch handling below.
        if (currentState().currentPinCode == currentState().pinCodeValue) {
            val pinCode = currentState().pinCodeValue
            val password = currentState().userCredentials.password
            val preferences = quickPassPreferences.repository.dataSource.preferences
            preferences.putBoolean("SP_QUICK_PASSWORD_ENABLE", true)
            // UTF-8 writes each digit and space as one byte. "1234" plus twelve spaces is
            // therefore 16 bytes, the AES-128 key size, and checkQuickPassword later hands the
            // same four digits to decrypt.
            val charset = Charset.forName("UTF-8")
            // The PIN code padded with spaces is the AES key of the stored password
            val keySpec = SecretKeySpec((pinCode + " ".repeat(12)).toByteArray(charset), "AES")
            val cipher = Cipher.getInstance("AES")
            cipher.init(Cipher.ENCRYPT_MODE, keySpec)
            val encryptedPassword =
                Base64.encodeToString(cipher.doFinal(password.toByteArray(charset)), Base64.DEFAULT)
            // This Base64 text is what checkQuickPassword reads back under
            // "SP_ENCRYPTED_QUICK_PASSWORD".
            preferences.putString("SP_ENCRYPTED_QUICK_PASSWORD", encryptedPassword)
            // The success event logged depends on the route: setting the PIN, changing it, or any
            // other route, which logs a PIN-entry event.
            when (currentState().pinCodeEvent) {
                PinCodeEvent.ACTIVATE_PIN_CODE -> {
                    analytics.logger.log("acc_settings_pin_set_done")
                }

                PinCodeEvent.ACTIVATE_NEW_PIN_CODE -> {
                    analytics.logger.log("acc_settings_pin_change_done")
                }

                else -> {
                    analytics.logger.log("login_auth_pin_enter")
                }
            }

            // Three endings. With isBiometry set and biometry available, a message is shown and
            // the enable-biometry dialog is offered. With isBiometry set but no biometry, the app
            // goes to the dashboard with the message. Otherwise PinCodeSuccessEvent carries the
            // message.
            if (isBiometry && biometryAvailability.isAvailable()) {
                sendEffect(
                    ShowMessageEvent(
                        stringProvider.getString(R.string.add_pin_code_success)
                    )
                )
                showActionDialog(action = PinCodeDialogAction.BIOMETRY_ACTION_DIALOG)
                return
            }
            if (isBiometry) {
                sendEffect(
                    OpenDashboardAndShowMessage(
                        stringProvider.getString(R.string.add_pin_code_success)
                    )
                )
                return
            }
            sendEffect(PinCodeSuccessEvent(stringProvider.getString(R.string.add_pin_code_success)))
            return
        }
        // On mismatch, the isBiometry path asks through a dialog, whose answer clears both entries
        // in init. The other path logs an error only for the two settings events, shows
        // PIN_CODES_NOT_MATCH, and clears both entries itself.
        if (isBiometry) showActionDialog(action = PinCodeDialogAction.PIN_CODE_ACTION_DIALOG)
        else {
            when (currentState().pinCodeEvent) {
                PinCodeEvent.ACTIVATE_PIN_CODE -> {
                    analytics.logger.log("acc_settings_pin_set_error")
                }

                PinCodeEvent.ACTIVATE_NEW_PIN_CODE -> {
                    analytics.logger.log("acc_settings_pin_change_error")
                }

                else -> {}
            }
            sendEffect(PinCodeEmptyEvent)
            stateStore.stateFlow.update {
                it.copy(
                    errorType = PinCodeErrorType.PIN_CODES_NOT_MATCH,
                    isError = true
                )
            }
            // This runs at once on the main thread, so both entries are empty before the next
            // digit arrives and the next input starts a new first pass.
            viewModelScope.launch {
                reduceState { copy(currentPinCode = "", pinCodeValue = "") }
            }
        }
    }

    // The screen's single entry point; every branch ends in a state change, an effect or a
    // navigation call.
    fun handleEvent(re: PinCodeUiEvent) {
        when (re) {
            BackPressed -> {
                // On a QUICK_PASS route with the quick password not stored, back goes to the main
                // screen instead of leaving the screen.
                if (route.pinCodeEvent == PinCodeEvent.QUICK_PASS &&
                    !quickPassStore.repository.isQuickPassEnabled()
                ) completeAuthorization()
                else navigator.back(null)
            }

            ResetQuickPassClicked -> {
                showActionDialog(action = PinCodeDialogAction.RESET_QUICK_PASS_ACTION_DIALOG)
            }

            CloseClicked -> close()
            ContinueClicked -> completeAuthorization()

            AuthenticationFailed -> {
                sendEffect(AuthenticationErrorEvent(stringProvider.getString(R.string.authentication_error)))
            }

            BiometryPromptRequested -> sendEffect(BiometryPromptEvent(false))

            is BiometryResultReceived -> {
                val result = re.result
                when (result.type) {
                    Type.SUCCESS -> {
                        // Signed out (the PIN entry), the finger signs in as the PIN does, with the
                        // stored password; the prompt after its "enable biometry?" (isFallback)
                        // turns biometry on, as below.
                        if (route.pinCodeEvent == PinCodeEvent.ENTER_PIN_CODE && !re.isFallback) {
                            viewModelScope.launchSafe({
                                reduceState { copy(isLoading = false) }
                                sendEffect(AuthenticationErrorEvent(stringProvider.getString(R.string.authentication_error)))
                            }) { signInByBiometry() }
                            return
                        }
                        // Any route other than ENABLE_BIOMETRY counts as creation and ends on the
                        // dashboard with the message. ENABLE_BIOMETRY ends with
                        // PinCodeSuccessEvent.
                        val isBiometryCreation = route.pinCodeEvent != PinCodeEvent.ENABLE_BIOMETRY
                        biometryPreference.setEnabled(true)
                        val message =
                            stringProvider.getString(R.string.biometry_connected)
                        if (isBiometryCreation) {
                            sendEffect(
                                OpenDashboardAndShowMessage(
                                    message
                                )
                            )
                        } else sendEffect(
                            PinCodeSuccessEvent(
                                message
                            )
                        )
                    }

                    Type.ERROR -> {
                        // A prompt opened as a fallback (after "enable biometry?") goes on to the
                        // dashboard also when cancelled (ShowBiometryDialogResult.openDashboardIfCancelBiometry).
                        if (result == BiometryResults.cancelled && !re.isFallback) showBiometryError(error = result.reason)
                        else {
                            // The error is shown first, and then the screen is left. A fallback
                            // prompt, or a QUICK_PASS route without a stored quick password, goes
                            // to the main screen; other routes go back.
                            showBiometryError(error = result.reason)
                            if (re.isFallback) completeAuthorization()
                            else if (route.pinCodeEvent == PinCodeEvent.QUICK_PASS &&
                                !quickPassStore.repository.isQuickPassEnabled()
                            ) {
                                completeAuthorization()
                            } else {
                                navigator.back(null)
                            }
                        }
                    }
                }
            }

            is NumberClicked -> {
                val number = re.number
                // Clear removes the last digit. On an empty value, dropLast(1) gives "" again, so
                // extra presses change nothing.
                if (number == Number.CLEAR_BUTTON) {
                    val newData = currentState().pinCodeValue.dropLast(1)
                    reduceState { copy(pinCodeValue = newData) }
                    return
                }

                // Example: "123" plus 4 gives "1234", which reaches the length check below. "1234"
                // plus 5 would be five characters, so the press is dropped and the error timer is
                // not restarted.
                val newPinCode = currentState().pinCodeValue + number.number
                if (newPinCode.length > PIN_CODE_LENGTH) return
                reduceState { copy(pinCodeValue = newPinCode) }

                // Only the press that brings the value to exactly four digits runs a branch.
                if (currentState().pinCodeValue.length == PIN_CODE_LENGTH) {
                    // Branches follow the declaration order of PinCodeEvent
                    when (route.pinCodeEvent.ordinal) {
                        0, 7 -> {
                            submitPinCode(isBiometry = false)
                        }

                        // With a correct PIN, the quick password is switched off: both stored keys
                        // are removed, the creation-request counter is set to 0, and biometry is
                        // turned off before the message is sent.
                        1 -> {
                            if (isPinCodeCorrect()) {
                                val dataSource = preferenceStorage.repository.dataSource
                                val preferences = dataSource.preferences
                                preferences.remove("SP_QUICK_PASSWORD_ENABLE")
                                preferences.remove("SP_ENCRYPTED_QUICK_PASSWORD")
                                dataSource.counterPreferences.putInt(0, "SP_QUICK_PASS_CREATE_REQUEST_REMAINS_COUNTER")
                                biometryPreference.setEnabled(false)
                                sendEffect(
                                    PinCodeSuccessEvent(
                                        stringProvider.getString(R.string.pin_code_disabled)
                                    )
                                )
                            } else {
                                showPinCodeError(isWrongPinCode = true)
                            }
                        }

                        // With a correct PIN, the route is replaced by ACTIVATE_NEW_PIN_CODE so
                        // the new PIN is created next, and the first-pass value is cleared.
                        2 -> {
                            if (isPinCodeCorrect()) {
                                navigator.replace(
                                    PinCodeRoute(PinCodeEvent.ACTIVATE_NEW_PIN_CODE),
                                    PinCodeRoute::class
                                )
                                stateStore.stateFlow.update {
                                    it.copy(
                                        currentPinCode = ""
                                    )
                                }
                            } else {
                                showPinCodeError(isWrongPinCode = true)
                            }
                        }

                        // With a correct PIN, the sign-in runs through checkQuickPassword. A wrong
                        // PIN here passes false, which shows PIN_CODES_NOT_MATCH rather than
                        // WRONG_PIN_CODE.
                        3 -> {
                            if (isPinCodeCorrect()) {
                                viewModelScope.launchSafe(
                                    {
                                        reduceState { copy(isLoading = false) }
                                        sendEffect(AuthenticationErrorEvent(stringProvider.getString(R.string.authentication_error)))
                                    },
                                    { reduceState { copy(pinCodeValue = "") } }
                                ) {
                                    checkQuickPassword(currentState().pinCodeValue)
                                }
                            } else {
                                showPinCodeError(isWrongPinCode = false)
                            }
                        }

                        // Without a stored quick password, the digits go into the two-pass
                        // creation with the biometry endings. With one stored, a correct PIN signs
                        // in as in ordinal 3, and a wrong PIN shows WRONG_PIN_CODE.
                        4 -> {
                            if (!quickPassStore.repository.isQuickPassEnabled()) {
                                submitPinCode(isBiometry = true)
                            } else if (isPinCodeCorrect()) {
                                viewModelScope.launchSafe(
                                    {
                                        reduceState { copy(isLoading = false) }
                                        sendEffect(AuthenticationErrorEvent(stringProvider.getString(R.string.authentication_error)))
                                    },
                                    { reduceState { copy(pinCodeValue = "") } }
                                ) {
                                    checkQuickPassword(currentState().pinCodeValue)
                                }
                            } else {
                                showPinCodeError(isWrongPinCode = true)
                            }
                        }

                        // With a correct PIN, the biometric prompt opens. Its answer returns as
                        // BiometryResultReceived with isFallback false.
                        5 -> {
                            if (isPinCodeCorrect()) {
                                sendEffect(BiometryPromptEvent(false))
                            } else {
                                showPinCodeError(isWrongPinCode = true)
                            }
                        }

                        // With a correct PIN, only the biometry flag is turned off; the quick
                        // password stays stored.
                        6 -> {
                            if (isPinCodeCorrect()) {
                                biometryPreference.setEnabled(false)
                                sendEffect(
                                    PinCodeSuccessEvent(
                                        stringProvider.getString(R.string.biometry_disabled)
                                    )
                                )
                            } else {
                                showPinCodeError(isWrongPinCode = true)
                            }
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // Reached after every accepted digit, not only the fourth. Each press restarts the
                // one-second wait, so an error clears one second after the last press.
                launchedJob?.takeIf { it.isActive }?.cancel()
                launchedJob = viewModelScope.launch {
                    // The error stays on screen for a second (the job runs at once on the main
                    // thread, so without the wait it cleared the error it was shown with).
                    delay(1000L)
                    reduceState { copy(isError = false) }
                }
            }

            is BiometryDialogClosed -> {
                completeAuthorization()
            }

            // Forgot the PIN code: its data is cleaned (stateSink); at the sign-in a new login takes
            // the PIN screen's place, elsewhere the screen closes.
            is ResetQuickPassConfirmed -> {
                // The prefs are cleared before navigating, so the login screen or the previous
                // screen no longer sees a stored quick password.
                stateSink.clearSecurityPrefs()
                if (route.pinCodeEvent == PinCodeEvent.ENTER_PIN_CODE) navigator.navigateTo(AuthBackStack, LoginRoute)
                else navigator.back(null)
            }
        }
    }

    // Delegates to pinCodeValidator's check with the entered digits and the password from the
    // credentials read at construction.
    private fun isPinCodeCorrect(): Boolean =
        pinCodeValidator.check(currentState().pinCodeValue, currentState().userCredentials.password)

    private fun showBiometryError(error: BiometryReason) {
        // The canceled, unknown, failed and success reasons show nothing. Every other reason shows
        // the generic authentication error.
        val errorMessageId = when (error) {
            BiometryReason.CANCELED,
            BiometryReason.UNKNOWN,
            BiometryReason.AUTHENTICATION_FAIL,
            BiometryReason.AUTHENTICATION_SUCCESS -> null

            else -> R.string.authentication_error
        }
        if (errorMessageId == null) return
        sendEffect(
            BiometryErrorEvent(
                stringProvider.getString(errorMessageId)
            )
        )
    }

    private fun completeAuthorization() {
        // A failure to open the main screen goes to the empty handler, so the user stays on this
        // screen with no message.
        viewModelScope.launchSafe({}) { sessionHolder.openMainScreen() }
    }

    // Each dialog gets action.name as its key, which is the key init listens on. The strings are
    // passed as title, message, positive label and negative label.
    private fun showActionDialog(action: PinCodeDialogAction) {
        when (action) {
            PinCodeDialogAction.PIN_CODE_ACTION_DIALOG -> {
                navigator.open(
                    ScreenNavKey.ActionDialog(
                        action.name,
                        stringProvider.getString(R.string.pin_codes_not_matches_error),
                        stringProvider.getString(R.string.try_again),
                        stringProvider.getString(R.string.ok),
                        stringProvider.getString(R.string.cancel),
                    ),
                    PinCodeRoute::class
                )
            }

            PinCodeDialogAction.BIOMETRY_ACTION_DIALOG -> {
                navigator.open(
                    ScreenNavKey.ActionDialog(
                        action.name,
                        stringProvider.getString(R.string.caution),
                        stringProvider.getString(R.string.enable_biometry_dialog_title),
                        stringProvider.getString(R.string.ok),
                        stringProvider.getString(R.string.cancel),
                    ),
                    PinCodeRoute::class
                )
            }

            PinCodeDialogAction.RESET_QUICK_PASS_ACTION_DIALOG -> {
                navigator.open(
                    ScreenNavKey.ActionDialog(
                        action.name,
                        stringProvider.getString(R.string.confirmation),
                        stringProvider.getString(R.string.quick_pass_dialog_clean_data_text),
                        stringProvider.getString(R.string.ok),
                        stringProvider.getString(R.string.cancel),
                    ),
                    PinCodeRoute::class
                )
            }
        }
    }


    // The two flags make the screen show the error, and the launch empties the entered digits at
    // once on the main thread. NumberClicked's timer later clears isError.
    private fun showPinCodeError(isWrongPinCode: Boolean) {
        sendEffect(PinCodeEmptyEvent)
        stateStore.stateFlow.update {
            it.copy(
                errorType = if (isWrongPinCode) PinCodeErrorType.WRONG_PIN_CODE
                else PinCodeErrorType.PIN_CODES_NOT_MATCH,
                isError = true,
            )
        }
        viewModelScope.launch { reduceState { copy(pinCodeValue = "") } }
    }

    /** The way to the signed-in app from the deep link's route holder (Navigator.openMainScreen). */
    private fun NavigationHost.openMainScreen() = navigator.openMainScreen(this)

    /** PinCodeResetEffect's stateSink and analytics (PinCodeViewModelParts's pinCodeStateSink and pinCodeAnalytics; the head keeps them private). */
    internal val resetStateSink: SecurityPrefsCleaner get() = stateSink
    internal val resetAnalytics: PinCodeAnalytics get() = analytics

    private fun currentState(): PinCodeState = state

    // Every state change in this class passes through the base class's updateState; currentState
    // then reads the result.
    private fun reduceState(reduce: PinCodeState.() -> PinCodeState) = updateState { it.reduce() }

    /**
     * Runs one of DefinitionDispatcher's PIN state reducers (cases 27 and 28 clear isLoading), as
     * EventDispatcher sends them. This view model keeps no saved-state handle, so what a reducer
     * saves is dropped, as StateUpdateScope.saveValue drops it.
     */
    fun onEvent(reducer: DefinitionDispatcher) =
        updateState { reducer.invoke(savedStateHandle ?: SavedStateHandle(), it) as PinCodeState }

    /** PinCodeResetEffect's state holder: this view model's own. */
    internal val pinCodeStateHolder get() = stateHolder

    /**
     * PinCodeResetEffect's saved state: this view model keeps no saved-state handle, so what the
     * effect saves is dropped, as what onEvent's reducers save is.
     */
    internal val savedState: SavedStateHandle get() = effectHandler.savedStateHandle ?: SavedStateHandle()

    /** PinCodeResetEffect's reducers: DefinitionDispatcher's (onEvent) and DefinitionLambda's (case 0, the digits masked). */
    internal fun dispatch(reducer: DefinitionDispatcher) = onEvent(reducer)

    internal fun dispatch(reducer: DefinitionLambda) = updateState { reducer.invoke(savedState, it) as PinCodeState }

    // Effects are one-off events for the screen, such as messages, the biometric prompt and
    // dashboard navigation, and they are kept apart from the state.
    private fun sendEffect(effect: AuthEvent) = postSideEffect(effect)

    private fun close() = navigator.back(null)

    /**
     * Runs block in this scope; onError gets any failure, and onFinally runs after either end.
     */
    private fun CoroutineScope.launchSafe(
        onError: (Throwable) -> Unit,
        onFinally: () -> Unit = {},
        block: suspend () -> Unit
    ) = launch {
        try {
            // Catching Throwable also catches CancellationException, so a block cancelled with
            // viewModelScope still runs onError and then onFinally.
            block()
        } catch (e: Throwable) {
            onError(e)
        } finally {
            onFinally()
        }
    }

    // catch sees failures from upstream, which includes the onEach handlers placed before it. A
    // failure ends that subscription, and the handler receives the error.
    private fun <T> Flow<T>.launchInSafe(scope: CoroutineScope, onError: (Throwable) -> Unit) =
        catch { onError(it) }.launchIn(scope)
}
