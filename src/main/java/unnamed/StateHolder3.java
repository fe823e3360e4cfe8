package unnamed;

public final class StateHolder3 {
    public final Object value;
    /**
     * state starts at InitialState.INSTANCE, and error starts at null.
     */
    public final MutableBooleanState state = PointerUtils.createState(InitialState.INSTANCE);
    public final MutableBooleanState error = PointerUtils.createState(null);

    public StateHolder3(Object obj) {
        this.value = obj;
    }
}
