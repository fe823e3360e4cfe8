package unnamed

import android.content.SharedPreferences
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dordenex.auth.registration.domain.models.RegistrationFieldTypeEnum

// Gaps of ActionInvoker4's app cases (its library cases stand in the left-out
// ActionInvoker4Library.kt). Nothing in the build constructs ActionInvoker4 but SecurePreferences'
// kind 3, whose lazy file lookup is a written lambda there.

// ---- Kinds 0 and 10: a flag and a text field's text (a guess: a label/placeholder test).

typealias ValueState = State<*>

typealias EditableTextState = TextFieldState

/** The field's current text (a guess: TextFieldState's own text). */
fun TextFieldState.currentText(): TextFieldState = this

interface ItemConsumer {
    val content: TextFieldState
}

// ---- Kind 1: a lookup of a text by key (a guess: nothing in the build constructs it).

interface TextSource {
    fun find(key: String): Any?
}

object TextLookup {
    @JvmStatic
    fun find(source: TextSource, key: String): Any? = source.find(key)
}

// ---- Kind 2: a slot taking composable content (a guess).

interface ContentSlot {
    var content: Function2<Any?, Any?, Any?>
}

// ---- Kinds 3 and 4: SecurePreferences (the first commit's SecurePreferences constructs kind 3
// with itself).

typealias PreferencesStore = SecurePreferences

typealias PreferenceListener = SharedPreferences.OnSharedPreferenceChangeListener

val SecurePreferences.name: String get() = prefsName

fun SecurePreferences.preferences(): SharedPreferences = getPrefs()

// ---- Kind 6: a registration field's click (a guess: FieldClickEvent, as the built field clicks
// send it; SetFieldTypeEvent also carries a field's type).

typealias RegistrationFieldUiModel = RegistrationFieldUi

val RegistrationFieldUi.type: RegistrationFieldTypeEnum get() = fieldType

typealias RegistrationFieldEvent = FieldClickEvent

// ---- Kind 7: a text option's choice (a guess).

class TextOption(val value: String)

data class TextOptionEvent(val value: String)

// ---- Kind 8: a changed selection stored and its attachment released (a guess).

interface SelectionValue

interface AttachmentOwner {
    fun release(attachment: Attachment, cause: Throwable?)
}

interface Attachment {
    val owner: AttachmentOwner?
}

interface TextSelectionHolder {
    val current: SelectionValue?
    val state: MutableState<Any?>
    val attachment: Attachment?
}

/** Maps a state's value; kind 2 puts [value] in (a guess). */
class ValueMapper(val value: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(previous: Any?): Any? = value
}

object StateUpdates {
    @JvmStatic
    fun update(state: MutableState<Any?>, mapper: (Any?) -> Any?) {
        state.value = mapper(state.value)
    }
}

// ---- Kind 12: a menu's popup hidden unless the click was handled (a guess).

interface ClickState {
    val handled: Boolean
}

interface PopupController {
    fun hide()
}

interface MenuPopup {
    val isShowing: Boolean
    val controller: PopupController
}

interface MenuNode {
    val popup: MenuPopup
}

object PopupHelpers {
    @JvmStatic
    fun hide(controller: PopupController) = controller.hide()
}

// ---- Other kinds: a toggleable activated, then the callback told (a guess).

interface Toggleable

interface ToggleableImpl : Toggleable {
    fun setActive(active: Boolean)
}

object ActivatedEvent
