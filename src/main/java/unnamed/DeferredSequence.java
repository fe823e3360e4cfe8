/*
 * Each iterator() call starts afresh from the stored source and operation, so the sequence can be
 * iterated more than once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Kind 0 generates elements from a seed and a step function; kind 1 yields the
 * elements of another sequence sorted by a comparator.
 */
public final class DeferredSequence implements Sequence {
    public final int kind;
    /**
     * The seed function for kind 0, or the Sequence to sort for kind 1.
     */
    public final Object source;
    /**
     * The step function for kind 0, or the Comparator for kind 1.
     */
    public final Object operation;

    public DeferredSequence(Sequence sequence, Comparator comparator) {
        this.kind = 1;
        this.source = sequence;
        this.operation = comparator;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new SequenceIterator2(this);
            default:
                // Sorting needs every element, so the whole source is copied into a new list on
                // each call. An endless source would never return from this loop.
                ArrayList list = new ArrayList();
                for (Iterator iterator = ((Sequence) this.source).iterator(); iterator.hasNext(); ) {
                    list.add(iterator.next());
                }
                ListSorter.sortWith(list, (Comparator) this.operation);
                return list.iterator();
        }
    }

    public DeferredSequence(Function0 function0, Function1 function1) {
        this.kind = 0;
        this.source = function0;
        this.operation = function1;
    }
}
