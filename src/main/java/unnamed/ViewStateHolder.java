/*
 * Holds a ScreenStateHolder; the constructor's getClass call rejects null with a
 * NullPointerException.
 */
package unnamed;

public final class ViewStateHolder {
    public final ScreenStateHolder state;

    public ViewStateHolder(ScreenStateHolder stateHolder) {
        stateHolder.getClass();
        this.state = stateHolder;
    }
}
