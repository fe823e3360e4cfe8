/*
 * Wraps a ReportPeriod as a PeriodKey.
 */
package unnamed;

import com.dordenex.core.models.ReportPeriod;

public final class PeriodHolder implements PeriodKey {
    public final ReportPeriod period;

    public PeriodHolder(ReportPeriod period) {
        this.period = period;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PeriodHolder)) {
            return false;
        }
        ReportPeriod localPeriod = this.period;
        // Periods are compared with ==, so two holders are equal only when they hold the same
        // instance; hashCode uses the period's own hashCode.
        return localPeriod == ((PeriodHolder) obj).period;
    }

    @Override
    public final int hashCode() {
        return this.period.hashCode();
    }

    @Override
    public final String toString() {
        return "Period(period=" + this.period + ')';
    }
}
