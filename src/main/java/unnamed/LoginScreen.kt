@file:JvmName("LoginScreens")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * The login screen of LoginRoute: login and password with their errors, the password's
 * visibility, sign in, and the ways to restore a password or register.
 */
@Composable
fun loginScreen(viewModel: LoginViewModel) {
    val state by viewModel.collectAsState()
    LoginScreenContent(state, viewModel::onEvent)
}

@Composable
fun LoginScreenContent(state: LoginUiState, onEvent: (LoginEvent) -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(text = stringResource(R.string.login_title), style = MaterialTheme.typography.headlineSmall)
        OutlinedTextField(
            value = state.loginFieldUiState.value,
            onValueChange = { onEvent(LoginChangedEvent(it)) },
            label = { Text(stringResource(R.string.login_field_hint)) },
            isError = state.loginFieldUiState.isError,
            supportingText = if (state.loginFieldUiState.isError) {
                { Text(state.loginFieldUiState.errorText) }
            } else null,
            singleLine = true,
            modifier = Modifier.fillMaxWidth().testTag("login")
        )
        OutlinedTextField(
            value = state.passwordFieldUiModel.value,
            onValueChange = { onEvent(PasswordChangedEvent(it)) },
            label = { Text(stringResource(R.string.password_field_hint)) },
            isError = state.passwordFieldUiModel.errorText.isNotEmpty(),
            supportingText = if (state.passwordFieldUiModel.errorText.isNotEmpty()) {
                { Text(state.passwordFieldUiModel.errorText) }
            } else null,
            visualTransformation = if (state.passwordFieldUiModel.isPasswordHidden) PasswordVisualTransformation() else VisualTransformation.None,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            trailingIcon = {
                TextButton(onClick = { onEvent(TogglePasswordVisibilityEvent) }) {
                    Text(stringResource(if (state.passwordFieldUiModel.isPasswordHidden) R.string.password_show else R.string.password_hide))
                }
            },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().testTag("password")
        )
        Button(
            onClick = { onEvent(LoginClickEvent) },
            enabled = state.loginButtonIsEnabled,
            modifier = Modifier.fillMaxWidth().testTag("sign_in")
        ) {
            if (state.loading) CircularProgressIndicator() else Text(stringResource(R.string.login_button))
        }
        TextButton(onClick = { onEvent(RestorePasswordClickEvent) }) {
            Text(stringResource(R.string.login_forgot_password))
        }
        TextButton(onClick = { onEvent(RegistrationClickEvent) }) {
            Text(stringResource(R.string.login_registration))
        }
    }
}
