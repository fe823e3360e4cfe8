package unnamed

import androidx.compose.foundation.text.HandleState
import kotlinx.coroutines.CoroutineScope

/**
 * The library coroutine body R8 gathered with the app's suspend blocks as SettingsEffectLambda,
 * moved out of it as it stood (compose foundation 1.10.0's TextFieldSelectionManager$copy$1,
 * checked with javap; see its line in excluded-sources.txt). The library constructs it.
 */
class SettingsEffectLambdaLibrary(
    val target: Any?,
    val flag: Boolean,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            else -> {
                val manager = target as CountryPickerParams
                var selectedText: StyledText? = null
                // A collapsed selection yields no text, so nothing reaches the clipboard. When
                // flag is set, the cursor moves to the selection end with the text unchanged. The
                // copied text is captured before that collapse.
                if (!TextRange2.isCollapsed(manager.currentValue().selection)) {
                    selectedText = SelectionUtils.selectedText(manager.currentValue())
                    if (flag) {
                        val insertIndex: Int = TextRange2.getEnd(manager.currentValue().selection)
                        val newValue = CountryPickerParams.createValue(
                            manager.currentValue().text,
                            TextRangeFactory.create(insertIndex, insertIndex)
                        )
                        manager.onValueChange.invoke(newValue)
                        manager.setHandleState(HandleState.None)
                    }
                }
                if (selectedText == null) {
                    return
                }
                val componentManager: ComponentManager? = manager.componentManager
                // Without a component manager the selected text is not copied.
                if (componentManager != null) {
                    (componentManager as ClipboardAdapter).setClipEntry(CommonUtils.toClipEntry(selectedText))
                }
            }
        }
    }
}
