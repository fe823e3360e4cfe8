/*
 * Kotlin Function2 that calls SuggestedSizeText.render again with the arguments it captured,
 * taking the Composer from its first argument. It keeps a snapshot of every render parameter, so
 * invoke can repeat the same call with whichever Composer it receives. The second, Integer
 * argument is only null-checked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.melvorix.uikit.compose.utils.SuggestedFontSizesStatus;

public final class FontSizeSuggestionAction implements Function2 {
    public final String text;
    public final Modifier style;
    public final long color;
    public final List items;
    public final SuggestedFontSizesStatus status;
    public final long minSize;
    public final long maxSize;
    public final long stepSize;
    public final long baseSize;
    public final Alignment settings;
    public final int maxLines;
    public final boolean enabled;
    public final int minLinesCount;
    public final int lineCount;
    public final Function1 onChange;
    public final TextStyle modifier;
    public final float scale;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Arguments map onto the fields in order; changedFlags and defaultFlags come from the last two
     * ints.
     */
    public FontSizeSuggestionAction(String str, Modifier composeModifier, long j, List list, SuggestedFontSizesStatus suggestedFontSizesStatus,
                                    long j2, long j3, long j4, long j5, Alignment textAppearance, int i, boolean z, int i2, int i3, Function1 function1, TextStyle textStyle, float f,
                                    int i4, int i5, int i6) {
        this.text = str;
        this.style = composeModifier;
        this.color = j;
        this.items = list;
        this.status = suggestedFontSizesStatus;
        this.minSize = j2;
        this.maxSize = j3;
        this.stepSize = j4;
        this.baseSize = j5;
        this.settings = textAppearance;
        this.maxLines = i;
        this.enabled = z;
        this.minLinesCount = i2;
        this.lineCount = i3;
        this.onChange = function1;
        this.modifier = textStyle;
        this.scale = f;
        this.changedFlags = i5;
        this.defaultFlags = i6;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The first flag value is always derived from 1; only the captured changedFlags varies
        // between instances, and defaultFlags is forwarded unchanged.
        int flags = ChangedFlags.updateChangedFlags(1);
        int changed = ChangedFlags.updateChangedFlags(this.changedFlags);
        // The argument order must match render's parameter list exactly. Four longs and several
        // ints sit next to each other, so a swapped pair would still compile.
        SuggestedSizeText.render(this.text, this.style, this.color, this.items, this.status, this.minSize, this.maxSize, this.stepSize, this.baseSize, this.settings, this.maxLines, this.enabled, this.minLinesCount, this.lineCount, this.onChange, this.modifier, this.scale, composer, flags, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
