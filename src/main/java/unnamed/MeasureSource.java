/*
 * Supplies one reading from a list scroll state's metrics, chosen by id: 0 gives the first index,
 * 1 the last index, and any other id the total extent minus the start offset as a Float.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MeasureSource implements Function0 {
    public final int id;
    public final ListScrollState state;

    public MeasureSource(ListScrollState listScrollState, int i) {
        this.id = i;
        this.state = listScrollState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return this.state.metrics.firstIndex();
            case 1:
                return this.state.metrics.lastIndex();
            default:
                // For example, a total extent of 1200 and a start offset of 200 give 1000.0f.
                return Float.valueOf((float) (this.state.metrics.totalExtent() - this.state.metrics.startOffset()));
        }
    }
}
