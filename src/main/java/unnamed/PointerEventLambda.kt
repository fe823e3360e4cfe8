package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

// Consumes the first press, reports its position and consumes the matching release.
internal fun pressPositionListener(onPress: (Offset) -> Unit): suspend AwaitPointerEventScope.() -> Unit = {
    val down = awaitFirstDown()
    down.consume()
    onPress(down.position)
    waitForUpOrCancellation(PointerEventPass.Main)?.consume()
}

// Watches a press in the initial pass and reports a completed tap without consuming it.
internal fun tapReleaseListener(onTap: ((TapReleased) -> Unit)?): suspend AwaitPointerEventScope.() -> Unit = {
    awaitFirstDown(pass = PointerEventPass.Initial)
    if (waitForUpOrCancellation(PointerEventPass.Initial) != null && onTap != null) {
        onTap(TapReleased)
    }
}
