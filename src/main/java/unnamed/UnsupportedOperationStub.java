/*
 * An abstract g35 whose a, e, g and i methods never return a value. Each one throws an
 * IllegalStateException whose text is the stored message.
 */
package unnamed;

import java.util.List;

public abstract class UnsupportedOperationStub implements g35 {

    public final String message;

    /**
     * The message is stored as given. A null message makes the toString call in each method throw
     * a NullPointerException instead.
     */
    public UnsupportedOperationStub(String message) {
        this.message = message;
    }

    @Override
    public final int a(kr3 scope, List measurables, int size) {
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final int e(kr3 scope, List measurables, int size) {
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final int g(kr3 scope, List measurables, int size) {
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final int i(kr3 scope, List measurables, int size) {
        throw new IllegalStateException(message.toString());
    }
}
