/*
 * Resolves the dashboard's default merchant and report period from stored preferences, checks the
 * stored merchant against the freshly loaded catalog, and rewrites the stored id when that
 * merchant is not found.
 */
package unnamed

import com.dordenex.settings.api.domain.model.DashBoardReportPeriod

class LoadDashboardDefaults(
	private val merchantRepository: AccountModel,
	val preferences: SecurePreferences,
) {

	suspend operator fun invoke(): DashboardSelection {
		val merchantsCatalog = merchantRepository.loadFilterValues(false)

		val merchantId = preferences.getPrefs()
			.getLong("SP_DASHBOARD_DEFAULT_MERCHANT", -1L)
		val periodRaw = preferences
			.getString2("SP_DEFAULT_DASHBOARD_PERIOD", "")
		// Any unknown or absent stored value maps to YESTERDAY.
		val period = when (periodRaw) {
			"TODAY" -> DashBoardReportPeriod.TODAY
			"YESTERDAY" -> DashBoardReportPeriod.YESTERDAY
			"LAST_MONTH" -> DashBoardReportPeriod.LAST_MONTH
			"CURRENT_MONTH" -> DashBoardReportPeriod.CURRENT_MONTH
			"ALL_TIME" -> DashBoardReportPeriod.ALL_TIME
			else -> null
		} ?: DashBoardReportPeriod.YESTERDAY

		var merchant = merchantsCatalog.currencies.find { it.id == merchantId }

		// Example: stored id 7 with catalog ids [3, 5] picks 3 and saves 3; an empty catalog
		// yields a placeholder with id -1 and saves -1.
		if (merchant == null) {
			val firstMerchant = merchantsCatalog.currencies.firstOrNull() ?: Currency(id = -1L, name = "")
			preferences.putLong2("SP_DASHBOARD_DEFAULT_MERCHANT", firstMerchant.id)
			merchant = firstMerchant
		}

		return DashboardSelection(merchant, period)
	}
}
