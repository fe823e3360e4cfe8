/*
 * Saves a chosen site as a report default: variant 0 sets the default site, and any other variant
 * sets the default promo-materials site. Each branch first stores the site id as a long
 * preference, then replaces the matching field of the settings state.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE") // the report defaults' view model is internal

package unnamed

import kotlinx.coroutines.flow.update
import unnamed.ListingChoice as FilterParams
import unnamed.reportsSettingsCompanySettings as companySettings
import unnamed.reportsSettingsFormatter as formatter

class SiteSettingSaveLambda(
    private val variant: Int,
    private val site: FilterParams,
    private val viewModel: ReportsSettingsViewModel,
) {
    suspend fun invokeSuspend() {
        when (variant) {
            0 -> {
                val s =
                    SiteListingModel(site.id, site.selected, site.name)
                viewModel.companySettings.repository.dataSource.preferences.putLong("SP_DEFAULT_AFFILATE_SITE", site.id)
                // update reapplies the copy lambda until its compare-and-set succeeds, so
                // concurrent state changes are not lost.
                viewModel.stateHolder.state.update { st -> st.copy(settings = st.settings.copy(defaultSite = s)) }
            }
            else -> {
                val s =
                    SiteListingModel(site.id, site.selected, site.name)
                viewModel.formatter.repository.dataSource.preferences.putLong("SP_DEFAULT_PROMO_MATERIALS_SITE", site.id)
                viewModel.stateHolder.state.update { st -> st.copy(settings = st.settings.copy(defaultPromoSite = s)) }
            }
        }
    }
}
