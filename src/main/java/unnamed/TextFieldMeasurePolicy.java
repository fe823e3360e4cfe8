package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Measures the label, text row, icons, supporting text and indicator slots, then places them. A
 * missing slot yields a null placeable, which counts as 0 wide and 0 high.
 */
public final class TextFieldMeasurePolicy implements Function2 {

    public final StateValue topPaddingState;
    public final StateValue labelState;
    public final String labelText;
    public final Chooser labelTextStyle;
    public final StateValue labelColorState;
    public final ComposableLambda3 textFieldContent;
    public final StateValue leadingIconState;
    public final Function1 trailingIconContent;
    public final LazyHolder paddingValues;
    public final StateValue trailingIconState;
    public final String supportingTextValue;
    public final StateValue supportingTextState;
    public final boolean indicatorIsError;
    public final boolean indicatorIsFocused;
    public final FieldColors indicatorColors;
    public final IndicatorSpec indicatorShape;
    public final StateValue animationProgressState;

    public TextFieldMeasurePolicy(StateValue topPaddingState, StateValue labelState, String labelText, Chooser labelTextStyle, StateValue labelColorState, ComposableLambda3 textFieldContent, StateValue leadingIconState, Function1 trailingIconContent, LazyHolder paddingValues, StateValue trailingIconState, String supportingTextValue, StateValue supportingTextState, boolean indicatorIsError, boolean indicatorIsFocused, FieldColors indicatorColors, IndicatorSpec indicatorShape, StateValue animationProgressState) {
        this.topPaddingState = topPaddingState;
        this.labelState = labelState;
        this.labelText = labelText;
        this.labelTextStyle = labelTextStyle;
        this.labelColorState = labelColorState;
        this.textFieldContent = textFieldContent;
        this.leadingIconState = leadingIconState;
        this.trailingIconContent = trailingIconContent;
        this.paddingValues = paddingValues;
        this.trailingIconState = trailingIconState;
        this.supportingTextValue = supportingTextValue;
        this.supportingTextState = supportingTextState;
        this.indicatorIsError = indicatorIsError;
        this.indicatorIsFocused = indicatorIsFocused;
        this.indicatorColors = indicatorColors;
        this.indicatorShape = indicatorShape;
        this.animationProgressState = animationProgressState;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        MeasureScope2 measureScope2 = (MeasureScope2)arg1;
        Constraints constraints = (Constraints)arg2;
        measureScope2.getClass();
        Measurable intrinsicMeasurable = (Measurable)CollectionsKt.firstOrNull(measureScope2.subcompose("Label", new ComposableLambda3(-1497908334, new TrailingIconContent(4, this.labelState, this.labelText, this.labelTextStyle, this.labelColorState), true)));
        int noWidth = 0;
        Placeable placeable = intrinsicMeasurable == null ? null : intrinsicMeasurable.measure(ConstraintsFactory.copy(0, 0, 0, 0, 15));
        long constraintsValue = constraints.value;
        int maxHeight = Constraints.maxHeight(constraintsValue);
        LayoutToken layoutToken = LayoutTokens.defaultToken;
        // Reserves 52 (through toPx) below the max height for the row. If toPx(52) is 104 px and
        // maxHeight is 500 px, the row may use 396 px. A small maxHeight makes this negative.
        int rowMaxHeight = maxHeight - MathUtils.roundToInt(measureScope2.toPx(52.0f));
        Measurable intrinsicMeasurable1 = (Measurable)CollectionsKt.firstOrNull(measureScope2.subcompose("TextFieldRow", new ComposableLambda3(-615165972, new ContentLambda(this.textFieldContent, 3), true)));
        // The row is measured before the icons because its height bounds both icon measurements.
        Placeable placeable1 = intrinsicMeasurable1 == null ? null : intrinsicMeasurable1.measure(ConstraintsFactory.copy(0, rowMaxHeight, 0, 0, 13));
        Measurable intrinsicMeasurable2 = (Measurable)CollectionsKt.firstOrNull(measureScope2.subcompose("LeadingIcon", new ComposableLambda3(900728703, new DefinitionDispatcher(this.leadingIconState), true)));
        Placeable placeable2 = intrinsicMeasurable2 == null ? null : intrinsicMeasurable2.measure(ConstraintsFactory.copy(0, 0, 0, placeable1 == null ? 0 : placeable1.height, 7));
        Measurable intrinsicMeasurable3 = (Measurable)CollectionsKt.firstOrNull(measureScope2.subcompose("TrailingIcon", new ComposableLambda3(1623057232, new SwitchLambda(this.trailingIconContent, 0, this.paddingValues, this.trailingIconState), true)));
        Placeable placeable3;
        if (intrinsicMeasurable3 != null) {
            int rowHeight = placeable1 == null ? 0 : placeable1.height;
            int bottomOffset = MathUtils.roundToInt(measureScope2.toPx(TextFieldSpacing.iconPadding)) + rowHeight;
            // The trailing icon constraint takes 44 through toPx, plus the row height and the icon
            // padding.
            placeable3 = intrinsicMeasurable3.measure(ConstraintsFactory.copy(MathUtils.roundToInt(measureScope2.toPx(44.0f)), 0, 0, bottomOffset, 6));
        } else {
            placeable3 = null;
        }
        Measurable intrinsicMeasurable4 = (Measurable)CollectionsKt.firstOrNull(measureScope2.subcompose("supportingText", new ComposableLambda3(1736394433, new SupportingTextContent(this.supportingTextValue, this.supportingTextState, 0), true)));
        Placeable placeable4 = intrinsicMeasurable4 == null ? null : intrinsicMeasurable4.measure(ConstraintsFactory.copy(0, Constraints.maxHeight(constraintsValue), 0, 0, 13));
        Measurable intrinsicMeasurable5 = (Measurable)CollectionsKt.firstOrNull(measureScope2.subcompose("Indicator", new ComposableLambda3(-1541697843, new AnimatedPulseLambda(this.indicatorIsError, this.indicatorIsFocused, this.indicatorColors, this.indicatorShape), true)));
        Placeable placeable5 = intrinsicMeasurable5 == null ? null : intrinsicMeasurable5.measure(ConstraintsFactory.copy(0, Constraints.maxHeight(constraintsValue), 0, 0, 13));
        // top is the animated padding state converted to px and rounded.
        int top = MathUtils.roundToInt(measureScope2.toPx(((FloatComparator)this.topPaddingState.getValue()).value));
        int labelStart = placeable2 == null ? 0 : placeable2.width;
        int textFieldStartLabelSpaced = MathUtils.roundToInt(measureScope2.toPx(TextFieldSpacing.iconPadding + TextFieldSpacing.labelOffset));
        float leadingPadding = ((Number)this.animationProgressState.getValue()).floatValue();
        // Both indents scale with the animation progress: 0 gives no indent, 1 the full amount.
        // For example, a 48 px leading icon at progress 0.5 indents by 24 px.
        int shouldIndent = ComposeUiUtils.lerp(0, labelStart, leadingPadding);
        int indentPadding = ComposeUiUtils.lerp(0, textFieldStartLabelSpaced, ((Number)this.animationProgressState.getValue()).floatValue());
        // Vertical offsets stack: the row height plus the label spacing, then labelSpacing, then 2
        // plus prefixSpacing, each rounded after toPx.
        int startNoIcons = (placeable1 == null ? 0 : placeable1.height) + textFieldStartLabelSpaced;
        int endIconPadding = MathUtils.roundToInt(measureScope2.toPx(TextFieldSpacing.labelSpacing)) + startNoIcons;
        int endTextPadding = MathUtils.roundToInt(measureScope2.toPx(2.0f + TextFieldSpacing.prefixSpacing)) + endIconPadding;
        int leadingIconWidth = placeable2 == null ? 0 : placeable2.width;
        int trailingIconWidth = placeable3 == null ? 0 : placeable3.width;
        int textFieldWidth = placeable1 == null ? 0 : placeable1.width;
        int labelWidth = placeable == null ? 0 : placeable.width;
        // The wider of text row and label, plus both icon widths, then clamped to the constraints.
        // For example, 200 + 24 + 24 = 248 px before clamping.
        int width = ConstraintsFactory.constrainWidth(Math.max(textFieldWidth, Math.max(placeable1 == null ? noWidth : placeable1.width, labelWidth)) + leadingIconWidth + trailingIconWidth, constraintsValue);
        return LayoutHelpers.layout(measureScope2, width, top, new ChildPlacementLambda(placeable2, textFieldStartLabelSpaced, placeable3, width, placeable, shouldIndent, indentPadding, placeable1, placeable5, endIconPadding, placeable4, endTextPadding));
    }
}
