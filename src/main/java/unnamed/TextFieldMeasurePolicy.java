/*
 * A measure function for a subcomposed text field layout. For each call it subcomposes six named
 * slots: label, text row, leading icon, trailing icon, supporting text and indicator. It keeps the
 * first measurable from each slot and measures it. The row is measured before both icons, because
 * their constraints use the row's height. Horizontal offsets are blended toward the leading icon
 * width by the animation progress, and vertical offsets are chained from the row height. Placement
 * is left to the lambda handed to the layout.
 */
package unnamed;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.util.MathHelpersKt;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldMeasurePolicy implements Function2 {

    /**
     * The State fields are read, or passed into slot content, during each measure call, so a
     * remeasure sees their current values.
     */
    public final State topPaddingState;
    public final State labelState;
    public final String labelText;
    public final TextStyle labelTextStyle;
    public final State labelColorState;
    public final ComposableLambda textFieldContent;
    public final State leadingIconState;
    public final Function1 trailingIconContent;
    public final LazyHolder paddingValues;
    public final State trailingIconState;
    public final String supportingTextValue;
    public final State supportingTextState;
    public final boolean indicatorIsError;
    public final boolean indicatorIsFocused;
    public final TextFieldColors indicatorColors;
    public final Shape indicatorShape;
    public final State animationProgressState;

    public TextFieldMeasurePolicy(State topPaddingState, State labelState, String labelText, TextStyle labelTextStyle, State labelColorState, ComposableLambda textFieldContent, State leadingIconState, Function1 trailingIconContent, LazyHolder paddingValues, State trailingIconState, String supportingTextValue, State supportingTextState, boolean indicatorIsError, boolean indicatorIsFocused, TextFieldColors indicatorColors, Shape indicatorShape, State animationProgressState) {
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
        SubcomposeMeasureScope measureScope2 = (SubcomposeMeasureScope)arg1;
        Constraints constraints = (Constraints)arg2;
        measureScope2.getClass();
        // Every slot keeps only its first measurable. A slot that emits nothing gives a null
        // placeable, and every size read later counts it as 0.
        Measurable intrinsicMeasurable = (Measurable)CollectionsKt.firstOrNull(measureScope2.subcompose("Label", (Function2) ComposableLambdaKt.composableLambdaInstance(-1497908334, true, new TextFieldLabelContent(4, this.labelState, this.labelText, this.labelTextStyle, this.labelColorState))));
        int noWidth = 0;
        Placeable placeable = intrinsicMeasurable == null ? null : z25.measure(intrinsicMeasurable, ConstraintsFactory.create(0, 0, 0, 0, 15));
        // The constraints are unpacked once and reused for every width clamp below.
        long constraintsValue = jf1.packedValue(constraints);
        int maxHeight = ConstraintsOps.maxHeight(constraintsValue);
        LayoutToken layoutToken = LayoutTokens.defaultToken;
        // Reserves 52 (through toPx) below the max width for the row. If toPx(52) is 104 px and
        // the max width is 500 px, the row may use 396 px. A small max width makes this negative.
        int rowMaxHeight = ConstraintsFactory.constrainWidth(Integer.MAX_VALUE, constraintsValue) - MathKt.roundToInt(MeasureScope2.dpToPx(measureScope2, 52.0f));
        Measurable intrinsicMeasurable1 = (Measurable)CollectionsKt.firstOrNull(measureScope2.subcompose("TextFieldRow", (Function2) ComposableLambdaKt.composableLambdaInstance(-615165972, true, new ContentLambda(this.textFieldContent, 3))));
        Placeable placeable1 = intrinsicMeasurable1 == null ? null : z25.measure(intrinsicMeasurable1, ConstraintsFactory.create(0, rowMaxHeight, 0, 0, 13));
        Measurable intrinsicMeasurable2 = (Measurable)CollectionsKt.firstOrNull(measureScope2.subcompose("LeadingIcon", (Function2) ComposableLambdaKt.composableLambdaInstance(900728703, true, new DefinitionDispatcher(this.leadingIconState))));
        // The leading icon receives the row's measured height as its last size argument, so it
        // must be measured after the row. With no row the value is 0.
        Placeable placeable2 = intrinsicMeasurable2 == null ? null : z25.measure(intrinsicMeasurable2, ConstraintsFactory.create(0, 0, 0, placeable1 == null ? 0 : placeable1.getHeight(), 7));
        Measurable intrinsicMeasurable3 = (Measurable)CollectionsKt.firstOrNull(measureScope2.subcompose("TrailingIcon", (Function2) ComposableLambdaKt.composableLambdaInstance(1623057232, true, new SwitchLambda(this.trailingIconContent, 0, this.paddingValues, this.trailingIconState))));
        Placeable placeable3;
        if (intrinsicMeasurable3 != null) {
            int rowHeight = placeable1 == null ? 0 : placeable1.getHeight();
            // For example, a row 56 px high plus an iconPadding that converts to 8 px gives 64 as
            // the trailing icon's last size argument, with toPx(44) as its first.
            int bottomOffset = MathKt.roundToInt(MeasureScope2.dpToPx(measureScope2, TextFieldSpacing.iconPadding)) + rowHeight;
            placeable3 = z25.measure(intrinsicMeasurable3, ConstraintsFactory.create(MathKt.roundToInt(MeasureScope2.dpToPx(measureScope2, 44.0f)), 0, 0, bottomOffset, 6));
        } else {
            placeable3 = null;
        }
        Measurable intrinsicMeasurable4 = (Measurable)CollectionsKt.firstOrNull(measureScope2.subcompose("supportingText", (Function2) ComposableLambdaKt.composableLambdaInstance(1736394433, true, new SupportingTextContent(this.supportingTextValue, this.supportingTextState, 0))));
        // The supporting text and the indicator both get the clamped maximum width as their second
        // argument, not the reduced width used for the row.
        Placeable placeable4 = intrinsicMeasurable4 == null ? null : z25.measure(intrinsicMeasurable4, ConstraintsFactory.create(0, ConstraintsFactory.constrainWidth(Integer.MAX_VALUE, constraintsValue), 0, 0, 13));
        Measurable intrinsicMeasurable5 = (Measurable)CollectionsKt.firstOrNull(measureScope2.subcompose("Indicator", (Function2) ComposableLambdaKt.composableLambdaInstance(-1541697843, true, new AnimatedPulseLambda(this.indicatorIsError, this.indicatorIsFocused, this.indicatorColors, this.indicatorShape))));
        Placeable placeable5 = intrinsicMeasurable5 == null ? null : z25.measure(intrinsicMeasurable5, ConstraintsFactory.create(0, ConstraintsFactory.constrainWidth(Integer.MAX_VALUE, constraintsValue), 0, 0, 13));
        // The rounded top padding, converted from Dp to px, is the value passed to layout as its
        // height.
        int top = MathKt.roundToInt(MeasureScope2.dpToPx(measureScope2, ((Dp)this.topPaddingState.getValue()).getValue()));
        int labelStart = placeable2 == null ? 0 : placeable2.getWidth();
        // The two Dp values are added before conversion and rounded once. This avoids two separate
        // rounding errors.
        int textFieldStartLabelSpaced = MathKt.roundToInt(MeasureScope2.dpToPx(measureScope2, TextFieldSpacing.iconPadding + TextFieldSpacing.labelOffset));
        float leadingPadding = ((Number)this.animationProgressState.getValue()).floatValue();
        // The animation progress blends from 0 toward the leading icon width. A 48 px icon at
        // progress 0.5 gives 24. indentPadding is blended the same way toward the spaced start.
        int shouldIndent = MathHelpersKt.lerp(0, labelStart, leadingPadding);
        int indentPadding = MathHelpersKt.lerp(0, textFieldStartLabelSpaced, ((Number)this.animationProgressState.getValue()).floatValue());
        // The vertical offsets build on one another. A 56 px row plus a 20 px spaced start gives
        // 76. A 4 px labelSpacing makes it 80, and 6 px for 2 dp plus prefixSpacing makes 86.
        int startNoIcons = (placeable1 == null ? 0 : placeable1.getHeight()) + textFieldStartLabelSpaced;
        int endIconPadding = MathKt.roundToInt(MeasureScope2.dpToPx(measureScope2, TextFieldSpacing.labelSpacing)) + startNoIcons;
        int endTextPadding = MathKt.roundToInt(MeasureScope2.dpToPx(measureScope2, 2.0f + TextFieldSpacing.prefixSpacing)) + endIconPadding;
        int leadingIconWidth = placeable2 == null ? 0 : placeable2.getWidth();
        int trailingIconWidth = placeable3 == null ? 0 : placeable3.getWidth();
        int textFieldWidth = placeable1 == null ? 0 : placeable1.getWidth();
        int labelWidth = placeable == null ? 0 : placeable.getWidth();
        // The first two operands of the max are both the row's width, so the result is max(row,
        // label) plus both icon widths, clamped to the constraints. For example, 300 + 48 + 48 =
        // 396, which becomes 360 under a 360 px maximum.
        int width = ConstraintsFactory.constrainWidth(Math.max(textFieldWidth, Math.max(placeable1 == null ? noWidth : placeable1.getWidth(), labelWidth)) + leadingIconWidth + trailingIconWidth, constraintsValue);
        // The placeables and offsets are captured here and used only when the layout runs its
        // placement lambda.
        return LayoutHelpers.layout(measureScope2, width, top, new ChildPlacementLambda(placeable2, textFieldStartLabelSpaced, placeable3, width, placeable, shouldIndent, indentPadding, placeable1, placeable5, endIconPadding, placeable4, endTextPadding));
    }
}
