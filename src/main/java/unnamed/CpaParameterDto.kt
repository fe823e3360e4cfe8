package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One condition of a CPA structure; absent keys stay null.
 */
data class CpaParameterDto(
    @SerializedName("minDeposit")
    val minDeposit: Double?,
    @SerializedName("calculationType")
    val calculationType: Int?,
    @SerializedName("parameter")
    val parameter: String?,
)
