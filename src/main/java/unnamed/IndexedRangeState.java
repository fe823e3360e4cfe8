/*
 * Keeps a start and end index in two ScrollHandler trackers and feeds the start into an
 * IntRangeState. Kind 1 builds that with 30 and 100, and any other kind with 90 and 200. setRange
 * behaves the same for every kind except the wording of its error report.
 */
package unnamed;

public final class IndexedRangeState {
    public boolean isInitialized;
    public Object lastValue;
    public final int kind;
    public final ScrollHandler startTracker;
    public final ScrollHandler endTracker;
    public final IntRangeState smoother;

    public IndexedRangeState(int start, int end, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.startTracker = new ScrollHandler(start);
                this.endTracker = new ScrollHandler(end);
                this.smoother = new IntRangeState(start, 30, 100);
                return;
            default:
                this.startTracker = new ScrollHandler(start);
                this.endTracker = new ScrollHandler(end);
                this.smoother = new IntRangeState(start, 90, 200);
                return;
        }
    }

    public final void setRange(int startTime, int endTime) {
        if (this.kind == 0) {
            // The int is compared as a float; a negative start is reported, but the values are
            // still stored afterwards.
            if (!(startTime >= 0.0f)) {
                ErrorReporter.reportError("Index should be non-negative");
            }
            this.startTracker.setValue(startTime);
            this.smoother.updateValue(startTime);
            this.endTracker.setValue(endTime);
        } else {
            if (!(startTime >= 0.0f)) {
                ErrorReporter.reportError("Index should be non-negative (" + startTime + ")");
            }
            this.startTracker.setValue(startTime);
            this.smoother.updateValue(startTime);
            this.endTracker.setValue(endTime);
        }
    }
}
