/*
 * Turns a report-type choice into a ReportTypeSelected event for a callback. On invoke it reads
 * the state's current reportType, wraps it, passes it on and returns Unit.
 */
package unnamed;

import com.dordenex.reports.impl.domain.common.models.ReportTypeEnum;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReportTypeCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final ReportTypeState state;

    public ReportTypeCallback(Function1 function1, ReportTypeState reportTypeState, int i) {
        this.kind = i;
        this.callback = function1;
        this.state = reportTypeState;
    }

    @Override
    public final Object invoke() {
        // Both kind branches do the same work, so kind has no effect on the result.
        int i = this.kind;
        ReportTypeState reportTypeState = this.state;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                // The reportType is read at invoke time rather than at construction, so later
                // changes to the state are reflected. A null reportType throws
                // NullPointerException.
                ReportTypeEnum reportTypeEnum = reportTypeState.reportType;
                reportTypeEnum.getClass();
                ReportTypeEvent s = new ReportTypeEvent(reportTypeEnum);
                function1.invoke(s);
                break;
            default:
                ReportTypeEnum reportTypeEnum2 = reportTypeState.reportType;
                reportTypeEnum2.getClass();
                ReportTypeEvent s2 = new ReportTypeEvent(reportTypeEnum2);
                function1.invoke(s2);
                break;
        }
        return Unit.INSTANCE;
    }
}
