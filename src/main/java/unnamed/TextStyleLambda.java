/*
 * Function that re-invokes FittedText with the exact arguments captured here, so a Compose call
 * can be run again given only a Composer. invoke takes the Composer and an Integer, recomputes the
 * two changed flag words, passes defaults unchanged and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.melvorix.uikit.compose.utils.SuggestedFontSizesStatus;

public final class TextStyleLambda implements Function2 {
    public final AnnotatedString text;
    public final Modifier modifier;
    /**
     * Color and the text units below are held as long values, the form in which Compose value
     * classes are passed.
     */
    public final long color;
    public final List fontSizes;
    public final SuggestedFontSizesStatus sizesStatus;
    public final long fontSize;
    public final long letterSpacing;
    public final long lineHeight;
    public final long minFontSize;
    public final Alignment decoration;
    public final int textAlign;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Map inlineContent;
    public final Function1 onTextLayout;
    public final TextStyle style;
    public final float scale;
    /**
     * Flag words from the captured call, passed back to FittedText after being updated in invoke.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public TextStyleLambda(AnnotatedString text, Modifier modifier, long color, List fontSizes, SuggestedFontSizesStatus sizesStatus, long fontSize, long letterSpacing, long lineHeight, long minFontSize, Alignment decoration, int textAlign, boolean softWrap, int maxLines, int minLines, Map inlineContent, Function1 onTextLayout, TextStyle style, float scale, int changed, int changed1, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSizes = fontSizes;
        this.sizesStatus = sizesStatus;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.minFontSize = minFontSize;
        this.decoration = decoration;
        this.textAlign = textAlign;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.inlineContent = inlineContent;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.scale = scale;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the first word is set before updating, while changed1 is updated as is.
        int changedFlags = ChangedFlags.updateChangedFlags(this.changed | 1);
        int changedFlags1 = ChangedFlags.updateChangedFlags(this.changed1);
        int defaultFlags = this.defaults;
        FittedTextKt.FittedText(this.text, this.modifier, this.color, this.fontSizes, this.sizesStatus, this.fontSize, this.letterSpacing, this.lineHeight, this.minFontSize, this.decoration, this.textAlign, this.softWrap, this.maxLines, this.minLines, this.inlineContent, this.onTextLayout, this.style, this.scale, composer, changedFlags, changedFlags1, defaultFlags);
        // Unit satisfies the Function2 return type; callers get no value from the call.
        return Unit.INSTANCE;
    }
}
