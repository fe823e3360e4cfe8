/*
 * Supplies a Random for each calling thread, taken from a thread-local that creates that thread's
 * instance on first use.
 */
package unnamed;

import java.util.Random;

public final class RandomProvider extends PlatformRandomBase {

    public final RandomThreadLocal randomHolder = new RandomThreadLocal(0);

    public RandomProvider() {
        super(0);
    }

    @Override
    public final Random getRandom() {
        Object obj = this.randomHolder.get();
        obj.getClass();
        return (Random) obj;
    }
}
