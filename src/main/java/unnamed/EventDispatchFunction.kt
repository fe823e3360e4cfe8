/*
 * Adapts one callback by choosing its behavior from endIndex. Each index casts the input to the
 * type it expects, usually wraps it in an event object, and passes the result to endOffset. Index
 * 0 throws, and index 12 reduces text field input to its digits. Any index not listed forwards the
 * input as a Throwable. Most branches return Unit, but index 5 returns whatever endOffset returns.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue as ItemConsumer
import unnamed.ValidState as ReadyFormState

class EventDispatchFunction(
    val endIndex: Int,
    val endOffset: (Any?) -> Any?
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when(endIndex) {
            // Any call made with index 0 fails.
            0 -> throw IllegalArgumentException("EventDispatchFunction endIndex $endIndex")
            1 -> {
                // The cast only checks the input type, because the event sent is always the fixed
                // SettingsUpdateRequested.
                input as SettingsUpdateAction
                endOffset(SettingsUpdateRequested)
                return Unit
            }
            2 -> {
                // Primary and secondary actions map to separate event types that carry the same
                // item model.
                when(val action = input as ItemAction) {
                    is PrimaryItemAction -> {
                        endOffset(PrimaryItemEvent(action.value as ItemModel))
                    }
                    is SecondaryItemAction -> {
                        endOffset(SecondaryItemEvent(action.value as ItemModel))
                    }
                }
                Unit
            }
            3 -> {
                when(val action = input as ItemAction) {
                    is PrimaryItemAction -> {
                        endOffset(PrimaryPeriodEvent(action.value as PeriodKey))
                    }
                    is SecondaryItemAction -> {
                        endOffset(SecondaryPeriodEvent(action.value as PeriodKey))
                    }
                }
                Unit
            }
            4 -> {
                endOffset(TextChange((input as String)))
                Unit
            }
            5 -> {
                endOffset(input as Long)
            }
            6 -> {
                endOffset(TextValueChange((input as String)))
                Unit
            }
            7 -> {
                val state = input as FormState
                when(state) {
                    // The initial state sends nothing, so only the ready state produces an event.
                    InitialFormState -> {}
                    ReadyFormState -> endOffset(FormReadyEvent)
                }
                Unit
            }
            8 -> {
                endOffset(TextInputChange((input as String)))
                Unit
            }
            9 -> {
                endOffset(ToggleChange((input as Boolean)))
                Unit
            }
            10 -> {
                endOffset(TestServerChange((input as Boolean)))
                Unit
            }
            11 -> {
                endOffset(InputTextChange((input as String)))
                Unit
            }
            12 -> {
                val eventRate = input as ItemConsumer
                var output = ""
                val itemInt = eventRate.value
                val str = itemInt.text
                // Collects the digit characters in order and drops everything else. For example,
                // "12 34-5678" gives "12345678".
                for(i in 0..<str.length) {
                    val charVal = str[i]
                    if(Character.isDigit(charVal)) {
                        output += charVal
                    }
                }
                // Keep at most six digits
                if(str.length > 6) {
                    val length = output.length
                    val idx = RangeUtils.clamp(6, 0, if (length > 6) 6 else length)
                    output = output.substring(0, idx)
                }
                endOffset(output)
                Unit
            }
            else -> {
                endOffset(input as Throwable)
                Unit
            }
        }
    }
}
