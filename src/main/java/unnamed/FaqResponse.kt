package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Answer of getFaq: the questions with their answers; a missing list stays null.
 */
class FaqResponse {
    @SerializedName("items")
    private var items: List<QuestionItem>? = null

    fun getItems(): List<QuestionItem>? = items
}
