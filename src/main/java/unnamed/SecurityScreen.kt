@file:JvmName("SecurityUi")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dordenex.settings.settings_main.domain.models.PinCodeAndBiometryStatus

/**
 * The security screen of SecurityRoute: the PIN switch, changing the PIN, and the biometry switch
 * where the device supports it.
 */
@Composable
fun securityContent(viewModel: QuickPasswordViewModel) {
    val state by viewModel.collectAsState()
    val status = state.status
    val pin = status == PinCodeAndBiometryStatus.ALL_ENABLED || status == PinCodeAndBiometryStatus.ONLY_PIN_CODE_ENABLED ||
        status == PinCodeAndBiometryStatus.PIN_ENABLED_BIOMETRY_NOT_SUPPORTED
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { viewModel.onAction(SecurityCloseClicked) }) { Text("\u2190") }
            Text(stringResource(R.string.security_title), style = MaterialTheme.typography.titleLarge)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.activate_pin_code), modifier = Modifier.weight(1f))
            Switch(checked = pin, onCheckedChange = { viewModel.onAction(PinCodeToggled(it)) }, modifier = Modifier.testTag("security_pin"))
        }
        if (pin) TextButton(onClick = { viewModel.onAction(ChangePinClicked) }) { Text(stringResource(R.string.change_pin_code)) }
        if (status == PinCodeAndBiometryStatus.ALL_ENABLED || status == PinCodeAndBiometryStatus.ONLY_PIN_CODE_ENABLED) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.biometry_connected), modifier = Modifier.weight(1f))
                Switch(checked = status == PinCodeAndBiometryStatus.ALL_ENABLED, onCheckedChange = { viewModel.onAction(BiometryToggled(it)) }, modifier = Modifier.testTag("security_biometry"))
            }
        }
    }
}
