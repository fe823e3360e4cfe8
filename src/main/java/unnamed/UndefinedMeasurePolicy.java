/*
 * Measure policy whose measure always throws IllegalStateException; the constructor message goes
 * only to the superclass.
 */
package unnamed;

import java.util.List;

public final class UndefinedMeasurePolicy extends UnsupportedOperationStub {
    public UndefinedMeasurePolicy(String message) {
        super(message);
    }

    @Override
    public final MeasureLayoutResult measure(MeasureScope measureScope, List list, long constraints) {
        throw new IllegalStateException("Undefined measure and it is required");
    }
}
