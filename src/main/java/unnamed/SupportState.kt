package unnamed

/**
 * The support screen's state: the FAQ as loaded, which answers are open, and the message typed.
 */
data class SupportState(
    val message: String = "",
    val items: List<QuestionItem> = emptyList(),
    val expandedIds: Set<Int> = emptySet(),
    val isLoading: Boolean = false,
    val hasErrorWhileLoading: Boolean = false,
    val isSending: Boolean = false,
) {
    /**
     * The first commit's shape of this state (SwitchFunction case 12, the initial state): the FAQ,
     * the open answers, loading, a load error and the message; nothing is being sent.
     */
    constructor(items: List<QuestionItem>, expandedIds: Set<Int>, isLoading: Boolean, hasErrorWhileLoading: Boolean, message: String) :
        this(message, items, expandedIds, isLoading, hasErrorWhileLoading, false)
}

/** The rows of the support list: the FAQ header, a question with its answer, the message input. */
data class SupportHeader(val text: String)

data class SupportFaqItem(val index: Int, val text: String, val answer: String, val isExpanded: Boolean)

data class SupportInput(val text: String, val placeholder: String, val isError: Boolean, val isEnabled: Boolean)

/** The support screen's one-shot effects: the message went out, or it did not. */
sealed interface SupportEvent

data object FeedbackSentEvent : SupportEvent

data object FeedbackErrorEvent : SupportEvent
