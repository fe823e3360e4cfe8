package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Measure policy for a text field. It subcomposes the slots Label, TextFieldRow, LeadingIcon,
 * TrailingIcon, supportingText and Indicator in that order, uses only the first measurable of
 * each, and places them through ChildPlacementLambda.
 */
public final class TextFieldMeasurePolicy2 implements Function2 {
    public final boolean $enabled;
    public final boolean $error;
    public final boolean $focused;
    public final HintText $label;
    public final Integer $leadingIcon;
    public final int $maxLines;
    public final String $prefix;
    public final Function1 $onTrailingClick;
    public final Function2 $inputContent;
    public final IndicatorSpec $indicatorStyle;
    public final EventSink3 $shape;
    public final String $supportingText;

    public final Chooser $colors;
    public final MutableSource $interaction;
    public final Integer $trailingIcon;
    public final String $text;
    public final MutableSource $labelContent;
    public final mm5 $colorScheme;
    public final MutableSource $placeholder;
    public final bw1 $density;

    public final ni8 $animationProgress;

    public final ni8 $labelState;
    public final ni8 $textState;
    public final ni8 $iconState;
    public final ni8 $trailingState;
    public final ni8 $supportingState;


    public TextFieldMeasurePolicy2(
        HintText $label,
        Integer $leadingIcon,
        String $prefix,
        Integer $trailingIcon,
        int $maxLines,
        Chooser $colors,
        bw1 $density,
        MutableSource $labelContent,
        MutableSource $placeholder,
        ni8 $labelState,
        String $text,
        ni8 $textState,
        Function2 $inputContent,
        MutableSource $interaction,
        ni8 $iconState,
        Function1 $onTrailingClick,
        ni8 $trailingState,
        EventSink3 $shape,
        String $supportingText,
        ni8 $supportingState,
        boolean $enabled,
        boolean $error,
        boolean $focused,
        mm5 $colorScheme,
        IndicatorSpec $indicatorStyle,
        ni8 $animationProgress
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
        MeasureScope2 measureScope2 = (MeasureScope2) measureScope;
        long constraints = ((jf1) obj).packedValue;
        float prefixSizeOffset = TextFieldDimens.labelTextSize;
        measureScope2.getClass();
        Object labelMeasurable = null;
        gg6 labelPlaceable = null;
        // The label slot is composed only when a label is set. Otherwise labelPlaceable stays null
        // and contributes zero width.
        if (this.$label != null) {
            LabelLayout labelLayout = new LabelLayout(this.$labelContent, this.$label, this.$placeholder, this.$labelState, this.$maxLines, 10);
            List s = measureScope2.subcompose("Label", new ComposableLambda3(-2144965173, labelLayout, true));
            if (s != null && (labelMeasurable = CollectionsKt.firstOrNull(s)) != null) {
                labelPlaceable = ((z25) labelMeasurable).measure(ConstraintsFactory.create(0, 0, 0, 0, 15));
            }
        }
        int maxWidth = jf1.maxWidth(constraints);
        int leadingWidth;
        // $prefix must not be null because length() is called on it. Width is reserved when there
        // is a leading icon or a non-empty prefix.
        if (this.$leadingIcon == null && this.$prefix.length() <= 0) {
            leadingWidth = 0;
        } else {
            float clearIconSize = TextFieldDimens.clearIconSize;
            UnitCompanion companion = UnitConstants.instance;
            leadingWidth = MathUtils.roundToInt(measureScope2.dpToPx(clearIconSize + 8.0f));
        }
        int constraintsWidth = maxWidth - leadingWidth;
        // Reserves 52dp for a trailing icon, for example 156px at density 3. With maxWidth 1000px
        // and no leading part, the text gets 844px.
        if (this.$trailingIcon != null) {
            UnitCompanion companion = UnitConstants.instance;
            max = MathUtils.roundToInt(measureScope2.dpToPx(52.0f));
        } else {
            max = 0;
        }
        float f = 0.0f;
        int availableWidth = constraintsWidth - max;
        Chooser colors = this.$colors;
        ContentLambda2 textFieldContent = new ContentLambda2(this.$text, this.$textState, this.$maxLines, colors, this.$inputContent, this.$interaction);
        z25 textMeasurable = (z25) CollectionsKt.firstOrNull(measureScope2.subcompose("TextFieldRow", new ComposableLambda3(1408010675, textFieldContent, true)));
        gg6 textPlaceable = null;
        if (textMeasurable != null) {
            // The text is measured before both icons because their height limits depend on its
            // measured height.
            textPlaceable = textMeasurable.measure(ConstraintsFactory.create(0, availableWidth, 0, 0, 13));
        }
        LeadingIconContent leadingIconContent = new LeadingIconContent(0, this.$leadingIcon, this.$prefix, this.$iconState);
        z25 leadingMeasurable = (z25) CollectionsKt.firstOrNull(measureScope2.subcompose("LeadingIcon", new ComposableLambda3(1087596412, leadingIconContent, true)));
        gg6 iconPlaceable = null;
        if (leadingMeasurable != null) {
            // The leading icon may be no taller than the text. With no text placeable, its maximum
            // height becomes 0.
            if (textPlaceable != null) {
                max2 = textPlaceable.height;
            } else {
                max2 = 0;
            }
            iconPlaceable = leadingMeasurable.measure(ConstraintsFactory.create(0, 0, 0, max2, 7));
        }
        TrailingIconContent trailingIconContent = new TrailingIconContent(this.$trailingIcon, this.$onTrailingClick, this.$trailingState, this.$shape);
        z25 trailingMeasurable = (z25) CollectionsKt.firstOrNull(measureScope2.subcompose("TrailingIcon", new ComposableLambda3(-2074937905, trailingIconContent, true)));
        gg6 trailingPlaceable = null;
        if (trailingMeasurable != null) {
            int textHeight;
            if (textPlaceable != null) {
                textHeight = textPlaceable.height;
            } else {
                textHeight = 0;
            }
            // The trailing icon's height limit is the labelTextSize gap plus the text height, and
            // its minimum width is 44dp.
            int trailingMaxHeight = MathUtils.roundToInt(measureScope2.dpToPx(prefixSizeOffset)) + textHeight;
            UnitCompanion companion = UnitConstants.instance;
            trailingPlaceable = trailingMeasurable.measure(ConstraintsFactory.create(MathUtils.roundToInt(measureScope2.dpToPx(44.0f)), 0, 0, trailingMaxHeight, 6));
        }
        SupportingTextContent supportingTextContent = new SupportingTextContent(this.$supportingText, this.$supportingState, 1);
        z25 supportingMeasurable = (z25) CollectionsKt.firstOrNull(measureScope2.subcompose("supportingText", new ComposableLambda3(507096766, supportingTextContent, true)));
        gg6 supportingText = null;
        if (supportingMeasurable != null) {
            supportingText = supportingMeasurable.measure(ConstraintsFactory.create(0, jf1.maxWidth(constraints), 0, 0, 13));
        }
        IndicatorContent indicatorContent = new IndicatorContent(this.$enabled, this.$error, this.$focused, this.$colorScheme, this.$indicatorStyle);
        z25 indicatorMeasurable = (z25) CollectionsKt.firstOrNull(measureScope2.subcompose("Indicator", new ComposableLambda3(-1063979026, indicatorContent, true)));
        gg6 indicator = null;
        if (indicatorMeasurable != null) {
            indicator = indicatorMeasurable.measure(ConstraintsFactory.create(0, jf1.maxWidth(constraints), 0, 0, 13));
        }
        int ax = 0;
        if (iconPlaceable != null) {
            ax = iconPlaceable.width;
        }
        float borderWidth = TextFieldDimens.borderWidth;
        int topPadding = MathUtils.roundToInt(measureScope2.dpToPx(prefixSizeOffset + borderWidth));
        ni8 animationProgress = this.$animationProgress;
        // Both values are interpolated from 0 by the animation progress. At progress 0.5, a 40px
        // icon width gives 20.
        int animatedIconWidth = Utf8Processor.lerp(0, ax, ((Number) animationProgress.getValue()).floatValue());
        int animatedTopPadding = Utf8Processor.lerp(0, topPadding, ((Number) animationProgress.getValue()).floatValue());
        int textBottom = topPadding;
        if (textPlaceable != null) {
            textBottom += textPlaceable.height;
        }
        float labelSpacing = TextFieldDimens.labelSpacing;
        // Vertical stack: topPadding, then the text, then labelSpacing to the indicator, then
        // prefixSpacing plus 2dp to the supporting text.
        int indicatorTop = MathUtils.roundToInt(measureScope2.dpToPx(labelSpacing)) + textBottom;
        float prefixSpacing = TextFieldDimens.prefixSpacing;
        int supportingTop = MathUtils.roundToInt(measureScope2.dpToPx(prefixSpacing + (float) 2)) + indicatorTop;
        int ax2 = 0;
        if (iconPlaceable != null) {
            ax2 = iconPlaceable.width;
        }

        int dx = 0;
        if (trailingPlaceable != null) {
            dx = trailingPlaceable.width;
        }
        int ex = 0;
        if (textPlaceable != null) {
            ex = textPlaceable.width;
        }
        int fx = 0;
        if (labelPlaceable != null) {
            fx = labelPlaceable.width;
        }
        // Width is the wider of text and label, plus the trailing and leading widths, clamped to
        // the constraints. For example, a 300px text, a 200px label, 44px and 40px icons give 384.
        int gx = ConstraintsFactory.constrainWidth(Math.max(ex, Math.max(ex, fx)) + dx + ax2, constraints);
        float gy;
        if (textPlaceable != null) {
            gy = measureScope2.pxToDp(textPlaceable.height);
        } else {
            UnitCompanion companion = UnitConstants.instance;
            gy = 0.0f;
        }
        // f stays 0dp when there is no supporting text, so that slot adds no height.
        if (supportingText != null) {
            f = measureScope2.pxToDp(supportingText.height);
        } else {
            UnitCompanion companion = UnitConstants.instance;
        }
        long fontSize = colors.textStyle.fontSize;
        s22 textHeightDp = new s22(gy);
        TextUnitUtils.checkArithmetic(fontSize);
        // Height of maxLines lines of text, used to cap the measured text height
        long maxLinesHeight = TextUnitUtils.pack(fontSize & 0xff00000000L, k39.rawValue(fontSize) * this.$maxLines);
        bw1 density = this.$density;
        float maxLinesDp = density.textUnitToDp(maxLinesHeight);
        s22 maxLinesHeightDp = new s22(maxLinesDp);
        // The text height is capped at the maxLines height. For example, 60dp of text with a 48dp
        // cap contributes 48dp. Paddings, the 2dp gap and the supporting text are then added, and
        // the total is clamped to the constraints.
        int b5 = MathUtils.roundToInt(density.dpToPx((textHeightDp.compareTo(maxLinesHeightDp) > 0 ? maxLinesHeightDp : textHeightDp).value + borderWidth + prefixSizeOffset + labelSpacing + prefixSpacing + 2.0f + f));
        return ComposeUiUtils.layout(measureScope2, gx, ConstraintsFactory.constrainHeight(b5, constraints), new ChildPlacementLambda(iconPlaceable, topPadding, textPlaceable, trailingPlaceable, gx, labelPlaceable, animatedIconWidth, animatedTopPadding, indicator, indicatorTop, supportingText, supportingTop));
    }
}
