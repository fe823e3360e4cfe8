package com.dordenex.auth

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.dordenex.app.ui.main_activity.MainActivity
import com.dordenex.marketing.composeRoot
import com.dordenex.settings.api.navigation3.UpdateAvailableBottomSheetRoute
import com.dordenex.starter.api.navigation3.StarterRoute
import java.time.Duration
import org.junit.Assert.assertTrue
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.SettingsViewModel
import unnamed.back
import unnamed.getCurrentEntry

/**
 * The program as Android starts it (ApplicationLoader, then MainActivity), past the starter: each
 * route drawn by its renderer with its view model from Koin; the controls on screen (and in a
 * dialog's window) are found by test tag or text and used as a user would.
 */
internal class FromTheStart {
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val navigator get() = activity.getViewModel<SettingsViewModel>().navigator
    val route get() = navigator.state.value.getCurrentEntry()

    init {
        waitFor { route !is StarterRoute }
    }

    /** Runs the main looper (frames, the answers of the server's thread) until condition holds. */
    fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
        assertTrue(texts().toString(), condition())
    }

    /** The stub server offers an update: its sheet comes over the first route, and is closed. */
    fun closeUpdateOffer() {
        waitFor { route is UpdateAvailableBottomSheetRoute }
        navigator.back()
        waitFor { route !is UpdateAvailableBottomSheetRoute }
    }

    private fun roots(): List<ViewRootForTest> {
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView?.let(::find) }
        return listOfNotNull(activity.composeRoot()) + dialogs
    }

    private fun nodes(merged: Boolean = false): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        return roots().onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged) }
    }

    fun texts(): List<String> = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    fun tags(): List<String> = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }

    fun tap(tag: String) = nodes().single { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        .config[SemanticsActions.OnClick].action!!.invoke()

    fun tapText(text: String) = nodes(merged = true).first { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
    }.config[SemanticsActions.OnClick].action!!.invoke()

    /** A finger's tap at the middle of the text drawn on screen (what a tap hits, not a semantics action). */
    fun touchText(text: String) {
        val bounds = nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }.boundsInWindow
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            MotionEvent.obtain(time, time, action, bounds.center.x, bounds.center.y, 0).apply { activity.window.decorView.dispatchTouchEvent(this) }.recycle()
        }
    }

    /** The text in the field tagged tag as drawn (a hidden password's dots). */
    fun fieldText(tag: String): String? = nodes().single { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        .config.getOrNull(SemanticsProperties.EditableText)?.text

    fun type(tag: String, value: String) = nodes().single { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))

    /** Types value into the text field that shows label (its label or placeholder). */
    fun typeInto(label: String, value: String) = nodes(merged = true).single { node ->
        node.config.getOrNull(SemanticsActions.SetText) != null && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
    }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
}
