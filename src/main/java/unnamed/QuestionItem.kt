/*
 * Gson-mapped question entry: the JSON keys questionText, answerText and imagePath fill private
 * fields, and question and answer have getters.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class QuestionItem {
    @SerializedName("questionText")
    private var question: String? = null

    @SerializedName("answerText")
    private var answer: String? = null


    @SerializedName("imagePath")
    private var imagePath: String? = null

    fun getQuestion(): String? = question

    fun getAnswer(): String? = answer
}
