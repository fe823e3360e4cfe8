@file:JvmName("ChangePasswordUi")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.dordenex.profile.impl.presentation.password.collectChangePasswordSideEffects
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * The change-password screen of ChangePasswordRoute: the old, new and repeated password, the
 * requirements (open or closed), and saving.
 */
@Composable
internal fun changePasswordScreen(viewModel: PasswordChangeViewModel) {
    val state by viewModel.collectAsState()
    var message by remember { mutableStateOf("") }
    // The screen closes after a change, so that message goes to the app's message host; the
    // effects come through the screen's collector.
    val registrar = RegistrarLocals.localRegistrar.current
    val onEffect = rememberUpdatedState<(Any?) -> Unit> { effect ->
        when (effect) {
            is ErrorMessage -> message = effect.message
            is PasswordChangedMessage -> registrar.show(effect.message, MessageStyle.SUCCESS)
        }
        viewModel.handleSideEffect()
    }
    LaunchedEffect(viewModel) { viewModel.collectChangePasswordSideEffects(onEffect) }
    ChangePasswordContent(state, message, viewModel::onEvent)
}

@Composable
internal fun ChangePasswordContent(state: ChangePasswordUiState, message: String, onEvent: (ScreenAction) -> Unit) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onEvent(BackClicked) }) { Text("\u2190") }
            Text(stringResource(R.string.change_password), style = MaterialTheme.typography.titleLarge)
        }
        PasswordField(R.string.change_password_old, state.oldPassword, "old", { onEvent(PasswordChanged(it)) }) { onEvent(ToggleOldVisibility) }
        PasswordField(R.string.change_password_new, state.newPassword, "new", { onEvent(NewPasswordChanged(it)) }) { onEvent(ToggleNewVisibility) }
        PasswordField(R.string.change_password_repeat, state.repeatPassword, "repeat", { onEvent(RepeatPasswordChanged(it)) }) { onEvent(ToggleRepeatVisibility) }
        TextButton(onClick = { onEvent(RequirementsClicked) }) { Text(stringResource(R.string.change_password_requirement)) }
        if (state.isRequirementsExpand) state.requirements.forEach { Text(stringResource(it.text)) }
        Button(onClick = { onEvent(SubmitClicked) }, enabled = !state.isLoading, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.change_password))
        }
        if (message.isNotEmpty()) Text(message, modifier = Modifier.testTag("change_password_message"))
    }
}

@Composable
private fun PasswordField(label: Int, field: PasswordFieldUiModel, tag: String, onChange: (String) -> Unit, onToggle: () -> Unit) {
    OutlinedTextField(
        value = field.value,
        onValueChange = onChange,
        label = { Text(stringResource(label)) },
        isError = field.messageState.isNotEmpty(),
        supportingText = { if (field.messageState.isNotEmpty()) Text(field.messageState) },
        visualTransformation = if (field.visibility) VisualTransformation.None else PasswordVisualTransformation(),
        trailingIcon = { TextButton(onClick = onToggle) { Text(if (field.visibility) "\u25cb" else "\u25cf") } },
        modifier = Modifier.fillMaxWidth().testTag("password_$tag")
    )
}
