package unnamed

/**
 * availableThemes is a mutable ArrayList, and copy() shares it unless replaced.
 */
data class CommonConfig(
  val availableThemes: ArrayList<NightModeThemes>,
  val hasSupport: Boolean,
  val loginsForTesting: List<String>,
  val siteDomain: String,
)
