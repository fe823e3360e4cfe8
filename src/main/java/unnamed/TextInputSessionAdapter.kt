/*
 * Bridges a text field's editing state to the Android input method for one View. Start, stop, show
 * and hide calls never touch the IME directly: they queue commands and post at most one runnable
 * while one is pending. updateTextFieldValue pushes each new value to every live session and
 * reports selection and composition changes to the InputMethodManager, restarting input when the
 * text or composition change under it. updateState stores layout data in a tracker under its lock
 * and sends an update only when monitoring or an immediate request is set. Open sessions are held
 * by weak reference, so entries whose connection was collected are skipped.
 */
package unnamed

import android.graphics.Rect
import android.view.Choreographer
import android.view.View
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.InputMethodManager
import java.lang.ref.WeakReference
import java.util.ArrayList
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.functions.Function1

class TextInputSessionAdapter(
    val view: View,
    nodeState: NodeState
) : JobHolder2 {
    /**
     * Holds the view in first, a lazily created value that is cast to InputMethodManager in
     * second, and a DecorViewHelper in third; every IME call below reads these slots.
     */
    val inputConnectionHolder = AuthenticatorCheck().also {
        it.first = view
        it.second = LazyFactory.create(LazyThreadSafetyMode.NONE, LazyInitializer(it, 8))
        it.third = DecorViewHelper(view)
    }
    /**
     * Requests are posted through this wrapper around the Choreographer of the thread that
     * constructs the adapter.
     */
    val choreographerWrapper = ChoreographerExecutor(Choreographer.getInstance())
    var isStarted = false
    /**
     * These callbacks are replaced by the caller's in startInputSession and by the stopped
     * placeholders in stopInput.
     */
    var onEditCommand: Function1<*, *> = InputCallbacks.InitialEditCommand
    var onImeAction: Function1<*, *> = InputCallbacks.InitialImeAction
    var textFieldValue: ItemConsumer = ItemConsumer(
        text = "",
        selection = TextRange2.Zero
    )
    var imeOptions: ImeOptions = ImeOptions.Default
    /**
     * A listed connection can still be collected, so every loop checks get() for null.
     */
    val sessions = ArrayList<WeakReference<InputSessionConnection>>()
    var cursorRect: Rect? = null
    val inputMethodManagerLazy: LazyValue = LazyFactory.create(LazyThreadSafetyMode.NONE, LazyInitializer(this, 20))
    val inputConnectionState = InputStateTracker(nodeState, inputConnectionHolder)
    /**
     * Pending commands start with room for 16, and sendRequest appends to them in call order.
     */
    val requests: ItemList<TextInputCommand> = ItemList<TextInputCommand>(arrayOfNulls(16), 0)
    /**
     * This field is set when a runnable is posted, and while it is non-null further requests are
     * only queued.
     */
    var pendingRunnable: TaskRunnable? = null

    override fun startInput() {
        sendRequest(TextInputCommand.StartInput)
    }

    override fun startInputSession(
        value: ItemConsumer,
        options: ImeOptions,
        editCommand: ReportSubscriber,
        imeAction: FlowSource
    ) {
        // Value, options and callbacks are stored before StartInput is queued, so they are already
        // in place whenever the queued command is processed.
        isStarted = true
        textFieldValue = value
        imeOptions = options
        onEditCommand = editCommand
        onImeAction = imeAction
        sendRequest(TextInputCommand.StartInput)
    }

    override fun stopInput() {
        isStarted = false
        // Swapping in the stopped placeholders drops the references to the caller's callbacks and
        // cursor rectangle once input stops.
        onEditCommand = InputCallbacks.StoppedEditCommand
        onImeAction = InputCallbacks.StoppedImeAction
        cursorRect = null
        sendRequest(TextInputCommand.StopInput)
    }

    override fun updateTextFieldValue(
        oldValue: ItemConsumer?,
        newValue: ItemConsumer
    ) {
        // This is compared against the previous stored value before it is overwritten; for
        // example, a selection moving from (2,2) to (3,3) with the same composition gives true.
        val selectionMayChanged = !TextRange2.rangeEquals(textFieldValue.selection, newValue.selection) ||
                textFieldValue.composition != newValue.composition
        textFieldValue = newValue
        // Every live session receives the new value first, whichever branch follows.
        for (i in sessions.indices) {
            sessions[i].get()?.value = newValue
        }
        val state = inputConnectionState
        // The cached layout is cleared under the tracker's lock because it belonged to the old
        // value, and updateState refills it.
        synchronized(state.lock) {
            state.value = null
            state.layoutData = null
            state.textLayout = null
            state.transform = TransformDefaults.Default
            state.innerBounds = null
            state.decorationBounds = null
        }
        // When the value is unchanged, only a selection or composition change is reported, with -1
        // as start and end when there is no composition.
        if (oldValue == newValue) {
            if (selectionMayChanged) {
                val selectionStart = TextRange2.start(newValue.selection)
                val selectionEnd = TextRange2.end(newValue.selection)
                val composition = textFieldValue.composition
                val compositionStart = if (composition != null) TextRange2.start(composition.packedValue) else -1
                val compositionEnd = if (composition != null) TextRange2.end(composition.packedValue) else -1
                ((inputConnectionHolder.second as LazyValue).value as InputMethodManager).updateSelection(
                    inputConnectionHolder.first as View,
                    selectionStart,
                    selectionEnd,
                    compositionStart,
                    compositionEnd
                )
            }
            return
        }

        // A text change, or a composition change with an equal selection, is handled by restarting
        // input rather than by incremental updates.
        if (oldValue != null &&
            (oldValue.content.text != newValue.content.text || (TextRange2.rangeEquals(
                oldValue.selection,
                newValue.selection
            ) && oldValue.composition != newValue.composition))
        ) {
            notifyInputConnectionBroke()
            return
        }

        // Otherwise, including when oldValue is null, each active session gets the value,
        // extracted text if it monitors it, and the new selection and composition offsets.
        for (i in sessions.indices) {
            val session = sessions[i].get()
            if (session != null) {
                val value = textFieldValue
                if (session.active) {
                    session.value = value
                    if (session.extractedTextMonitoring) {
                        val token = session.extractedTextToken
                        val text: ExtractedText = TextValueConverters.toExtractedText(value)
                        ((inputConnectionHolder.second as LazyValue).value as InputMethodManager)
                            .updateExtractedText(inputConnectionHolder.first as View, token, text)
                    }
                    val composition = value.composition
                    val selection = value.selection
                    val compositionStart = if (composition != null) TextRange2.start(composition.packedValue) else -1
                    val compositionEnd = if (composition != null) TextRange2.end(composition.packedValue) else -1
                    val selectionStart = TextRange2.start(selection)
                    val selectionEnd = TextRange2.end(selection)
                    ((inputConnectionHolder.second as LazyValue).value as InputMethodManager).updateSelection(
                        inputConnectionHolder.first as View,
                        selectionStart,
                        selectionEnd,
                        compositionStart,
                        compositionEnd
                    )
                }
            }
        }
    }

    override fun updateState(
        value: ItemConsumer,
        layoutData: InputLayoutData,
        textLayout: TextLayoutData,
        transform: TransformCallback,
        innerBounds: BoundsRect,
        decorationBounds: BoundsRect
    ) {
        val state = inputConnectionState
        synchronized(state.lock) {
            state.value = value
            state.layoutData = layoutData
            state.textLayout = textLayout
            state.transform = transform
            state.innerBounds = innerBounds
            state.decorationBounds = decorationBounds
            // Values are always stored, but an update is sent only while monitoring is on or an
            // immediate one was requested, and it is sent inside the lock so it sees the full new
            // set.
            if (state.monitorEnabled || state.immediateRequested) {
                state.sendUpdate()
            }
        }
    }

    override fun hideKeyboard() {
        sendRequest(TextInputCommand.HideKeyboard)
    }

    override fun showSoftKeyboard() {
        sendRequest(TextInputCommand.ShowKeyboard)
    }

    override fun updateCursorRect(bounds: BoundsRect) {
        // Bounds are rounded to whole pixels, and the stored rectangle is kept even when sessions
        // exist.
        cursorRect = Rect(
            MathHelpers.roundToInt(bounds.left),
            MathHelpers.roundToInt(bounds.top),
            MathHelpers.roundToInt(bounds.right),
            MathHelpers.roundToInt(bounds.bottom)
        )
        if (sessions.isEmpty()) {
            // With no open session the view itself is asked to bring the cursor into view, and it
            // is given a copy so the stored cursorRect is untouched by the call.
            cursorRect?.let { Rect(it).let { rect -> view.requestRectangleOnScreen(rect) } }
        }
    }

    /**
     * Only the first request after scheduling posts a runnable, so a burst such as StopInput
     * followed by StartInput is queued together for one posted run.
     */
    fun sendRequest(command: TextInputCommand) {
        requests.add(command)
        if (pendingRunnable == null) {
            val runnable = TaskRunnable(this, 24)
            choreographerWrapper.execute(runnable)
            pendingRunnable = runnable
        }
    }

    /**
     * Restarting input makes the IME drop its current state and reconnect to the view.
     */
    private fun notifyInputConnectionBroke() {
        ((inputConnectionHolder.second as LazyValue).value as InputMethodManager)
            .restartInput(inputConnectionHolder.first as View)
    }
}
