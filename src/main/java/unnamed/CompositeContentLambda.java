/*
 * Holds the settings of an auto-sized text and, each time Compose runs it, packs them into an
 * AutoSizeTextBody, passes that body through j49.I and hands the result, with the stored modifier
 * and alignment, to ty7.c. Every field is final and set once in the constructor, so each run
 * rebuilds the body from the same values. The only per-call input is the changed mask, which
 * decides whether this content runs at all or the group is skipped.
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

public final class CompositeContentLambda implements Function2 {

    public final Modifier typography;
    public final Alignment shape;
    public final long startPadding;
    public final TextStyle fontWeight;
    public final long letterSpacing;
    public final float lineHeight;
    public final AnnotatedString decoration;
    public final int maxLines;
    public final boolean softWrap;
    public final List overflowItems;
    public final SuggestedFontSizesStatus fontSizesStatus;
    public final int minLines;
    public final int maxFontSize;
    public final Map extras;
    public final Function1 onTextLayout;
    public final long color;
    public final long endPadding;
    public final long trailingValue;

    public CompositeContentLambda(Modifier typography, Alignment shape, long startPadding, TextStyle fontWeight, long letterSpacing, float lineHeight, AnnotatedString decoration, int maxLines, boolean softWrap, List overflowItems, SuggestedFontSizesStatus fontSizesStatus, int minLines, int maxFontSize, Map extras, Function1 onTextLayout, long color, long endPadding, long trailingValue) {
        this.typography = typography;
        this.shape = shape;
        this.startPadding = startPadding;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.decoration = decoration;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflowItems = overflowItems;
        this.fontSizesStatus = fontSizesStatus;
        this.minLines = minLines;
        this.maxFontSize = maxFontSize;
        this.extras = extras;
        this.onTextLayout = onTextLayout;
        this.color = color;
        this.endPadding = endPadding;
        this.trailingValue = trailingValue;
    }

    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // The low two bits of changed decide skipping: a value of 2 in them makes shouldExecute
        // false, and bit 0 is passed as well, e.g. changed = 2 gives (false, 0) while changed = 1
        // gives (true, 1).
        boolean shouldExecute = (changed & 3) != 2;
        int changedBit = changed & 1;
        Composer composerImpl = composer;
        // When Composer.shouldExecute says no, skipToGroupEnd skips the whole group, so the
        // previously emitted content stays as it is.
        if (composerImpl.shouldExecute(shouldExecute, changedBit)) {
            // The body does not take typography, and shape goes both into the body and to ty7.c
            // below; the argument order here differs from the field order, so match it to
            // AutoSizeTextBody's constructor when editing.
            AutoSizeTextBody contentEmitter = new AutoSizeTextBody(this.startPadding, this.fontWeight, this.letterSpacing, this.shape, this.lineHeight, this.decoration, this.maxLines, this.softWrap, this.overflowItems, this.fontSizesStatus, this.minLines, this.maxFontSize, this.extras, this.onTextLayout, this.color, this.endPadding, this.trailingValue);

            // The object returned by j49.I, not the body itself, is what ty7.c receives along with
            // the modifier, the alignment, the composer and the constant 3072.
            Object lambda = j49.I(1334235263, contentEmitter, composerImpl);
            ty7.c(this.typography, this.shape, lambda, composerImpl, 3072);
        } else {
            composerImpl.skipToGroupEnd();
        }

        // Unit is returned on both paths, whether the content ran or was skipped.
        return Unit.INSTANCE;
    }

}
