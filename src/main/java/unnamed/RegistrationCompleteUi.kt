/*
 * Draws the registration-complete screen from the view model's state: a title, then a spinner
 * while loading or a description with an optional link button, and a login button in every state.
 * Both buttons report to viewModel.onAction. The screen handles one side effect, NavigateUrlEvent,
 * by opening its URL through the platform URI handler.
 */
@file:JvmName("RegistrationCompleteUi")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dordenex.auth.registration.presentation.complete.collectSideEffect

/**
 * The screen after a registration: the account awaits moderation; the Telegram link when the
 * snippets hold one, and the way to sign in.
 */
@Composable
fun registrationCompleteScreen(viewModel: RegistrationCompleteViewModel) {
    // Delegated read: each new state from the view model recomposes the screen, so loading and the
    // link always match the latest value.
    val state by viewModel.collectAsState()
    val uriHandler = LocalUriHandler.current
    // Keyed on the view model, the collector starts once per view model and stops when the screen
    // leaves composition. Any effect other than NavigateUrlEvent is dropped.
    LaunchedEffect(viewModel) {
        viewModel.collectSideEffect { effect -> if (effect is NavigateUrlEvent) uriHandler.openUri(effect.url) }
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(text = stringResource(R.string.registration_complete_title), style = MaterialTheme.typography.headlineSmall)
        // While loading, neither the description nor the link button shows. The login button below
        // stays in place either way.
        if (state.loading) {
            CircularProgressIndicator()
        } else {
            // A Telegram link both shows its button and switches the description.
            val telegram = state.telegramLink.isNotEmpty()
            Text(stringResource(if (telegram) R.string.reg_final_step_description_telegram else R.string.reg_final_step_description))
            if (telegram) {
                OutlinedButton(
                    onClick = { viewModel.onAction(RegistrationCompleteAction.OpenTelegram) },
                    modifier = Modifier.fillMaxWidth().testTag("registration_telegram")
                ) { Text(stringResource(R.string.registration_open_telegram)) }
            }
        }
        Button(
            onClick = { viewModel.onAction(RegistrationCompleteAction.GoToLogin) },
            modifier = Modifier.fillMaxWidth().testTag("registration_login")
        ) { Text(stringResource(R.string.registration_go_to_login)) }
    }
}
