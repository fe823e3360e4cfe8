package unnamed

/**
 * Carries the current traffic source field value as a registration action.
 */
data class TrafficSourceInput(
    val value: String,
) : RegistrationAction
