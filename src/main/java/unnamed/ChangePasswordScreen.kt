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
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.ui.unit.dp

/**
 * The change-password screen of ChangePasswordRoute: the old, new and repeated password, the
 * requirements (open or closed), and saving.
 */
@Composable
internal fun changePasswordScreen(viewModel: PasswordChangeViewModel) {
    val state = viewModel.collectAsState()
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
internal fun ChangePasswordContent(state: State<ChangePasswordUiState>, message: String, onEvent: (ScreenAction) -> Unit) {
    val onAction = rememberUpdatedState(onEvent)
    val callback = remember { { action: Any? -> onAction.value(action as ScreenAction) } }
    // The form (the three fields and the requirements) is the first commit's, ComposeContentLambda case 1.
    val form = SettingsContent.composableLambda(-1839206512, ComposeContentLambda(state as State<Any?>, callback, 1), currentComposer) as ComposableLambda
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onEvent(BackClicked) }) { Text("\u2190") }
            Text(stringResource(R.string.change_password), style = MaterialTheme.typography.titleLarge)
        }
        form.invoke(PaddingValues(0.dp), currentComposer, 0)
        Button(onClick = { onEvent(SubmitClicked) }, enabled = !state.value.isLoading, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.change_password))
        }
        if (message.isNotEmpty()) Text(message, modifier = Modifier.testTag("change_password_message"))
    }
}
