/*
 * Draws the two-factor sheet from ProfileSpec and keeps no state of its own. Every user step goes
 * out through onAction as an action, and typed text comes back only through the caller's next
 * state.value. errorText and isLoading set the field's error look and lock the confirm button. The
 * JvmName annotation makes Java see this file's functions in a class named TwoFactorContent.
 */
@file:JvmName("TwoFactorContent")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * The two-factor sheet: the mailed code, its error, confirm and send again.
 */
@Composable
fun twoFactorSheet(state: ProfileSpec, onAction: (OneTimePasswordAction) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(text = stringResource(R.string.two_factor_title), style = MaterialTheme.typography.titleLarge)
        Text(text = stringResource(R.string.two_factor_hint))
        // Each keystroke is sent as CodeChanged, and the field shows only what the caller puts
        // back into state.value. An empty errorText means no error, so isError is false and
        // supportingText is null.
        OutlinedTextField(
            value = state.value,
            onValueChange = { onAction(CodeChanged(it)) },
            isError = state.errorText.isNotEmpty(),
            supportingText = if (state.errorText.isNotEmpty()) {
                { Text(state.errorText) }
            } else null,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            singleLine = true,
            modifier = Modifier.fillMaxWidth().testTag("two_factor_code")
        )
        // Disabled while a request runs or the code is blank, so a code like " " can't be
        // confirmed and taps during loading aren't sent again.
        Button(
            onClick = { onAction(ConfirmCodeClicked) },
            enabled = !state.isLoading && state.value.isNotBlank(),
            modifier = Modifier.fillMaxWidth().testTag("two_factor_confirm")
        ) {
            if (state.isLoading) CircularProgressIndicator() else Text(stringResource(R.string.two_factor_confirm))
        }
        TextButton(onClick = { onAction(ResendCodeClicked) }) {
            Text(stringResource(R.string.two_factor_resend))
        }
        TextButton(onClick = { onAction(OneTimePasswordBackClicked) }) {
            Text(stringResource(R.string.cancel))
        }
    }
}
