package unnamed

import com.dordenex.auth.pin_code.impl.presentation.biometry.biometry_prompt_manager.BiometryReason
import kotlin.time.TimeSource

// What MultiRoleAdapter's app kinds name and nothing declares (its library kinds stand in the
// left-out MultiRoleAdapterLibrary.kt).

/** Where the biometric prompt's answer goes: its result, or the exception it failed with. */
interface BiometryListener {
    fun onResult(result: BiometryResult)

    fun onError(e: Exception)
}

/** The closing reason of the prompt's answer. */
fun BiometryResult.reason(): BiometryReason = reason

/** The prompt's closing reason, handed on alone to the listener (a guess: the event carries only the reason). */
data class ReasonEvent(val reason: BiometryReason)

/** The prompt failed with an exception (a guess: an event with no data). */
object ErrorEvent {
    val INSTANCE: ErrorEvent get() = this
}

/** A pager's scroll, selection and scroll-state callbacks (a guess: the three MultiRoleAdapter leaves empty). */
interface PageListener {
    fun onScrolled(arg0: Int, arg1: Float)

    fun onSelected(arg: Int)

    fun onStateChanged(arg: Int)
}

/** ClockSource is kotlin's TimeSource (MonotonicTimeSource.java, left out, copies its Monotonic); DEFAULT the monotonic one. */
typealias ClockSource = TimeSource

val TimeSource.Companion.DEFAULT: TimeSource get() = TimeSource.Monotonic

/** Kind 19's state (a guess: it keeps the time source its timeouts are measured by). */
class TimeoutTracker(val source: TimeSource)
