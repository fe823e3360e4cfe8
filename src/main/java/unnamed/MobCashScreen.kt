@file:JvmName("MobCashUi")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.dordenex.profile.impl.presentation.mobcashe.collectMobCashSideEffects
import com.dordenex.profile.impl.presentation.mobcashe.models.MobCashAction

/**
 * The profile's mob cash screen (MobCashRoute): login, password and EPOS code, "remember code",
 * and the sign-in/sign-out button. The fields are locked while signed in; the sign-in's message
 * shows on the app's message host.
 */
@Composable
fun mobCashScreen(viewModel: MobileCashAuthViewModel) {
    val state by viewModel.collectAsState()
    val registrar = RegistrarLocals.localRegistrar.current
    val onEffect = rememberUpdatedState<(Any?) -> Unit> { effect ->
        if (effect is AuthResultMessage) registrar.show(effect.message)
        viewModel.handleSideEffect()
    }
    LaunchedEffect(viewModel) { viewModel.collectMobCashSideEffects(onEffect) }
    MobCashContent(state, viewModel::onAction)
}

@Composable
fun MobCashContent(state: MobCashUiState, onAction: (MobCashAction) -> Unit) {
    val editable = !state.isPasswordHidden
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onAction(MobCashAction.BackClick) }) { Text("\u2190") }
            Text(stringResource(R.string.mobile_cash), style = MaterialTheme.typography.titleLarge)
        }
        OutlinedTextField(
            value = state.login, onValueChange = { onAction(MobCashAction.LoginChanged(it)) }, enabled = editable,
            label = { Text(stringResource(R.string.mobile_cash_login)) }, modifier = Modifier.fillMaxWidth().testTag("mob_cash_login")
        )
        OutlinedTextField(
            value = state.password, onValueChange = { onAction(MobCashAction.PasswordChanged(it)) }, enabled = editable,
            label = { Text(stringResource(R.string.mobile_cash_password)) },
            visualTransformation = PasswordVisualTransformation(),
            modifier = Modifier.fillMaxWidth().testTag("mob_cash_password")
        )
        OutlinedTextField(
            value = state.eposCode, onValueChange = { onAction(MobCashAction.EposCodeChanged(it)) }, enabled = editable,
            label = { Text(stringResource(R.string.mobile_cash_code)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), modifier = Modifier.fillMaxWidth().testTag("mob_cash_code")
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(
                checked = state.checkboxModel?.state == ToggleableState.On, enabled = state.checkboxModel?.enabled == true,
                onCheckedChange = { onAction(MobCashAction.RememberCodeChanged(it)) }, modifier = Modifier.testTag("mob_cash_remember")
            )
            Text(stringResource(R.string.mobile_cash_remember_code))
        }
        Button(
            onClick = { onAction(MobCashAction.ConfirmClick) }, enabled = state.buttonIsEnabled && !state.isLoading,
            modifier = Modifier.fillMaxWidth().testTag("mob_cash_confirm")
        ) { Text(state.buttonText.orEmpty()) }
        Text(stringResource(R.string.mobile_cash_info_text), style = MaterialTheme.typography.bodySmall)
    }
}
