/*
 * A float-sink item whose maximum size is computed on demand. The supplier given at construction
 * is held in state and invoked on every getMaxSize call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MutableMaxSizeState extends FloatSink {
    public static final TaskCompleteListener DEFAULT_SAVER = PointerUtils.saver(new DefinitionFactory2(15), new SwitchFunction1(11));

    public final MutableBooleanState maxSizeState;

    public MutableMaxSizeState(int index, float initialWeight, Function0<Integer> maxSize) {
        super(index, initialWeight);
        this.maxSizeState = PointerUtils.stateOf(maxSize);
    }

    @Override
    public final int getMaxSize() {
        // The supplier's result is read as a Number and narrowed to int.
        return ((Number) ((Function0) this.maxSizeState.getValue()).invoke()).intValue();
    }
}
