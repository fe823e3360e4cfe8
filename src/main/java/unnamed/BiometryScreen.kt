@file:JvmName("BiometryScreens")

package unnamed

import android.content.Context
import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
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
import java.lang.ref.WeakReference
import com.dordenex.auth.pin_code.impl.presentation.biometry.biometry_prompt_manager.BiometryReason
import com.dordenex.auth.pin_code.impl.presentation.biometry.biometry_prompt_manager.Type
import com.dordenex.auth.pin_code.impl.presentation.biometry.model.BiometryAction

/**
 * The biometry screen of BiometryRoute: opens the device's biometric prompt and hands its answer
 * to the view model.
 */
@Composable
fun biometryScreen(viewModel: BiometryViewModel) {
    val state by viewModel.collectAsState()
    val context = LocalContext.current
    var message by remember { mutableStateOf("") }
    LaunchedEffect(viewModel) {
        viewModel.sideEffectFlow().collect { effect ->
            when (effect) {
                is BiometryPromptEvent -> showBiometricPrompt(context) { viewModel.onAction(BiometryAction.PromptResult(it)) }
                is BiometryErrorEvent -> message = effect.message
                else -> Unit
            }
            viewModel.handleSideEffect()
        }
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(stringResource(R.string.use_biometry_for_auth), style = MaterialTheme.typography.headlineSmall)
        if (message.isNotEmpty()) Text(message, modifier = Modifier.testTag("biometry_message"))
        if (state.isLoading) CircularProgressIndicator()
        Button(onClick = { viewModel.onAction(BiometryAction.PromptRequested) }, enabled = !state.isLoading) {
            Text(stringResource(R.string.use_biometry))
        }
        TextButton(onClick = { viewModel.onAction(BiometryAction.UsePinCodeClicked) }) {
            Text(stringResource(R.string.use_pin_code))
        }
    }
}

/**
 * The platform's biometric prompt (also the PIN code screen's), drawn through BiometricCallback:
 * a finger not recognised keeps the prompt for another try; a recognised one, an error or a cancel
 * ends it, and its answer comes back once as a BiometryResult.
 */
internal fun showBiometricPrompt(context: Context, onResult: (BiometryResult) -> Unit) {
    // The callback holds the state weakly; the negative button's listener holds it while the
    // prompt lives.
    val state = BiometricState(onResult)
    val prompt = BiometricPrompt.Builder(context)
        .setTitle(context.getString(R.string.use_biometry_for_auth))
        .setNegativeButton(context.getString(R.string.cancel), context.mainExecutor) { _, _ ->
            state.finish(BiometryResult(Type.ERROR, BiometryReason.NEGATIVE_BUTTON))
        }
        .build()
    prompt.authenticate(CancellationSignal(), context.mainExecutor, BiometricCallback(ViewModelListener(WeakReference(state))))
}
