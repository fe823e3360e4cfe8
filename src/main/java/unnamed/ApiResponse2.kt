package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The partner API's answer, read through data: the same shape as ApiResponse, whose result is
 * data here.
 */
class ApiResponse2<T> {
    @SerializedName("code")
    val code: Int? = null

    @SerializedName("detailedCode")
    val detailedCode: String? = null

    @SerializedName("result")
    val data: T? = null
}
