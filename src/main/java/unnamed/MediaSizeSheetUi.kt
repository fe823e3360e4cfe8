@file:JvmName("MediaSizeSheetUi")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/** The media size sheet (RouteScreenRenderer case 4): width and height (digits only), and apply. */
@Composable
fun mediaSizeBottomSheet(state: ButtonSizeUiState, onAction: (MediaSizeBottomSheetAction) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = stringResource(R.string.marketing_media_size_title), style = MaterialTheme.typography.titleMedium)
        OutlinedTextField(
            value = state.width,
            onValueChange = { if (it.all(Char::isDigit)) onAction(MediaSizeBottomSheetAction.WidthChanged(it)) },
            label = { Text(stringResource(R.string.marketing_media_size_width)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier.fillMaxWidth().testTag("media_width"),
        )
        OutlinedTextField(
            value = state.height,
            onValueChange = { if (it.all(Char::isDigit)) onAction(MediaSizeBottomSheetAction.HeightChanged(it)) },
            label = { Text(stringResource(R.string.marketing_media_size_height)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier.fillMaxWidth().testTag("media_height"),
        )
        Button(
            onClick = { onAction(MediaSizeBottomSheetAction.ApplyClick) },
            enabled = state.buttonEnabled,
            modifier = Modifier.fillMaxWidth().testTag("media_size_apply"),
        ) { Text(stringResource(R.string.marketing_single_input_confirm)) }
    }
}
