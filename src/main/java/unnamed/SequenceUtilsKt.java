/*
 * Most helpers wrap the source sequence in a new object without iterating it. joinToString and
 * toList instead consume it eagerly in one pass of a single iterator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public class SequenceUtilsKt extends jv7 {
    public SequenceUtilsKt() {
        super(0);
    }

    public static Sequence take(Sequence sequence, int i) {
        sequence.getClass();
        // A negative count goes to Logger2.illegalArgument, and if that call returns, take returns
        // null.
        if (!(i >= 0)) {
            Logger2.illegalArgument(CommonUtils3.concatWithInt(i, "Requested element count ", " is less than zero."));
            return null;
        }
        // A count of zero skips the source entirely and yields the empty sequence.
        if (i == 0) {
            return SequencesKt.emptySequence();
        }
        // w52 sequences apply the count themselves, and any other source is wrapped in v52.
        if (sequence instanceof w52) {
            return ((w52) sequence).a(i);
        }
        return new v52(sequence, i);
    }

    public static br2 filter(Sequence sequence, Function1 function1) {
        sequence.getClass();
        function1.getClass();
        // The flag passed to br2, true here and false in filterNot, is the only difference between
        // the two.
        return new br2(sequence, true, function1);
    }

    public static br2 filterNot(Sequence sequence, Function1 function1) {
        sequence.getClass();
        function1.getClass();
        return new br2(sequence, false, function1);
    }

    public static os2 flatMap(Sequence sequence, Function1 function1) {
        sequence.getClass();
        return new os2(sequence, function1, kv7.a);
    }

    public static String joinToString(Sequence sequence, String separator) {
        sequence.getClass();
        StringBuilder buffer = new StringBuilder();
        buffer.append("");
        int index = 0;
        Iterator it = sequence.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            index++;
            // The counter puts the separator before every element except the first, so three
            // elements get two separators.
            if (index > 1) {
                buffer.append(separator);
            }
            lk8.a(buffer, element, null);
        }
        buffer.append("");
        return buffer.toString();
    }

    public static l89 map(Sequence sequence, Function1 function1) {
        sequence.getClass();
        function1.getClass();
        return new l89(sequence, function1);
    }

    public static br2 mapNotNull(Sequence sequence, Function1 function1) {
        // Maps first, then passes the mapped sequence to filterNot with ModuleLambda(7) as the
        // predicate.
        return filterNot(new l89(sequence, function1), new ModuleLambda(7));
    }

    public static List toList(Sequence sequence) {
        sequence.getClass();
        Iterator it = sequence.iterator();
        // No elements give EmptyList and exactly one goes to h41.b. Two or more fill a fresh
        // ArrayList in iteration order.
        if (!it.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object first = it.next();
        if (!it.hasNext()) {
            return h41.b(first);
        }
        ArrayList result = new ArrayList();
        result.add(first);
        while (it.hasNext()) {
            result.add(it.next());
        }
        return result;
    }
}
