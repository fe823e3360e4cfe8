/*
 * Base for items that report a size; toString prints the simple class name.
 */
package unnamed;

public abstract class AbstractSizedItem {
    @Override
    public final String toString() {
        return this.getClass().getSimpleName();
    }

    public abstract int getSize();
}
