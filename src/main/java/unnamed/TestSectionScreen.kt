/*
 * Draws two Compose screens: the test section, which renders the view model's collected state as a
 * back button, two switches, a text field and three buttons, and the code dialog, which renders a
 * TestSectionDialogState. Each gesture becomes an event object passed to handleEvent or onAction,
 * so what either screen shows next comes back only through its state. The one exception is the
 * shown message: side effects are collected in a LaunchedEffect, and their text is kept in
 * remembered local state at the bottom of the column.
 */
@file:JvmName("TestSectionUi")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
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
import com.dordenex.test_section.impl.presentation.collectTestSectionSideEffects
import com.dordenex.test_section.impl.presentation.test_section_dialog.model.TestSectionDialogAction

/**
 * The test section of SettingsTestSectionRoute: the test server and test letter switches, the
 * fake letters, the update sheet, a forced update and a test push.
 */
@Composable
fun settingsTestSectionScreen(viewModel: SettingsTestSectionViewModel) {
    val state by viewModel.collectAsState()
    // Starts empty, so the message Text stays hidden until the first effect arrives. An effect
    // whose message is empty hides it again.
    var message by remember { mutableStateOf("") }
    // rememberUpdatedState lets the long-running collector call the newest lambda without being
    // restarted when recomposition builds a new one. The message is stored first, and
    // handleSideEffect is called after it.
    val onEffect = rememberUpdatedState<(ShowMessageEvent) -> Unit> { effect ->
        message = effect.message
        viewModel.handleSideEffect()
    }
    // Keyed on the view model, so collection restarts only when a different view model is passed,
    // and it is cancelled when the screen leaves composition.
    LaunchedEffect(viewModel) { collectTestSectionSideEffects(viewModel, onEffect) }
    val onEvent = viewModel::handleEvent
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onEvent(BackClick) }) { Text("\u2190") }
            Text(stringResource(R.string.test_section_title), style = MaterialTheme.typography.titleLarge)
        }
        // The loader only adds a row above the controls. Nothing is disabled while loading is
        // true, so events can still be sent.
        if (state.loading) CircularProgressIndicator()
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("SP_TEST_SERVER", modifier = Modifier.weight(1f))
            // checked comes only from state, so the switch moves only after handleEvent has
            // updated testServerChecked. The same holds for the test letters switch.
            Switch(checked = state.testServerChecked, onCheckedChange = { onEvent(TestServerChange(it)) }, modifier = Modifier.testTag("test_server"))
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("SP_USE_TEST_LETTERS", modifier = Modifier.weight(1f))
            Switch(checked = state.useTestLetters, onCheckedChange = { onEvent(UseTestLettersChange(it)) }, modifier = Modifier.testTag("use_test_letters"))
        }
        // Each keystroke is sent as FakeLettersChange. The field shows a character only once the
        // view model writes it back into fakeLetters.
        OutlinedTextField(value = state.fakeLetters, onValueChange = { onEvent(FakeLettersChange(it)) }, label = { Text("SP_FAKE_LETTERS") }, modifier = Modifier.fillMaxWidth().testTag("fake_letters"))
        Button(onClick = { onEvent(UpdateSheetClick) }) { Text("UpdateAvailableBottomSheet") }
        Button(onClick = { onEvent(PrimaryActionClick) }) { Text("SP_FORCE_UPDATE") }
        Button(onClick = { onEvent(SecondaryActionClick) }) { Text(stringResource(R.string.push_notification_title)) }
        if (message.isNotEmpty()) Text(message, modifier = Modifier.testTag("test_section_message"))
    }
}

/** The code dialog of TestSectionDialogRoute. */
@Composable
fun testSectionDialog(state: TestSectionDialogState, onAction: (TestSectionDialogAction) -> Unit) {
    // Tapping outside and Cancel both send TestSectionDismissed. The code stays masked by
    // PasswordVisualTransformation until inputVisible is true, and the trailing button's glyph
    // flips with that flag.
    AlertDialog(
        onDismissRequest = { onAction(TestSectionDialogAction.TestSectionDismissed) },
        title = { Text(stringResource(R.string.test_section_title)) },
        text = {
            OutlinedTextField(
                value = state.input,
                onValueChange = { onAction(TestSectionDialogAction.TestSectionInputChanged(it)) },
                visualTransformation = if (state.inputVisible) VisualTransformation.None else PasswordVisualTransformation(),
                trailingIcon = { TextButton(onClick = { onAction(TestSectionDialogAction.TestSectionVisibilityToggled) }) { Text(if (state.inputVisible) "\u25cb" else "\u25cf") } },
                modifier = Modifier.testTag("test_section_code")
            )
        },
        confirmButton = { TextButton(onClick = { onAction(TestSectionDialogAction.TestSectionConfirmed) }) { Text("OK") } },
        dismissButton = { TextButton(onClick = { onAction(TestSectionDialogAction.TestSectionDismissed) }) { Text(stringResource(R.string.cancel)) } }
    )
}
