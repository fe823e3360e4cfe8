/*
 * Applies autofill or hint text to a toolbar view model's text field, with the method index given
 * at construction choosing the branch. In every branch, a false defaultValue makes the callback do
 * nothing and return false.
 */
package unnamed

import kotlinx.coroutines.launch

class AutofillCallback(
    private val defaultValue: Boolean,
    private val thiss: TextToolbarViewModel,
    private val method: Int,
) : (Any?) -> Boolean {

    override fun invoke(p1: Any?): Boolean = when (method) {
        // Method 0 replaces the field text only when the event's value is text. It then marks the
        // model as autofilled and launches a follow-up task.
        0 -> {
            val event = p1 as AutofillEvent
            if (!defaultValue)
                false
            else run {
                val text = event.value.run {
                    if (isText) textValue else null
                }
                if (text != null) thiss.textField.replaceText(text)
                thiss.isAutofilled.setValue(true)
                thiss.workScope().launch(block = ToolbarViewModelTask(thiss, null, 3))
                true
            }
        }

        // Method 1 replaces the whole text with the hint, and any other index inserts it.
        1 -> {
            val text = p1 as HintText
            if (!defaultValue) false
            else run {
                thiss.textField.replaceText(text)
                true
            }
        }

        else -> {
            val text = p1 as HintText
            if (!defaultValue) false
            else run {
                thiss.textField.insertText(text)
                true
            }
        }
    }
}
