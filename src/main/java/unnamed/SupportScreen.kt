@file:JvmName("SupportUi")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dordenex.support.impl.presentation.model.SupportAction

/**
 * The support screen of SupportRoute: the FAQ (a tap opens an answer), the message field with its
 * counter, and sending; the result of a send shows under the list.
 */
@Composable
fun supportScreen(viewModel: BalanceViewModel) {
    val state by viewModel.collectAsState()
    var message by remember { mutableStateOf("") }
    LaunchedEffect(viewModel) {
        viewModel.sideEffectFlow().collect { effect ->
            message = when (effect) {
                FeedbackSentEvent -> viewModel.resourcesText(R.string.support_message_sent)
                FeedbackErrorEvent -> viewModel.resourcesText(R.string.support_message_send_error)
            }
            viewModel.handleSideEffect()
        }
    }
    SupportContent(state, message, viewModel::onAction)
}

private fun BalanceViewModel.resourcesText(id: Int) = resources.getString(id)

@Composable
fun SupportContent(state: SupportUiState, message: String, onAction: (SupportAction) -> Unit) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onAction(SupportAction.BackClicked) }) { Text("\u2190") }
            Text(stringResource(R.string.support_title), style = MaterialTheme.typography.titleLarge)
        }
        if (state.isLoading) CircularProgressIndicator()
        if (state.hasErrorWhileLoading) {
            TextButton(onClick = { onAction(SupportAction.RetryClicked) }) { Text("\u21bb") }
        }
        LazyColumn(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(state.items) { row ->
                when (row) {
                    is SupportHeader -> Text(row.text, style = MaterialTheme.typography.titleMedium)
                    is SupportFaqItem -> Column(modifier = Modifier.fillMaxWidth().clickable { onAction(SupportAction.QuestionClicked(row.index)) }) {
                        Text(row.text, style = MaterialTheme.typography.bodyLarge)
                        if (row.isExpanded) Text(row.answer, style = MaterialTheme.typography.bodyMedium)
                    }
                    is SupportInput -> Column {
                        OutlinedTextField(
                            value = row.text,
                            onValueChange = { onAction(SupportAction.MessageChanged(it)) },
                            isError = row.isError,
                            label = { Text(stringResource(R.string.support_send_message_hint)) },
                            modifier = Modifier.fillMaxWidth().testTag("support_message")
                        )
                        if (row.placeholder.isNotEmpty()) Text(row.placeholder, style = MaterialTheme.typography.bodySmall)
                        Button(onClick = { onAction(SupportAction.SendClicked) }, enabled = row.isEnabled) {
                            Text(stringResource(R.string.support_send_message))
                        }
                    }
                }
            }
        }
        if (message.isNotEmpty()) Text(message, modifier = Modifier.testTag("support_result"))
    }
}
