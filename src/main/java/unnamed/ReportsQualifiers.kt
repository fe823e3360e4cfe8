package unnamed

import org.koin.core.qualifier.named

/**
 * The reports' Koin scope: the report screens the renderers show in it (players, full report,
 * marketing instruments, payment history).
 */
object ReportsQualifiers {
    @JvmField
    val ROOT = named("ReportsScope")
}
