/*
 * Holds one ViewState2 fixed at construction; a null start throws NullPointerException.
 */
package unnamed;

public final class StateHolder2 {
    public final ViewState2 state;

    public StateHolder2(ViewState2 start) {
        start.getClass();
        this.state = start;
    }
}
