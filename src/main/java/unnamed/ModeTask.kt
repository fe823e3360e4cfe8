/*
 * Implements a no-argument function whose three arguments mean different things for each mode. The
 * modes are grouped by job. One repeats a callback for a size gap, and one checks storage
 * permission and builds an Info. Others throttle a callback by elapsed time, give haptic or
 * vibration-and-toast feedback around a callback, or build a StyledResult. Any mode not matched
 * explicitly picks one of two text styles from a boolean State.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.media.AudioManager
import android.os.SystemClock
import android.os.VibrationEffect
import android.os.Vibrator
import android.widget.Toast

import androidx.compose.ui.state.ToggleableState
import androidx.core.content.PermissionChecker




import org.melvorix.uikit.utils.debounce.Interval

import androidx.compose.runtime.State as ValueHolder
import androidx.compose.ui.hapticfeedback.HapticFeedback as DefaultToggleHandler
import androidx.compose.ui.hapticfeedback.HapticFeedback as ToggleHandler
import androidx.compose.ui.text.TextStyle as Chooser
import unnamed.DeviceFeedbackServices as ThreadLocalValue

class ModeTask(val arg1: Any?, val mode: Int, val arg2: Any?, val arg3: Any?) :
    Function0<Any?> {

    /**
     * Builds a mode-7 task: throttleState goes into arg2 and callback into arg3, matching the
     * casts that mode 7 makes.
     */
    constructor(interval: Interval, callback: Function0<*>, throttleState: ThrottleState) :
        this(interval, 7, throttleState, callback)

    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val generator = arg1 as List<*>
                val frameData = arg2 as MyItemCollection
                val callback = arg3 as Function0<Unit>
                // A list of 5 against 3 items gives 2 calls. If the list is shorter, the count is
                // negative and repeat runs zero times.
                val resultCount = generator.size - frameData.items().size
                repeat(resultCount) {
                    callback.invoke()
                }
                return Unit
            }

            2 -> {
                val callback = arg1 as (Info) -> Unit
                val it = arg2 as Context
                val info = arg3 as Download
                // Only WRITE_EXTERNAL_STORAGE is checked. The result goes into the Info together
                // with the download's name, url and id.
                val isPermissionGranted =
                    PasswordRestoreStateMapper.checkPermission(it, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PermissionChecker.PERMISSION_GRANTED
                callback(
                    Info(
                        info.name,
                        info.url,
                        isPermissionGranted,
                        info.id,
                        false
                    )
                )
                return Unit
            }

            7 -> {
                val interval = arg1 as Interval
                val callback = arg3 as Function0<Unit>
                val throttleState = arg2 as ThrottleState
                // uptimeMillis stops during deep sleep, so time spent asleep does not count toward
                // the interval.
                val uptimeMillis = SystemClock.uptimeMillis()

                // The test is strictly greater than. With delay 500 and lastTime 1000, a call at
                // 1500 is dropped and one at 1501 runs. lastTime changes only when the callback
                // runs, so dropped calls do not extend the wait.
                if (uptimeMillis - throttleState.lastTime() > interval.delay) {
                    throttleState.setLastTime(uptimeMillis)
                    callback.invoke()
                }
                return Unit
            }

            8 -> {
                val handler = arg1 as ToggleHandler
                val model = arg2 as ToggleModel
                val callback = arg3 as Function0<Unit>

                (handler as DefaultToggleHandler).perform(if (model.state == ToggleableState.On) 22 else 21)
                callback()
                return Unit
            }

            11 -> {
                val callback = arg1 as (EmptyHolder) -> Unit
                val context = arg2 as Context
                val message = arg3 as String

                // The callback runs before any feedback, whatever the device state.
                callback(EmptyHolder.INSTANCE)
                val services = ThreadLocalValue(context)
                // A null AudioManager gives a null ringer mode, which skips vibration. Silent mode
                // skips it too. The toast still shows in every case.
                val audioManager = (services.audioManager as LazyService<*>).value as AudioManager?
                val ringerMode = audioManager?.ringerMode
                if (ringerMode == AudioManager.RINGER_MODE_VIBRATE || ringerMode == AudioManager.RINGER_MODE_NORMAL) {
                    val vibrator = (services.vibrator as LazyService<*>).value as Vibrator?
                    vibrator?.let {
                        it.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
                    }
                }
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                return Unit
            }

            13 -> {
                // The first and third StyledResult fields both come from arg1's style provider,
                // which is called once for each field.
                val arg3 = arg3 as SizeHolder
                val arg2 = arg2 as TypeHolder
                val arg1 = arg1 as StyleHolder

                return StyledResult(
                    arg1.provider.style(),
                    arg2.provider.type(),
                    arg1.provider.style(),
                    arg3.provider.size()
                )
            }

            // The library lambdas (modes 1, 3, 4, 5, 6, 9, 10, 12 and 14) stand in ModeTaskLibrary.kt.
            1, 3, 4, 5, 6, 9, 10, 12, 14 -> throw IllegalArgumentException("ModeTask mode $mode")

            else -> {
                // Returns arg1 when the State holds true and arg2 otherwise. A value that is not a
                // Boolean throws ClassCastException.
                return if (!((arg3 as ValueHolder<*>).value as Boolean)) {
                    (arg2 as Chooser)
                } else {
                    arg1 as Chooser
                }
            }
        }
    }
}
