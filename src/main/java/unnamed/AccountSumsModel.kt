/*
 * Holds one set of account sums read from JSON by Gson, which fills the private fields through the
 * short keys in @SerializedName, while the getters only expose them.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class AccountSumsModel {
    /**
     * Every field stays null when its key is missing from the JSON, so callers of each getter must
     * handle null.
     */
    @SerializedName("MI")
    private var currencyId: Int? = null

    @SerializedName("SC")
    private var currentSum: Double? = null

    @SerializedName("ST")
    private var availableWithdraw: Double? = null

    @SerializedName("SY")
    private var yesterdaySum: Double? = null

    @SerializedName("SM")
    private var monthSum: Double? = null

    @SerializedName("SMC")
    private var currentMonthSum: Double? = null

    fun getAvailableWithdraw(): Double? {
        return this.availableWithdraw
    }

    fun getCurrencyId(): Int? {
        return this.currencyId
    }

    fun getCurrentMonthSum(): Double? {
        return this.currentMonthSum
    }

    fun getCurrentSum(): Double? {
        return this.currentSum
    }

    fun getMonthSum(): Double? {
        return this.monthSum
    }

    fun getYesterdaySum(): Double? {
        return this.yesterdaySum
    }
}
