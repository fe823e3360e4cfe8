/*
 * A Function1 whose behaviour is chosen by kind; each branch acts on the owning TextFieldNode's
 * controller or current value and returns whether it handled the input. Kind 0 applies autofilled
 * text, kind 1 copies the selected text into a list and kind 2 replaces the text. Any other kind
 * inserts text at the current selection, through the input session when one exists and by editing
 * the string directly otherwise.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class EditorInputAction implements Function1 {
    public final int kind;
    public final TextFieldNode owner;

    /**
     * This overload ignores the tag and always selects kind 3, the insert branch.
     */
    public EditorInputAction(TextFieldNode state, EditorActionTag tag) {
        this.kind = 3;
        this.owner = state;
    }

    @Override
    public final Object invoke(Object value) {
        CharSequence clipText = null;
        int i = this.kind;
        boolean z = true;
        CharSequence charSequence = null;
        TextFieldNode node = this.owner;
        switch (i) {
            case 0:
                AutofillPayload receiverData = (AutofillPayload) value;
                MutableBooleanState mutableBooleanState = node.controller.autofillHighlight;
                Boolean bool = Boolean.TRUE;
                mutableBooleanState.setValue(bool);
                SelectionController selectionController = node.controller;
                selectionController.autofillApplied.setValue(bool);
                SelectionController selectionController2 = node.controller;
                AutofillValue text = receiverData.value;
                // A non-text autofill value leaves charSequence null, so the getClass call below
                // throws a NullPointerException.
                if (text.isText()) {
                    charSequence = text.getTextValue();
                }
                charSequence.getClass();
                TextFieldNode.updateText(
                        selectionController2, (String) charSequence,
                        node.editable
                );
                return bool;
            case 1:
                List clipText2 = (List) value;
                SelectionController selectionController3 = node.controller;
                // When there is no selection, nothing is added and the result is false.
                if (selectionController3.selection() != null) {
                    SelectedText d = node.controller.selection();
                    d.getClass();
                    clipText2.add(d.text);
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 2:
                HintText hintText = (HintText) value;
                TextFieldNode.updateText(
                        node.controller, hintText.text,
                        node.editable
                );
                return Boolean.TRUE;
            default:
                HintText hintText2 = (HintText) value;
                // A non-editable field rejects the insert and returns false.
                if (node.editable) {
                    InputSession session = node.controller.inputSession;
                    if (session != null) {
                        SelectionController selectionController4 = node.controller;
                        ContextRef contextRef = selectionController4.editProcessor;
                        FlowSource source = selectionController4.onValueChange;
                        // The reset and insert commands are applied together, so the session and
                        // onValueChange both receive the same resulting value.
                        List g = Lists.listOf(
                                new EditCommand[]{new ResetCommand(),
                                new InsertCommand(hintText2, 1)}
                        );
                        ItemConsumer itemConsumer = contextRef.applyCommands(g);
                        session.forwardIfCurrent(null, itemConsumer);
                        source.invoke(itemConsumer);
                    } else {
                        ItemConsumer itemConsumer2 = node.currentValue;
                        CharSequence str = itemConsumer2.content.text;
                        long j = itemConsumer2.selection;
                        // The selection is packed with its start in the upper 32 bits and its end
                        // in the lower 32 bits.
                        int i2 = (int) (j >> 32);
                        int i3 = TextRange2.unset;
                        int i4 = i2;
                        int i5 = (int) (j & 4294967295L);
                        // For "hello" with start 1 and end 3, this keeps "h", appends the inserted
                        // text, then "lo"; an end before the start goes to the range error
                        // instead.
                        if (i5 >= i4) {
                            StringBuilder sb = new StringBuilder();
                            sb.append(str, 0, i4);
                            sb.append(hintText2);
                            sb.append(str, i5, str.length());
                            clipText = sb;
                        } else {
                            ExceptionHelper.throwRangeError(") is less than start index (", "End index (", i5, i4);
                        }
                        String string = clipText.toString();
                        int i6 = (int) (node.currentValue.selection >> 32);
                        // The cursor collapses to just after the inserted text: for a
                        // two-character insert at start 1 it lands at 1 + 2 = 3, packed as the
                        // range 3 to 3.
                        int length = hintText2.text.length() + i6;
                        SelectionController selectionController5 = node.controller;
                        selectionController5.onValueChange.invoke(
                                new ItemConsumer(string, RangeUtils.packRange(length, length), 4)
                        );
                    }
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }

    public EditorInputAction(TextFieldNode state, int i) {
        this.kind = i;
        this.owner = state;
    }
}
