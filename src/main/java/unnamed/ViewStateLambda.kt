/*
 * Serves several host-view callbacks through one invoke, chosen by kind. Kind 0 reads the enabled
 * flag, 1 builds the app locale list from the view's configuration, 2 resends the last hover
 * event, and any other kind updates the view.
 */
package unnamed

import android.os.LocaleList
import android.os.SystemClock
import android.view.MotionEvent
import java.util.ArrayList
import java.util.Objects

// Callbacks of the host view, selected by [kind].
class ViewStateLambda(
    val view: ComposeHostView,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Throws if the enabled state holds anything but a Boolean.
                val value = view.enabledState.value as Boolean
                return value
            }
            1 -> {
                val localeList = WrappedLocaleList.wrap(view.configuration.locales)
                // Falls back to the system default when the configuration has no locales.
                val result = when {
                    localeList.isEmpty() ->
                        WrappedLocaleList.wrap(LocaleList.getDefault())
                    else -> localeList
                }.impl
                val size = result.localeList.size()
                val list = ArrayList<AppLocale>(size)
                for (i in 0 until size) {
                    // Keeps the configuration's locale order; requireNonNull throws on a null
                    // entry.
                    list.add(AppLocale(Objects.requireNonNull(result.localeList.get(i))))
                }
                return LocaleList2(list)
            }
            2 -> {
                val event = view.previousMotionEvent
                if (event != null) {
                    val actionMasked = event.actionMasked
                    // Only hover enter and hover move are resent, with the resend time recorded
                    // before the runnable is posted. No previous event, or any other action, does
                    // nothing.
                    if (actionMasked == MotionEvent.ACTION_HOVER_MOVE || actionMasked == MotionEvent.ACTION_HOVER_ENTER) {
                        view.hoverResendTime = SystemClock.uptimeMillis()
                        view.post(view.resendHoverRunnable)
                    }
                }
                return Unit
            }
            else -> {
                ComposeHostView.update(view)
                return null
            }
        }
    }
}
