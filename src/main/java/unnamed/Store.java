/*
 * Holds a single ReportPeriodMapper and rejects null at construction through the getClass call.
 */
package unnamed;

public final class Store {
    public final ReportPeriodMapper context;

    public Store(ReportPeriodMapper context) {
        context.getClass();
        this.context = context;
    }
}
