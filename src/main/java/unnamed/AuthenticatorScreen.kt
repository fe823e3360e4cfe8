/*
 * Shows the authenticator screen and carries out its view model's one-shot effects. The outer
 * composable collects the effect flow for as long as it stays composed. It acts on each effect: it
 * copies the key to the clipboard and sets a local message, it opens the bar code URI, or it sends
 * a message to the app's message host. After each effect it reports AuthenticatorActionHandled so
 * the next effect can follow. The content composable keeps no state of its own: it draws the given
 * state and turns every tap or keystroke into a NetworkEvent for onEvent.
 */
@file:JvmName("AuthenticatorContent")

package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The authenticator screen of AuthenticatorRoute: the key to add (copy, or open an authenticator
 * app with the bar code) and the code field; messages show under it.
 */
@Composable
fun authenticatorScreen(viewModel: AuthenticatorViewModel) {
    val state by viewModel.collectAsState()
    val context = LocalContext.current
    var message by remember { mutableStateOf("") }
    val registrar = RegistrarLocals.localRegistrar.current
    // Keyed on the view model, so collection restarts only when a different view model is passed,
    // not on recomposition.
    LaunchedEffect(viewModel) {
        viewModel.sideEffectFlow().collect { effect ->
            when (effect) {
                is CopyAuthenticatorKey -> {
                    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                        .setPrimaryClip(ClipData.newPlainText("key", effect.key))
                    // This message lives in remembered local state, so it shows under the field on
                    // this screen only and is lost once the screen leaves composition.
                    message = effect.message
                }
                is OpenAuthenticatorAction -> runCatching {
                    // runCatching swallows a failed start, such as no app handling the URI.
                    // NEW_TASK lets the start work even when the context is not an activity.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.barCode)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
                // On it or off the screen closes, so its messages go to the app's message host.
                is ShowAuthenticatorMessage -> registrar.show(effect.message)
            }
            // This is sent after every effect, including an open that failed, so the effect queue
            // never stalls.
            viewModel.onEvent(AuthenticatorActionHandled)
        }
    }
    AuthenticatorScreenContent(state, message, viewModel::onEvent)
}

@Composable
fun AuthenticatorScreenContent(state: SettingsAuthenticatorUiState, message: String, onEvent: (NetworkEvent) -> Unit) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onEvent(AuthenticatorBackClicked) }) { Text("\u2190") }
            Text(stringResource(R.string.authenticator_title), style = MaterialTheme.typography.titleLarge)
        }
        // The spinner shows alongside the content rather than replacing it.
        if (state.progressState) CircularProgressIndicator()
        (state.state as? GoogleAuthenticator)?.let { key ->
            Text(key.secretKey, style = MaterialTheme.typography.titleMedium, modifier = Modifier.testTag("authenticator_key"))
            // The copy and open buttons appear only while a key is offered, which the view model
            // allows only while the authenticator is off.
            TextButton(onClick = { onEvent(CopyAuthenticatorKeyClicked) }) { Text(stringResource(R.string.authenticator_copy_key)) }
            TextButton(onClick = { onEvent(OpenAuthenticatorClicked) }) { Text(stringResource(R.string.authenticator_open)) }
        }
        val field = state.confirmationCodeUiModel
        Text(stringResource(field.descriptionRes))
        // The view model keeps only digits, up to six, so typing "12a3" shows "123". The sixth
        // digit submits the code.
        OutlinedTextField(
            value = field.code,
            onValueChange = { onEvent(OnAuthenticatorCodeTextChanged(it)) },
            isError = field.isError,
            trailingIcon = field.icon?.let { icon -> { Icon(painterResource(icon), contentDescription = null) } },
            supportingText = { field.errorMessageRes?.let { Text(it) } },
            modifier = Modifier.fillMaxWidth().testTag("authenticator_code")
        )
        // Only the copy effect sets this message.
        if (message.isNotEmpty()) Text(message, modifier = Modifier.testTag("authenticator_message"))
    }
}
