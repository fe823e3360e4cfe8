/*
 * Suspend helpers that animate a spinner to a long value with the shared SpecProvider spec, and
 * that fail a pending pointer awaiter once a timeout has passed.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlinx.coroutines.delay

suspend fun showSpinnerForLong(spinner: SpinnerViewModel, value: Long) {
    val target = LongValueHolder(value)
    val spec: FloatKeyedSpec = SpecProvider.spec
    spinner.animateTo(target, spec)
}

/**
 * Waits for [timeoutMillis] and then fails the pending pointer awaiter, if any,
 * with a timeout cancellation.
 */
suspend fun cancelPointerAwaiterAfter(timeoutMillis: Long, handler: PointerInputHandler) {
    // The total wait equals timeoutMillis: 100 gives 92 then 8; below 8 the first delay returns at
    // once, so the wait is 8 ms.
    delay(timeoutMillis - 8L)
    delay(8L)
    // If there is no awaiter, nothing happens.
    handler.awaiter?.resumeWith(Result.failure(PointerEventTimeoutCancellationException(timeoutMillis)))
}

suspend fun showHostSpinnerForLong(host: SpinnerHost, value: Long) {
    val spinner = host.spinner
    val target = LongValueHolder(value)
    val spec: FloatKeyedSpec = SpecProvider.spec
    spinner.animateTo(target, spec)
}
