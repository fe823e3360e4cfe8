/*
 * Gson-mapped, all-nullable holder for a currency id and start/end strings, serialized as M, E and
 * S.
 */
package unnamed

import com.google.gson.annotations.SerializedName

internal class ReportPeriodParams {
    @SerializedName("M")
    var currencyId: Int? = null

    @SerializedName("E")
    var end: String? = null

    @SerializedName("S")
    var start: String? = null
}
