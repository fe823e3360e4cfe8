/*
 * Shared empty sequence: iteration yields nothing, and dropping any count returns the same
 * singleton, since nothing remains to skip.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class EmptySequence implements Sequence, DroppableSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();
    @Override
    public final Iterator iterator() {
        return EmptyIterator.EMPTY;
    }

    @Override
    public final Sequence drop(int n) {
        return INSTANCE;
    }
}
