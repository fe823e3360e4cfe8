@file:JvmName("TextFields")

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/* The kit's outlined text field, as ComposeUtils3.java calls it. */

/**
 * The field with its placeholder, keyboard and keyboard actions; the callers leave the other
 * arguments at their defaults (their masks mark all but these and the value).
 */
@Composable
fun outlinedField(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    maxLength: Int = 0,
    readOnly: Boolean = false,
    isError: Boolean = false,
    secret: Boolean = false,
    placeholder: String,
    clearable: Boolean = false,
    label: String? = null,
    error: String? = null,
    counter: Boolean = false,
    leading: Any? = null,
    trailing: Any? = null,
    keyboardSettings: KeyboardSettings?,
    keyboardHandlers: KeyboardHandlers?,
    visualTransformation: Any? = null,
    interactionSource: Any? = null,
    shape: Any? = null,
    colors: Any? = null,
) {
    OutlinedTextField(
        value,
        onValueChange,
        modifier.fillMaxWidth(),
        readOnly = readOnly,
        label = label?.let { { Text(it) } },
        placeholder = { Text(placeholder) },
        isError = isError,
        keyboardOptions = keyboardSettings?.options ?: KeyboardOptions.Default,
        keyboardActions = keyboardHandlers?.actions ?: KeyboardActions.Default,
        singleLine = true,
    )
}
