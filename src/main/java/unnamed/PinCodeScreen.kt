@file:JvmName("PinCodeUi")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dordenex.auth.pin_code.api.models.PinCodeEvent
import com.dordenex.auth.pin_code.impl.presentation.component.Number

/**
 * The PIN code screen of PinCodeRoute: the title, a dot per digit, the error, the keypad, and
 * resetting the quick password; messages from the view model show under the dots, or over the
 * next screen when this one closes.
 */
@Composable
internal fun pinCodeScreen(viewModel: PinCodeViewModel) {
    val state by viewModel.collectAsState()
    val context = LocalContext.current
    val registrar = LocalRegistrar.CURRENT.current
    var message by remember { mutableStateOf("") }
    LaunchedEffect(viewModel) {
        viewModel.sideEffectFlow().collect { effect ->
            message = when (effect) {
                is ShowMessageEvent -> effect.message
                // Done (a PIN set, changed or turned off, biometry turned on or off): the message
                // goes to the registrar and the screen closes.
                is PinCodeSuccessEvent -> {
                    registrar.show(effect.message)
                    viewModel.handleEvent(CloseClicked)
                    message
                }
                is AuthenticationErrorEvent -> effect.message
                is BiometryErrorEvent -> effect.message
                // The message outlives this screen: the registrar shows it over the dashboard.
                is OpenDashboardAndShowMessage -> {
                    registrar.show(effect.message)
                    viewModel.handleEvent(ContinueClicked)
                    message
                }
                is BiometryPromptEvent -> {
                    showBiometricPrompt(context) { viewModel.handleEvent(BiometryResultReceived(it, effect.isFallback)) }
                    message
                }
                PinCodeEmptyEvent -> message
            }
            viewModel.handleSideEffect()
        }
    }
    // The quick pass set after login shows no back arrow: the system back goes to the view model
    // (BackPressed), which opens the dashboard while no PIN is set.
    BackHandler(enabled = viewModel.state.pinCodeEvent == PinCodeEvent.QUICK_PASS) { viewModel.handleEvent(BackPressed) }
    PinCodeContent(state, message, viewModel::handleEvent)
}

@Composable
fun PinCodeContent(state: PinCodeUiState, message: String, onEvent: (PinCodeUiEvent) -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        if (state.toolbarIsVisible) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { onEvent(BackPressed) }) { Text(stringResource(R.string.back_button)) }
                Text(state.topBarTitle, style = MaterialTheme.typography.titleMedium)
            }
        }
        Text(state.pinCodeTitle, style = MaterialTheme.typography.headlineSmall)
        Text(state.pinCodeValue.padEnd(4, '\u25e6'), style = MaterialTheme.typography.headlineMedium, modifier = Modifier.testTag("pin_dots"))
        if (state.pinCodeError) {
            Text(state.oneTimePasswordFieldUiModel.errorText, color = MaterialTheme.colorScheme.error, modifier = Modifier.testTag("pin_error"))
        }
        if (message.isNotEmpty()) Text(message, modifier = Modifier.testTag("pin_message"))
        Number.entries.chunked(3).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                row.forEach { number -> NumberButton(number) { onEvent(NumberClicked(it)) } }
            }
        }
        if (state.biometryKeyboardItemEnabled) {
            TextButton(onClick = { onEvent(BiometryPromptRequested) }) { Text(stringResource(R.string.use_biometry)) }
        }
        if (state.forgotPinButtonEnabled) {
            TextButton(onClick = { onEvent(ResetQuickPassClicked) }) { Text(stringResource(R.string.pin_code_forgot)) }
        }
    }
}
