/*
 * Bundles six optional Function1 slots into a value with identity-based equality: two sets are
 * equal only when every slot holds the same reference or both slots are null. The mask constructor
 * fills at most the first slot. DEFAULT passes mask 63 with a null function, so all six of its
 * slots are null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TransformSet {
    public static final TransformSet DEFAULT = new TransformSet(63, null);
    public final Function1 onFifth;
    public final Function1 onFirst;
    public final Function1 onFourth;
    public final Function1 onSecond;
    public final Function1 onSixth;
    public final Function1 onThird;

    public TransformSet(Function1 onFirst, Function1 onSecond, Function1 onThird, Function1 onFourth, Function1 onFifth, Function1 onSixth) {
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.onFifth = onFifth;
        this.onSixth = onSixth;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof TransformSet)) {
                return false;
            }
            TransformSet transformSet = (TransformSet) o;
            // Slots compare by reference, not equals, so two distinct but equivalent lambdas make
            // the sets unequal.
            if (this.onFirst != transformSet.onFirst || this.onSecond != transformSet.onSecond || this.onThird != transformSet.onThird || this.onFourth != transformSet.onFourth || this.onFifth != transformSet.onFifth || this.onSixth != transformSet.onSixth) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Function1 function1 = this.onFirst;
        // Combines the slots in declaration order with multiplier 31, counting 0 for null; six
        // null slots give 0.
        int hashCode = (function1 != null ? function1.hashCode() : 0) * 31;
        Function1 function12 = this.onSecond;
        int hashCode2 = (hashCode + (function12 != null ? function12.hashCode() : 0)) * 31;
        Function1 function13 = this.onThird;
        int hashCode3 = (hashCode2 + (function13 != null ? function13.hashCode() : 0)) * 31;
        Function1 function14 = this.onFourth;
        int hashCode4 = (hashCode3 + (function14 != null ? function14.hashCode() : 0)) * 31;
        Function1 function15 = this.onFifth;
        int hashCode5 = (hashCode4 + (function15 != null ? function15.hashCode() : 0)) * 31;
        Function1 function16 = this.onSixth;
        return hashCode5 + (function16 != null ? function16.hashCode() : 0);
    }

    // Bit 0 of the mask leaves the first transform unset
    public TransformSet(int i, Function1 function1) {
        // Only bit 0 of the mask is read, and slots two to six are always null; mask 0 keeps
        // function1 as the first slot, mask 63 drops it.
        this((i & 1) != 0 ? null : function1, null, null, null, null, null);
    }
}
