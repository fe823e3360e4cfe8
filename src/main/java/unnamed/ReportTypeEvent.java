/*
 * Wraps a single report type as an event value whose equality, hash and text depend only on that
 * type.
 */
package unnamed;

import com.dordenex.reports.impl.domain.common.models.ReportTypeEnum;

public final class ReportTypeEvent {

    public final ReportTypeEnum reportType;

    public ReportTypeEvent(ReportTypeEnum reportTypeEnum) {
        this.reportType = reportTypeEnum;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ReportTypeEvent) {
            ReportTypeEnum reportTypeEnum = ((ReportTypeEvent) obj).reportType;
            // Enum constants are singletons, so reference comparison matches equal types; any
            // argument that is not a ReportTypeEvent, including null, gives false.
            if (this.reportType == reportTypeEnum) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.reportType.hashCode();
    }

    @Override
    public final String toString() {
        return "OnMenuItemClicked(reportsType=" + this.reportType + ")";
    }
}
