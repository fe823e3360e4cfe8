package unnamed

import com.dordenex.support.impl.domain.models.FeedbackStatus

/**
 * Sends support messages and reads the FAQ.
 */
class SupportRepository(private val api: SupportApi) {

    /**
     * Status 1 means the message was taken; any other status is NotSent.
     */
    suspend fun send(token: String, request: FeedbackRequest): FeedbackStatus {
        val status = api.postFeedback(token, "12.0", request).data?.getStatus()
        return if (status == 1) FeedbackStatus.Sent else FeedbackStatus.NotSent
    }

    /**
     * The questions for the culture, questions without text left out.
     */
    suspend fun getFaq(token: String, culture: String?): List<QuestionItem> {
        val items = api.getFaq(token, "12.0", culture).data?.getItems().orEmpty()
        return items.filter { !it.getQuestion().isNullOrEmpty() }
    }
}
