package unnamed;

public final class StateHolder2 {
    public final ViewState state;

    /**
     * start must be non-null; getClass() throws NullPointerException otherwise.
     */
    public StateHolder2(ViewState start) {
        start.getClass();
        this.state = start;
    }
}
