/*
 * Draws the password restore form from PasswordRestoreUiState alone and turns every tap or
 * keystroke into a PasswordRestoreAction for onAction. Its top-level functions compile into the
 * shared MenuScreens class that Java calls. The login and e-mail inputs both go through
 * RestoreField, which shows a field's value, its error flag and its error text. While isLoading is
 * true, the restore button is disabled and shows a spinner, so no second request can be sent from
 * it.
 */
@file:JvmName("MenuScreens")
@file:JvmMultifileClass

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.unit.dp
import com.dordenex.auth.password_restore.presentation.model.PasswordRestoreAction

/**
 * The restore password screen: login and e-mail with their errors, and the request.
 */
@Composable
fun restorePasswordScreen(state: PasswordRestoreUiState, onAction: (PasswordRestoreAction) -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        TextButton(onClick = { onAction(PasswordRestoreAction.BackClicked) }) {
            Text(stringResource(R.string.back_button))
        }
        Text(text = stringResource(R.string.restore_title), style = MaterialTheme.typography.headlineSmall)
        // Each field has its own test tag, "restore_login" or "restore_email", so UI tests can
        // find it. The typed text goes out unchanged as LoginChanged or EmailChanged.
        RestoreField(state.loginField, R.string.login_field_hint, "restore_login") { onAction(PasswordRestoreAction.LoginChanged(it)) }
        RestoreField(state.emailField, R.string.email_field_hint, "restore_email") { onAction(PasswordRestoreAction.EmailChanged(it)) }
        Button(
            onClick = { onAction(PasswordRestoreAction.RestoreClicked) },
            enabled = !state.isLoading,
            modifier = Modifier.fillMaxWidth().testTag("restore")
        ) {
            if (state.isLoading) CircularProgressIndicator() else Text(stringResource(R.string.restore_button))
        }
    }
}

@Composable
private fun RestoreField(field: TextFieldUiState, hint: Int, tag: String, onChange: (String) -> Unit) {
    // supportingText is null when there is no error, so nothing is drawn under a valid field.
    // errorText is shown only while isError is true.
    OutlinedTextField(
        value = field.value,
        onValueChange = onChange,
        label = { Text(stringResource(hint)) },
        isError = field.isError,
        supportingText = if (field.isError) {
            { Text(field.errorText) }
        } else null,
        singleLine = true,
        modifier = Modifier.fillMaxWidth().testTag(tag)
    )
}
