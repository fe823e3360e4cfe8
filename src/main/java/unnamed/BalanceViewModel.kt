package unnamed

import android.text.Html
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dordenex.support.impl.presentation.model.SupportAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update

/**
 * The support screen (SupportRoute): the FAQ in the app's language and a message to support. The
 * typed message is kept in the saved state under MESSAGE_KEY.
 */
class BalanceViewModel(
    val savedState: SavedStateHandle,
    val repository: SupportRepository,
    val accountProvider: AuthSession,
    val resources: ResourceProvider3,
    private val navigator: Navigator,
) : BaseViewModel<SupportState, SupportUiState, SupportEvent>(
    savedState,
    // The first commit's initial state (SwitchFunction case 12): loading, the message restored by the FAQ load.
    { -> SwitchFunction(12).invoke(savedState) as SupportState },
    { state -> state.toUiState(resources) },
    AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO)
) {
    init {
        loadFaq()
    }

    fun onAction(action: SupportAction) {
        when (action) {
            is SupportAction.MessageChanged -> {
                savedState["MESSAGE_KEY"] = action.message
                stateHolder.state.update { it.copy(message = action.message) }
            }

            is SupportAction.QuestionClicked -> stateHolder.state.update {
                it.copy(expandedIds = if (action.index in it.expandedIds) it.expandedIds - action.index else it.expandedIds + action.index)
            }

            SupportAction.SendClicked -> send()
            SupportAction.RetryClicked -> loadFaq()
            SupportAction.BackClicked -> navigator.back()
        }
    }

    private fun loadFaq() {
        stateHolder.state.update { it.copy(isLoading = true, hasErrorWhileLoading = false) }
        launch(onError = { stateHolder.state.update { it.copy(isLoading = false, hasErrorWhileLoading = true) } }) {
            // The first commit's FAQ load (CoroutineTaskLambda case 14): the questions in the app's
            // language, the open ones kept while the list is unchanged, the typed message restored.
            CoroutineTaskLambda(14, null, this@BalanceViewModel).run(null)
        }
    }

    private fun send() {
        launch(onError = { postSideEffect(FeedbackErrorEvent) }) {
            // The first commit's send (ActionSuspendLambda kind 1): marked sending, the message
            // sent, then cleared with the sent event, or the error event; the mark ends after it.
            try {
                ActionSuspendLambda(this, 1).invoke(viewModelScope)
            } finally {
                stateHolder.state.update { it.copy(isSending = false) }
            }
        }
    }
}

/**
 * The FAQ header and questions come only when there is a question; the message input is always
 * the last row. Sending is enabled for 20 to 280 characters; 1 to 19 or over 280 is an error.
 */
fun SupportState.toUiState(resources: ResourceProvider3): SupportUiState {
    val rows = mutableListOf<Any>()
    if (items.isNotEmpty()) {
        rows += SupportHeader(resources.getString(R.string.support_often_questions))
        // The FAQ's texts are HTML, shown as their text (as UiStateMapper, left out, reads them).
        fun text(html: String?) = Html.fromHtml(html.orEmpty(), Html.FROM_HTML_MODE_LEGACY).toString().trimEnd('\n')
        items.forEachIndexed { index, item ->
            rows += SupportFaqItem(index, text(item.getQuestion()), text(item.getAnswer()), index in expandedIds)
        }
    }
    val placeholder = when {
        message.isEmpty() -> ""
        message.length < 20 -> resources.getString(R.string.support_min_message_length)
        else -> resources.getStringWithFormat(R.string.support_counter, message.length, 280)
    }
    val hasError = (message.length < 20 || message.length > 280) && message.isNotEmpty()
    rows += SupportInput(message, placeholder, hasError, message.length in 20..280 && !isSending)
    return SupportUiState(rows, isLoading || isSending, hasErrorWhileLoading)
}
