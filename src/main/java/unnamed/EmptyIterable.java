/*
 * Iterable that hands out the same shared PasswordRestoreStateMapper.EMPTY_ITERATOR on every call.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements Iterable {
    @Override
    public final Iterator iterator() {
        return PasswordRestoreStateMapper.EMPTY_ITERATOR;
    }
}
