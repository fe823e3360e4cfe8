/*
 * Measure policy that first copies the layout direction, density and font scale from the incoming
 * scope into the editor state's shared scope, then runs the stored measure function with the
 * constraints. When measuring outside lookahead while the node has a lookahead root, it runs the
 * function against the lookahead scope instead. On either path it resets the matching index
 * counter first, then hands the counter's final value to the result wrapper. The wrapper is tagged
 * 0 for the lookahead path and 1 for the normal path.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class LayoutMeasurer extends BaseMeasurePolicy {
    public final Function2 measure;
    public final EditorState state;

    public LayoutMeasurer(EditorState editorState, Function2 function2, String exceptionMessage) {
        super(exceptionMessage);
        this.state = editorState;
        this.measure = function2;
    }

    @Override
    public final MeasureLayoutResult measure(LayoutMeasureScope measureScope, List list, long constraints) {
        EditorState editorState = this.state;
        MeasureScopeState scopeState = editorState.scope;
        // The scope values must be set before the function is invoked, because the function
        // measures against this same scope object.
        scopeState.layoutDirection = measureScope.getLayoutDirection();
        scopeState.density = measureScope.getDensity();
        scopeState.fontScale = measureScope.getFontScale();
        boolean lookingAhead = measureScope.isLookingAhead();
        Function2 function2 = this.measure;
        if (!lookingAhead && editorState.node.lookaheadRoot != null) {
            // Resetting to zero lets the measure function count from the start; the value read
            // back after the call is what the wrapper records.
            editorState.lookaheadIndex = 0;
            MeasureLayoutResult result = (MeasureLayoutResult)function2.invoke(editorState.lookaheadScope, new LayoutConstraints(constraints));
            int lookaheadIndex = editorState.lookaheadIndex;
            return new MeasureResultWrapper(result, editorState, lookaheadIndex, result, 0);
        }
        editorState.currentIndex = 0;
        MeasureLayoutResult result = (MeasureLayoutResult)function2.invoke(scopeState, new LayoutConstraints(constraints));
        int currentIndex = editorState.currentIndex;
        return new MeasureResultWrapper(result, editorState, currentIndex, result, 1);
    }
}
