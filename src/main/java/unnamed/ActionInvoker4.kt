/*
 * Bundles unrelated actions into one zero-argument function: the constructor fixes an integer
 * selector and two untyped operands, and invoke casts the operands to the types that selector
 * expects and runs the matching branch. Branches either return a computed value, such as a
 * Boolean, a lookup result or an opened preferences file, or perform a side effect and return
 * Unit. An operand of the wrong type for the chosen selector fails with ClassCastException only
 * when invoke runs.
 */
package unnamed

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.textclassifier.TextClassification

import unnamed.TextSelectionHolder as SelectionHolder

import com.dordenex.auth.registration.domain.models.RegistrationFieldTypeEnum

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Runs one of several small actions, chosen by [kind], on the two captured values.
 */
class ActionInvoker4(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any selector not listed, including negatives and values above 15, falls to the else
        // branch.
        return when (kind) {
            // True when the flag in second is set or the editor text has at least one character;
            // the flag is checked first, so the text is not read when the flag is true.
            0 -> {
                val state = first as EditableTextState
                (second as ValueState).value as Boolean || state.currentText().text.length > 0
            }
            1 -> TextLookup.find(first as TextSource, second as String)
            // Replaces the slot's content with the given two-argument function; the previous
            // content is not kept.
            2 -> {
                (first as ContentSlot).content = second as Function2<Any?, Any?, Any?>
                Unit
            }
            3 -> PreferenceFiles.open(first as Context, (second as PreferencesStore).name)
            4 -> {
                val store = first as PreferencesStore
                val listener = second as PreferenceListener
                store.preferences().unregisterOnSharedPreferenceChangeListener(listener)
                Unit
            }
            // The library lambdas (kinds 5, 9, 11, 13, 14 and 15) stand in ActionInvoker4Library.kt.
            5, 9, 11, 13, 14, 15 -> throw IllegalArgumentException("ActionInvoker4 kind $kind")
            6 -> {
                val function = first as Function1<Any?, Any?>
                val fieldType: RegistrationFieldTypeEnum = (second as RegistrationFieldUiModel).type
                function.invoke(RegistrationFieldEvent(fieldType))
                Unit
            }
            7 -> {
                val function = first as Function1<Any?, Any?>
                val value = (second as TextOption).value
                function.invoke(TextOptionEvent(value))
                Unit
            }
            8 -> {
                val value = first as SelectionValue?
                val holder = second as SelectionHolder
                // Only a changed selection updates the holder state and releases the attachment
                // through its owner, so passing the current value does nothing; the release is
                // skipped when either the attachment or its owner is null.
                if (value != holder.current) {
                    StateUpdates.update(holder.state, ValueMapper(value, 2))
                    val attachment = holder.attachment
                    if (attachment != null) {
                        val owner = attachment.owner
                        if (owner != null) {
                            owner.release(attachment, null)
                        }
                    }
                }
                Unit
            }
            10 -> {
                val value = first as ItemConsumer
                val state = second as ValueState
                // True only when the consumer's text is empty and the flag is set.
                value.content.text.length == 0 && state.value as Boolean
            }
            12 -> {
                val click = first as ClickState
                val menu = second as MenuNode
                // The popup is hidden only when the click was not already handled and the popup is
                // currently showing.
                if (!click.handled) {
                    val popup = menu.popup
                    if (popup.isShowing) {
                        PopupHelpers.hide(popup.controller)
                    }
                }
                Unit
            }
            else -> {
                // The activation call runs before the callback, so the callback is notified only
                // after setActive(true) has returned.
                val toggleable = first as Toggleable
                val callback = second as Function1<Any?, Any?>
                (toggleable as ToggleableImpl).setActive(true)
                callback.invoke(ActivatedEvent)
                Unit
            }
        }
    }
}
