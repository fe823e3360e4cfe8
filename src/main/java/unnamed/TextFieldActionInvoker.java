/*
 * Bundles several text-field selection callbacks into one Function0. Each instance holds a
 * TextFieldSelectionController and an action id, and invoke switches on the id to read a value
 * from that controller or to run an action on it. Ids 0 to 5 and 7 return derived values, ids 6
 * and 8 cancel or edit, and any other id runs the controller's optional custom action. Every
 * action branch returns Unit.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;
import androidx.compose.foundation.text.input.internal.undo.TextFieldEditUndoBehavior;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextFieldActionInvoker implements Function0 {
    public final int actionId;
    public final TextFieldSelectionController state;

    public TextFieldActionInvoker(TextFieldSelectionController state, int actionId) {
        this.actionId = actionId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int actionId = this.actionId;
        TextFieldSelectionController state = this.state;
        switch (actionId) {
            case 0:
                // Ids 0 and 1 differ only in the first flag passed to getHandleState.
                return state.getHandleState(true, false);
            case 1:
                return state.getHandleState(false, false);
            case 2:
                // Only the visible flag of the cursor handle state is returned, boxed as a
                // Boolean.
                return state.getCursorHandleState(false).visible;
            case 3: {
                // Area of the cursor or selection, clipped to the visible text layout; null when the toolbar should not show
                MutableValueState toolbarState = state.textToolbarState;
                TransformedFieldState fieldState = state.fieldState;
                boolean isCollapsed = TextRange2.isCollapsed(fieldState.getVisualText().selection);
                // The rectangle is built only when the toolbar state matches the selection's shape
                // (Cursor for a collapsed range, Selection otherwise), no handle is being dragged,
                // and the field has focus.
                if ((isCollapsed && (TextToolbarState) toolbarState.getValue() == TextToolbarState.Cursor
                        || !isCollapsed && (TextToolbarState) toolbarState.getValue() == TextToolbarState.Selection)
                        && state.getDraggingHandle() == null
                        && (Boolean) state.focusedState.getValue()) {
                    LayoutCoords coordinates = state.getTextLayoutCoordinates();
                    if (coordinates != null) {
                        BoundsRect bounds = LayoutBounds.localBounds(coordinates);
                        // The visible area is the layout's local bounds, moved into root
                        // coordinates with its size unchanged.
                        BoundsRect visibleBounds = BaseItem.rectOf(coordinates.localToRoot(bounds.getTopLeft()), bounds.getSize());
                        LayoutCoords layoutCoordinates = state.getTextLayoutCoordinates();
                        if (layoutCoordinates != null) {
                            long selection = fieldState.getVisualText().selection;
                            BoundsRect contentRect;
                            // A collapsed selection uses the cursor rectangle, shifted into root
                            // coordinates.
                            if (TextRange2.isCollapsed(selection)) {
                                BoundsRect cursorRect = state.getCursorRect();
                                contentRect = BaseItem.rectOf(layoutCoordinates.localToRoot(cursorRect.getTopLeft()), cursorRect.getSize());
                            } else {
                                // Handle positions are packed longs, with x in the high 32 bits
                                // and y in the low 32 bits, each holding raw float bits.
                                long startHandle = layoutCoordinates.localToRoot(state.getHandlePosition(true));
                                long endHandle = layoutCoordinates.localToRoot(state.getHandlePosition(false));
                                TextLayoutSnapshot layout = state.textLayoutState.getLayoutResult();
                                if (layout == null) {
                                    // Without a layout result the content is the zero rectangle,
                                    // which still goes through the overlap test below.
                                    contentRect = BoundsRect.ZERO;
                                } else {
                                    // The selection packs its start index in the high 32 bits and
                                    // its end index in the low 32 bits. The cursor top at each end
                                    // is mapped to root by packing that y with an x of 0 and
                                    // keeping only the y that comes back.
                                    float startTop = layout.getCursorRect((int) (selection >> 32)).top;
                                    long zeroBits = Float.floatToRawIntBits(0.0F);
                                    float startY = Float.intBitsToFloat((int) (layoutCoordinates.localToRoot(Float.floatToRawIntBits(startTop)
                                            & 0xffffffffL | zeroBits << 32) & 0xffffffffL));
                                    float endTop = layout.getCursorRect((int) (selection & 0xffffffffL)).top;
                                    float endY = Float.intBitsToFloat((int) (layoutCoordinates.localToRoot((long) Float.floatToRawIntBits(0.0F)
                                            << 32 | Float.floatToRawIntBits(endTop) & 0xffffffffL) & 0xffffffffL));
                                    int startXBits = (int) (startHandle >> 32);
                                    float startX = Float.intBitsToFloat(startXBits);
                                    int endXBits = (int) (endHandle >> 32);
                                    float left = Math.min(startX, Float.intBitsToFloat(endXBits));
                                    float right = Math.max(Float.intBitsToFloat(startXBits), Float.intBitsToFloat(endXBits));
                                    // Horizontally the box spans the two handles; vertically it
                                    // runs from the smaller mapped cursor top to the larger handle
                                    // y. Example: handle x 40 and 10, tops 100 and 120, and handle
                                    // y 130 and 150 give (10, 100, 40, 150).
                                    float top = Math.min(startY, endY);
                                    float bottom = Math.max(Float.intBitsToFloat((int) (startHandle & 0xffffffffL)),
                                            Float.intBitsToFloat((int) (endHandle & 0xffffffffL)));
                                    contentRect = new BoundsRect(left, top, right, bottom);
                                }
                            }
                            // When contentRect.overlaps returns false, control falls through to
                            // the null result.
                            if (contentRect.overlaps(visibleBounds)) {
                                return contentRect.intersect(visibleBounds);
                            }
                        } else {
                            ErrorReporter.report("textLayoutCoordinates should not be null.");
                            ThrowHelper.throwUnreachable();
                        }
                    }
                }
                return null;
            }
            case 4:
                return (BoundsRect) state.cursorRectState.getValue();
            case 5:
                return state.fieldState.getVisualText();
            case 6:
                state.cancelInteraction();
                return Unit.INSTANCE;
            case 7:
                // Returns the negation of the Boolean held in passwordState.
                return !(Boolean) state.passwordState.getValue();
            case 8: {
                // Selects the whole text and commits it. The buffer's change list is cleared
                // first, then the range from 0 to the text length is selected (0 to 5 for
                // "hello"). The change goes through the input filter with MergeIfPossible undo
                // behaviour, and editing is then finished.
                TransformedFieldState transformedState = state.fieldState;
                EditableTextState textState = transformedState.textState;
                InputFilter inputFilter = transformedState.inputFilter;
                TextFieldEditUndoBehavior textFieldEditUndoBehavior = TextFieldEditUndoBehavior.MergeIfPossible;
                textState.buffer.getChanges().clear();
                EditBuffer buffer = textState.buffer;
                CoreUtils.selectRange(buffer, 0, buffer.text.length());
                EditableTextState.commitChanges(textState, inputFilter, true, textFieldEditUndoBehavior);
                textState.finishEditing(true);
                return Unit.INSTANCE;
            }
            default:
                // Any other id, including negative ones, runs customAction when it is set and
                // returns Unit either way.
                Function0 customAction = state.customAction;
                if (customAction != null) {
                    customAction.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
