/*
 * Plain value holder for theme choices, a support flag, test logins and the site domain.
 */
package unnamed

import com.dordenex.core.models.ThemeEnum

data class CommonConfig2(
  val availableThemes: ArrayList<ThemeEnum>,
  val hasSupport: Boolean,
  val loginsForTesting: List<String>,
  val siteDomain: String,
)
