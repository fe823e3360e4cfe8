/*
 * Action that carries a chosen report period, with equality and hashing based on that period.
 */
package unnamed;

import com.dordenex.core.models.ReportPeriod;

public final class PeriodChoose implements ReportPeriodAction {
    public final ReportPeriod period;

    public PeriodChoose(ReportPeriod p0) {
        super();
        this.period = p0;
    }

    @Override
    public final boolean equals(Object p0) {
        boolean result;

        PeriodChoose other;
        if (!(p0 instanceof PeriodChoose)) {
            result = false;
        } else {
            other = (PeriodChoose)p0;
            // Periods are compared by identity, not with equals.
            if (this.period == other.period) {
                result = true;
            } else {
                result = false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // A null period makes hashCode throw NullPointerException.
        return this.period.hashCode();
    }

    @Override
    public final String toString() {
        return "PeriodChoose(period=" + this.period + ")";
    }
}
