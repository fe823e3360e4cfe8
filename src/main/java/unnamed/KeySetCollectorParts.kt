package unnamed

/**
 * A route that owns a scope of its own, as KeySetCollector keeps it: ScopedRoute (key() names the
 * scope).
 */
typealias KeyedResult = ScopedRoute

/**
 * The report-defaults period sheet's first state as PeriodSettingsProvider (kind 1) builds it:
 * every report period, with the route's chosen one. (The first commit names it PeriodState, a name
 * ActionLambda3 uses for the payment history filter's period.)
 */
data class ReportPeriodChoice(
    val periods: List<com.dordenex.core.models.ReportPeriod>,
    val selectedPeriod: com.dordenex.core.models.ReportPeriod,
)
