package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of postFeedback: the message typed on the support screen.
 */
data class FeedbackRequest(
    @SerializedName("message")
    private val message: String,
)
