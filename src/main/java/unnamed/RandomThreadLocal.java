/*
 * Thread-local whose initial value on each thread is a new Random.
 */
package unnamed;

import java.util.Random;

public final class RandomThreadLocal extends ThreadLocal {
    public RandomThreadLocal() {}

    @Override
    public final Object initialValue() {
        return new Random();
    }

    public RandomThreadLocal(int i) {}
}
