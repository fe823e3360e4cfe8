/*
 * Gson model for generated code under keys DL, IF and S, each of them nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class GenerateCodeItemResponse(
    @field:SerializedName("DL") val directLink: String?,
    @field:SerializedName("IF") val iFrame: String?,
    @field:SerializedName("S") val script: String?,
)
