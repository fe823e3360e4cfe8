package unnamed;

import kotlin.Unit;
import kotlin.sequences.Sequence;

/**
 * The library lambdas R8 gathered with the app's Koin module bodies as ModuleLambda, moved out of it
 * as they stood (checked with javap against the class path's libraries): case 3 compose foundation
 * 1.10.0's private SelectableGroupKt.selectableGroup$lambda$0 (semantics { selectableGroup() }: tu7.e is
 * SemanticsProperties' fifth key, SelectableGroup, the one of Unit type), cases 4 and 5 compose
 * foundation 1.10.0's private SelectionMagnifierKt.UnspecifiedSafeOffsetVectorConverter$lambda$0 and
 * $lambda$1 (Offset to AnimationVector2D and back; case 4 reads the private
 * UnspecifiedAnimationVector2D), cases 6 and 7 kotlin-stdlib 2.2.21's private
 * SequencesKt__SequencesKt.flatten$lambda$0 and SequencesKt___SequencesKt.filterNotNull$lambda$0.
 * The libraries construct them.
 */
final class ModuleLambdaLibrary {
   static Object invoke(int kind, Object p) {
      switch (kind) {
         case 3: {
            yu7 receiver = (yu7)p;
            l24[] properties = wu7.a;
            Unit unit = Unit.INSTANCE;
            receiver.b(tu7.e, unit);
            return unit;
         }
         case 4: {
            // Reads the layout kind 5 writes: bits 63 to 32 become the first float, bits 31 to 0
            // the second. The mask clears the sign bit of each half, so the check ignores signs,
            // and a value that differs from the constant only in sign also yields au7.a.
            long packed = ((uu5)p).a;
            // a value whose two halves are both NaN is unspecified
            return (0x7fffffff7fffffffL & packed) != 9205357640488583168L
               ? new ur(Float.intBitsToFloat((int)(packed >> 32)), Float.intBitsToFloat((int)(packed & 4294967295L)))
               : au7.a;
         }
         case 5: {
            ur vector = (ur)p;
            float first = vector.a;
            float second = vector.b;
            // Packs first into the high 32 bits and second into the low 32, the inverse of kind 4.
            // The mask on the low half is required: floatToRawIntBits(-1.0f) is 0xBF800000, which
            // the long cast sign-extends to 0xFFFFFFFFBF800000, so without the mask the OR would
            // set every high bit and wipe out first. Raw bits are kept, so NaN payloads survive
            // the round trip.
            return new uu5((long)Float.floatToRawIntBits(first) << 32 | (long)Float.floatToRawIntBits(second) & 4294967295L);
         }
         case 6: {
            Sequence sequence = (Sequence)p;
            sequence.getClass();
            // A null sequence throws before an iterator is requested.
            return sequence.iterator();
         }
         case 7:
            // True only for a null argument.
            return p == null;
         default:
            throw new IllegalArgumentException("kind " + kind);
      }
   }
}
