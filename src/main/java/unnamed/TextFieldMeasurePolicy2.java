/*
 * Measures a single-row text field through subcomposition. It composes the label, text row,
 * leading icon, trailing icon, supporting text and indicator in separate named slots and measures
 * each against bounds taken from the incoming constraints and from each other. It then reports a
 * width and height and hands every placeable and offset to ChildPlacementLambda for placement.
 * Order matters, because both icons' height bounds come from the text row's measured height. The
 * constructor only stores captured values, and the progress state blends the leading icon offset
 * and top padding between zero and their full size.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.util.MathHelpersKt;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;

/**
 * Captured values are read only inside invoke. Several names do not match their types: $colors is
 * the TextStyle whose font size caps the text height, and $colorScheme is the
 * MutableInteractionSource handed to the indicator.
 */
public final class TextFieldMeasurePolicy2 implements Function2 {
    public final boolean $enabled;
    public final boolean $error;
    public final boolean $focused;
    public final AnnotatedString $label;
    public final Integer $leadingIcon;
    public final int $maxLines;
    public final String $prefix;
    public final Function1 $onTrailingClick;
    public final Function2 $inputContent;
    public final TextFieldColors $indicatorStyle;
    public final Modifier $shape;
    public final String $supportingText;

    public final TextStyle $colors;
    public final MutableState $interaction;
    public final Integer $trailingIcon;
    public final String $text;
    public final MutableState $labelContent;
    public final MutableInteractionSource $colorScheme;
    public final MutableState $placeholder;
    public final Density $density;

    /**
     * Read as a Number fraction. At 0 the leading offset and top padding collapse to zero; at 1
     * they take their full values.
     */
    public final State $animationProgress;

    public final State $labelState;
    public final State $textState;
    public final State $iconState;
    public final State $trailingState;
    public final State $supportingState;


    public TextFieldMeasurePolicy2(
        AnnotatedString $label,
        Integer $leadingIcon,
        String $prefix,
        Integer $trailingIcon,
        int $maxLines,
        TextStyle $colors,
        Density $density,
        MutableState $labelContent,
        MutableState $placeholder,
        State $labelState,
        String $text,
        State $textState,
        Function2 $inputContent,
        MutableState $interaction,
        State $iconState,
        Function1 $onTrailingClick,
        State $trailingState,
        Modifier $shape,
        String $supportingText,
        State $supportingState,
        boolean $enabled,
        boolean $error,
        boolean $focused,
        MutableInteractionSource $colorScheme,
        TextFieldColors $indicatorStyle,
        State $animationProgress
    ) {
        super();
        this.$label = $label;
        this.$leadingIcon = $leadingIcon;
        this.$prefix = $prefix;
        this.$trailingIcon = $trailingIcon;
        this.$maxLines = $maxLines;
        this.$colors = $colors;
        this.$density = $density;
        this.$labelContent = $labelContent;
        this.$placeholder = $placeholder;
        this.$labelState = $labelState;
        this.$text = $text;
        this.$textState = $textState;
        this.$inputContent = $inputContent;
        this.$interaction = $interaction;
        this.$iconState = $iconState;
        this.$onTrailingClick = $onTrailingClick;
        this.$trailingState = $trailingState;
        this.$shape = $shape;
        this.$supportingText = $supportingText;
        this.$supportingState = $supportingState;
        this.$enabled = $enabled;
        this.$error = $error;
        this.$focused = $focused;
        this.$colorScheme = $colorScheme;
        this.$indicatorStyle = $indicatorStyle;
        this.$animationProgress = $animationProgress;
    }

    @Override
    public final Object invoke(Object measureScope, Object obj) {
        int max2;
        int max;
        SubcomposeMeasureScope measureScope2 = (SubcomposeMeasureScope) measureScope;
        // Every later width bound and the final size are derived from this packed constraint
        // value.
        long constraints = jf1.packedValue(obj);
        // labelTextSize is reused as a dp amount in the trailing icon bound, the top padding and
        // the final height.
        float prefixSizeOffset = TextFieldDimens.labelTextSize;
        measureScope2.getClass();
        Object labelMeasurable = null;
        Placeable labelPlaceable = null;
        // Without a label the Label slot is never subcomposed, and a null labelPlaceable
        // contributes zero width.
        if (this.$label != null) {
            LabelLayout labelLayout = new LabelLayout(this.$labelContent, this.$label, this.$placeholder, this.$labelState, this.$maxLines, 10);
            List s = measureScope2.subcompose("Label", (Function2) ComposableLambdaKt.composableLambdaInstance(-2144965173, true, labelLayout));
            if (s != null && (labelMeasurable = CollectionsKt.firstOrNull(s)) != null) {
                labelPlaceable = z25.measure(labelMeasurable, ConstraintsFactory.create(0, 0, 0, 0, 15));
            }
        }
        int maxWidth = jf1.maxWidth(constraints);
        int leadingWidth;
        // The prefix is read only when there is no leading icon, so a null prefix throws in that
        // case. Otherwise space is reserved for either a leading icon or a non-empty prefix:
        // clearIconSize plus 8 dp, rounded to pixels.
        if (this.$leadingIcon == null && this.$prefix.length() <= 0) {
            leadingWidth = 0;
        } else {
            float clearIconSize = TextFieldDimens.clearIconSize;
            Dp.Companion companion = Dp.Companion;
            leadingWidth = MathKt.roundToInt(MeasureScope2.dpToPx(measureScope2, clearIconSize + 8.0f));
        }
        int constraintsWidth = maxWidth - leadingWidth;
        // A trailing icon reserves 52 dp. At density 2.0 that is 104 px, so a 1000 px max width
        // with no leading space leaves 896 px for the text row.
        if (this.$trailingIcon != null) {
            Dp.Companion companion = Dp.Companion;
            max = MathKt.roundToInt(MeasureScope2.dpToPx(measureScope2, 52.0f));
        } else {
            max = 0;
        }
        float f = 0.0f;
        int availableWidth = constraintsWidth - max;
        TextStyle colors = this.$colors;
        // The text row is measured before the icons because their height bounds use its height.
        ContentLambda2 textFieldContent = new ContentLambda2(this.$text, this.$textState, this.$maxLines, colors, this.$inputContent, this.$interaction);
        Measurable textMeasurable = (Measurable) CollectionsKt.firstOrNull(measureScope2.subcompose("TextFieldRow", (Function2) ComposableLambdaKt.composableLambdaInstance(1408010675, true, textFieldContent)));
        Placeable textPlaceable = null;
        if (textMeasurable != null) {
            textPlaceable = z25.measure(textMeasurable, ConstraintsFactory.create(0, availableWidth, 0, 0, 13));
        }
        LeadingIconContent leadingIconContent = new LeadingIconContent(0, this.$leadingIcon, this.$prefix, this.$iconState);
        Measurable leadingMeasurable = (Measurable) CollectionsKt.firstOrNull(measureScope2.subcompose("LeadingIcon", (Function2) ComposableLambdaKt.composableLambdaInstance(1087596412, true, leadingIconContent)));
        Placeable iconPlaceable = null;
        if (leadingMeasurable != null) {
            // The leading icon's height bound is the text row's height, or 0 when the text slot
            // produced nothing.
            if (textPlaceable != null) {
                max2 = textPlaceable.getHeight();
            } else {
                max2 = 0;
            }
            iconPlaceable = z25.measure(leadingMeasurable, ConstraintsFactory.create(0, 0, 0, max2, 7));
        }
        TrailingIconContent trailingIconContent = new TrailingIconContent(this.$trailingIcon, this.$onTrailingClick, this.$trailingState, this.$shape);
        Measurable trailingMeasurable = (Measurable) CollectionsKt.firstOrNull(measureScope2.subcompose("TrailingIcon", (Function2) ComposableLambdaKt.composableLambdaInstance(-2074937905, true, trailingIconContent)));
        Placeable trailingPlaceable = null;
        if (trailingMeasurable != null) {
            int textHeight;
            if (textPlaceable != null) {
                textHeight = textPlaceable.getHeight();
            } else {
                textHeight = 0;
            }
            // The trailing icon's bound is the text height plus labelTextSize in pixels, with 44
            // dp in pixels as the first value passed.
            int trailingMaxHeight = MathKt.roundToInt(MeasureScope2.dpToPx(measureScope2, prefixSizeOffset)) + textHeight;
            Dp.Companion companion = Dp.Companion;
            trailingPlaceable = z25.measure(trailingMeasurable, ConstraintsFactory.create(MathKt.roundToInt(MeasureScope2.dpToPx(measureScope2, 44.0f)), 0, 0, trailingMaxHeight, 6));
        }
        SupportingTextContent supportingTextContent = new SupportingTextContent(this.$supportingText, this.$supportingState, 1);
        Measurable supportingMeasurable = (Measurable) CollectionsKt.firstOrNull(measureScope2.subcompose("supportingText", (Function2) ComposableLambdaKt.composableLambdaInstance(507096766, true, supportingTextContent)));
        Placeable supportingText = null;
        // Supporting text and the indicator are measured against the full max width, not the
        // reduced availableWidth.
        if (supportingMeasurable != null) {
            supportingText = z25.measure(supportingMeasurable, ConstraintsFactory.create(0, jf1.maxWidth(constraints), 0, 0, 13));
        }
        IndicatorContent indicatorContent = new IndicatorContent(this.$enabled, this.$error, this.$focused, this.$colorScheme, this.$indicatorStyle);
        Measurable indicatorMeasurable = (Measurable) CollectionsKt.firstOrNull(measureScope2.subcompose("Indicator", (Function2) ComposableLambdaKt.composableLambdaInstance(-1063979026, true, indicatorContent)));
        Placeable indicator = null;
        if (indicatorMeasurable != null) {
            indicator = z25.measure(indicatorMeasurable, ConstraintsFactory.create(0, jf1.maxWidth(constraints), 0, 0, 13));
        }
        int ax = 0;
        if (iconPlaceable != null) {
            ax = iconPlaceable.getWidth();
        }
        float borderWidth = TextFieldDimens.borderWidth;
        // The unanimated vertical offset of the text row: labelTextSize plus borderWidth, rounded
        // to pixels.
        int topPadding = MathKt.roundToInt(MeasureScope2.dpToPx(measureScope2, prefixSizeOffset + borderWidth));
        State animationProgress = this.$animationProgress;
        // lerp scales by progress. With an icon 48 px wide and progress 0.5, animatedIconWidth is
        // 24.
        int animatedIconWidth = MathHelpersKt.lerp(0, ax, ((Number) animationProgress.getValue()).floatValue());
        int animatedTopPadding = MathHelpersKt.lerp(0, topPadding, ((Number) animationProgress.getValue()).floatValue());
        // The vertical stack works as follows. textBottom is topPadding plus the text height, the
        // indicator starts labelSpacing below that, and supporting text starts prefixSpacing plus
        // 2 dp below the indicator. For example, topPadding 40, text 60 and labelSpacing 8 px give
        // indicatorTop 108.
        int textBottom = topPadding;
        if (textPlaceable != null) {
            textBottom += textPlaceable.getHeight();
        }
        float labelSpacing = TextFieldDimens.labelSpacing;
        int indicatorTop = MathKt.roundToInt(MeasureScope2.dpToPx(measureScope2, labelSpacing)) + textBottom;
        float prefixSpacing = TextFieldDimens.prefixSpacing;
        int supportingTop = MathKt.roundToInt(MeasureScope2.dpToPx(measureScope2, prefixSpacing + (float) 2)) + indicatorTop;
        int ax2 = 0;
        if (iconPlaceable != null) {
            ax2 = iconPlaceable.getWidth();
        }

        int dx = 0;
        if (trailingPlaceable != null) {
            dx = trailingPlaceable.getWidth();
        }
        int ex = 0;
        if (textPlaceable != null) {
            ex = textPlaceable.getWidth();
        }
        int fx = 0;
        if (labelPlaceable != null) {
            fx = labelPlaceable.getWidth();
        }
        // The width is the wider of text and label plus the trailing and leading icon widths,
        // clamped to the constraints. Text 300, label 200, trailing 88 and icon 48 give 436.
        // Absent pieces count as 0.
        int gx = ConstraintsFactory.constrainWidth(Math.max(ex, Math.max(ex, fx)) + dx + ax2, constraints);
        float gy;
        // Heights are turned into dp with the measure scope so they can be added to the dp
        // constants below. f stays 0 without supporting text.
        if (textPlaceable != null) {
            gy = MeasureScope2.pxToDp(measureScope2, textPlaceable.getHeight());
        } else {
            Dp.Companion companion = Dp.Companion;
            gy = 0.0f;
        }
        if (supportingText != null) {
            f = MeasureScope2.pxToDp(measureScope2, supportingText.getHeight());
        } else {
            Dp.Companion companion = Dp.Companion;
        }
        long fontSize = Chooser.fontSize(colors);
        s22 textHeightDp = new s22(gy);
        TextUnitUtils.checkUnit(fontSize);
        // Height of maxLines lines of text, used to cap the measured text height
        long maxLinesHeight = TextUnitUtils.pack(fontSize & 0xff00000000L, k39.rawValue(fontSize) * this.$maxLines);
        Density density = this.$density;
        // This conversion uses the captured $density, while the other dp conversions use the
        // measure scope.
        float maxLinesDp = MeasureScope2.textUnitToDp(density, maxLinesHeight);
        s22 maxLinesHeightDp = new s22(maxLinesDp);
        // The height sums the smaller of the text height and the maxLines cap with borderWidth,
        // labelTextSize, labelSpacing, prefixSpacing, 2 dp and the supporting text height,
        // matching the placement stack. The total is then converted to pixels and clamped. A 100
        // dp text row under an 80 dp cap contributes 80.
        int b5 = MathKt.roundToInt(MeasureScope2.dpToPx(density, (textHeightDp.compareTo(maxLinesHeightDp) > 0 ? maxLinesHeightDp : textHeightDp).value + borderWidth + prefixSizeOffset + labelSpacing + prefixSpacing + 2.0f + f));
        // No alignment lines are reported. The placement lambda receives the final width and both
        // the full and animated offsets computed above.
        return measureScope2.layout(gx, ConstraintsFactory.constrainHeight(b5, constraints), MapsKt.emptyMap(), new ChildPlacementLambda(iconPlaceable, topPadding, textPlaceable, trailingPlaceable, gx, labelPlaceable, animatedIconWidth, animatedTopPadding, indicator, indicatorTop, supportingText, supportingTop));
    }
}
