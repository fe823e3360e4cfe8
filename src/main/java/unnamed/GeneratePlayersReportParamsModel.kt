/*
 * Holds the filters for generating a players report. The data class still generates equals over
 * the ten properties, while hashCode and toString are written by hand and both insert a
 * marketingId slot after campaignId that is not a property.
 */
package unnamed

data class GeneratePlayersReportParamsModel(
	val startPeriod: String,
	val endPeriod: String,
	val currencyId: Int,
	val playerId: Int,
	val campaignId: Int,
	val country: String,
	val withoutDeps: Boolean,
	val onlyNew: Int,
	val siteId: Int,
	val subId: String
) {
	/**
	 * Standard 31-based combination in declaration order with one extra multiply after campaignId;
	 * Int fields add in directly, so equal objects still hash equally.
	 */
	override fun hashCode(): Int {
		var result = startPeriod.hashCode()
		result = result * 31 + endPeriod.hashCode()
		result = result * 31 + currencyId
		result = result * 31 + playerId
		result = result * 31 + campaignId
		// the always empty marketing id adds a zero hash
		result = result * 31
		result = result * 31 + country.hashCode()
		result = result * 31 + withoutDeps.hashCode()
		result = result * 31 + onlyNew
		result = result * 31 + siteId
		result = result * 31 + subId.hashCode()
		return result
	}

	override fun toString(): String {
		return "GeneratePlayersReportParamsModel(startPeriod=$startPeriod, endPeriod=$endPeriod, currencyId=$currencyId, playerId=$playerId, campaignId=$campaignId, marketingId=, country=$country, withoutDeps=$withoutDeps, onlyNew=$onlyNew, siteId=$siteId, subId=$subId)"
	}
}
