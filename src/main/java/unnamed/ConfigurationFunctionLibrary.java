/*
 * A single Function1 whose invoke picks its behaviour by the opcode stored at construction and
 * casts its argument to the type that branch expects, so a mismatched argument ends in a
 * ClassCastException. The branches turn ScrollMetrics offsets into IntPair ranges, build
 * ScrollConfig and Viewport values from lists, split an InsetsEntry by its spec's styles, write
 * into a PropertyScope, read a StatementCursor, react to a DrawKeysHolder's size change, and
 * convert to and from FloatWrapper. The opcode is final, so one instance keeps one behaviour, and
 * any opcode not listed falls to the default branch.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.SetBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.Kind;

/**
 * Function object whose behaviour is fixed by the opcode given at construction. invoke casts its
/**
 * The library lambdas R8 gathered with the app's one-argument lambdas as ConfigurationFunction, moved
 * out of it as they stood (checked with javap against the class path's libraries; see its line in
 * excluded-sources.txt). The libraries construct them.
 */
public final class ConfigurationFunctionLibrary implements Function1 {
    /**
     * Chooses the branch in invoke; values with no case of their own, such as 4, 6 or 9, reach the
     * default branch and need a FloatWrapper argument.
     */
    public final int opcode;

    public ConfigurationFunctionLibrary(int i) {
        this.opcode = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Stays null when the metric has no offset, so cases 0 to 2 then return null rather than a
        // pair.
        IntPair pair = null;
        switch (this.opcode) {
            case 0: {
                ScrollMetrics metrics = (ScrollMetrics) obj;
                Number n = metrics.getMaxOffset();
                if (n != null) {
                    int iIntValue = n.intValue();
                    long j = metrics.size;
                    int i = TextRange2.UNSPECIFIED;
                    // Only the low 32 bits of size are used as an int; with a max offset of 500
                    // and a low half of 200 the pair is (0, 300).
                    pair = new IntPair(0, iIntValue - ((int) (j & 4294967295L)));
                }
                return pair;
            }
            case 1: {
                ScrollMetrics metrics = (ScrollMetrics) obj;
                Number n2 = metrics.getMinOffset();
                if (n2 != null) {
                    int iIntValue2 = n2.intValue();
                    long j2 = metrics.size;
                    int i2 = TextRange2.UNSPECIFIED;
                    // The reverse of case 0: with a low half of 200 and a min offset of 50 the
                    // pair is (150, 0).
                    pair = new IntPair(((int) (j2 & 4294967295L)) - iIntValue2, 0);
                }
                return pair;
            }
            case 2: {
                ScrollMetrics metrics = (ScrollMetrics) obj;
                Number n3 = metrics.getCurrentOffset();
                if (n3 != null) {
                    int iIntValue3 = n3.intValue();
                    long j3 = metrics.size;
                    int i3 = TextRange2.UNSPECIFIED;
                    pair = new IntPair(0, iIntValue3 - ((int) (j3 & 4294967295L)));
                }
                return pair;
            }
            case 3: {
                List list = (List) obj;
                Object defaultConfig = ScrollConfig.DEFAULT;
                // Index 1 must be a Boolean (true gives Vertical) and index 0 a Float; unlike case
                // 12, any other Number type at index 0 fails the cast.
                Orientation it = ((Boolean) list.get(1)).booleanValue() ? Orientation.Vertical : Orientation.Horizontal;
                float fFloatValue = (Float) list.get(0);
                return new ScrollConfig(it, fFloatValue);
            }
            case 5:
                return Boolean.valueOf(((BoundsRect) obj) == null);
            case 7: {
                InsetsEntry entry = (InsetsEntry) obj;
                Object content = entry.content;
                if (content instanceof AbstractSpecProvider) {
                    Spec spec = ((AbstractSpecProvider) content).getSpec();
                    if (spec != null && (spec.textStyle != null || spec.secondStyle != null || spec.thirdStyle != null || spec.fourthStyle != null)) {
                        Spec spec2 = ((AbstractSpecProvider) entry.content).getSpec();
                        TextStyleSpec textStyle;
                        // When the spec has other styles but no textStyle, a TextStyleSpec built
                        // from constructor defaults is used for the added entry over the same
                        // start and end.
                        if (spec2 == null || (textStyle = spec2.textStyle) == null) {
                            textStyle = new TextStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                                    65535);
                        }
                        InsetsEntry[] entries = new InsetsEntry[2];
                        int start = entry.start;
                        int end = entry.end;
                        entries[0] = entry;
                        entries[1] = new InsetsEntry(textStyle, start, end);
                        return CollectionUtils.ofArray(entries);
                    }
                }
                // An entry without a styled spec comes back alone in a one-element collection.
                return CollectionUtils.ofArray(new InsetsEntry[]{entry});
            }
            case 8: {
                PropertyScope scope = (PropertyScope) obj;
                DrawKey key = DrawKeys.Key;
                Unit unit = Unit.INSTANCE;
                scope.put(key, unit);
                return unit;
            }
            case 12: {
                List list = (List) obj;
                Object defaultViewport = Viewport.DEFAULT;
                float fFloatValue2 = ((Number) list.get(0)).floatValue();
                float fFloatValue3 = ((Number) list.get(1)).floatValue();
                float fFloatValue4 = ((Number) list.get(2)).floatValue();
                return new Viewport(fFloatValue2, fFloatValue3, fFloatValue4);
            }
            case 13: {
                StatementCursor cursor = (StatementCursor) obj;
                // Returns whether the cursor advanced, boxed as the Function1 result.
                return cursor.moveNext();
            }
            case 14: {
                DrawKeysHolder holder = (DrawKeysHolder) obj;
                // The size is read before the listener runs, because the listener may change
                // contentSize; the comparison afterwards detects that change.
                long previousSize = holder.contentSize;
                ScrollListener listener = holder.listener;
                if (listener != null) {
                    listener.onChanged(holder, ScrollDirection.INITIAL, holder.anchor);
                }
                long currentSize = holder.contentSize;
                if (previousSize != currentSize) {
                    ScrollAnimationState animation = holder.animation;
                    if (animation != null) {
                        // A threshold above the new size cancels the animation; otherwise it is
                        // retargeted and, with no target, its offset is recomputed: a curve value
                        // of 0.25 at 0 and a size of 400 give an offset of 300.
                        if (animation.threshold > currentSize) {
                            holder.cancelAnimation();
                        } else {
                            animation.targetSize = currentSize;
                            if (animation.target == null) {
                                animation.offset = MathUtils.roundToLong((1.0d - animation.curve.valueAt(0)) * holder.contentSize);
                            }
                        }
                    } else if (currentSize != 0L) {
                        // Only a nonzero new size starts an animation; a change to zero with none
                        // running does nothing.
                        holder.startAnimation();
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                StatementCursor cursor = (StatementCursor) obj;
                SetBuilder builder = new SetBuilder();
                while (cursor.moveNext()) {
                    // Column 0 is read as a long and narrowed to int, and the set keeps one copy
                    // of repeated values.
                    builder.add(Integer.valueOf((int) cursor.getLong(0)));
                }
                return builder.build();
            }
            case 17: {
                PropertyScope scope = (PropertyScope) obj;
                DrawUtils.applySpec(scope, ColorSpec.PRESET);
                return Unit.INSTANCE;
            }
            case 27:
                return new FloatWrapper(((Float) obj).floatValue());
            case 28:
                // The Integer is widened to float for the wrapper.
                return new FloatWrapper(((Integer) obj).intValue());
            default:
                // The cast truncates toward zero, so a wrapped 2.9 gives 2 and -2.9 gives -2.
                return Integer.valueOf((int) ((FloatWrapper) obj).value);
        }
    }
}
