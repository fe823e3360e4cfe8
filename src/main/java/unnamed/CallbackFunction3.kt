/*
 * Runs one of several callback bodies chosen by caseId, casting the captured object to the
 * receiver that case expects and treating p as that case's argument. Case 1 resets a status holder
 * and replays a stored status, case 2 compares a node's owner, case 5 resets navigation after an
 * error, case 15 attaches a listener to links, and case 16 turns a one-time-password error into
 * screen feedback. Any other caseId throws IllegalArgumentException.
 */
package unnamed

import com.dordenex.auth.api.navigation3.AuthBackStack
import com.dordenex.onexservice.exeptions.BadRequestException
import kotlinx.coroutines.flow.update
import unnamed.R.string as StringRes
import unnamed.StatusHolder as Registrar

class CallbackFunction3(
    private val captured: Any?,
    private val caseId: Int
) : Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? {
        // Each branch casts captured and p to different types, so a caseId paired with the wrong
        // object fails with ClassCastException.
        return when (caseId) {
            1 -> {
                val s = captured as Registrar
                // IdleStatus is written first, so the state ends idle unless pending is a
                // StoredStatus, which then overwrites it.
                s.state.value = IdleStatus
                val c2 = s.pending
                val replay = c2 as? StoredStatus
                if (replay != null) {
                    s.state.value = replay
                }
                Unit
            }
            2 -> {
                val s = captured as Callback3
                val node = p as SimpleHubNode<*>
                // The result is a Boolean: true only when the node's owner equals s.
                node.owner == s
            }
            5 -> {
                val s = captured as NavigationStore
                val e = p as Throwable
                e.printStackTrace()
                s.navigator.resetTo(AuthBackStack)
                Unit
            }
            15 -> {
                val s = captured as LinkListener
                @Suppress("UNCHECKED_CAST")
                val transformResult = p as AnnotatedRange<LinkTarget>
                val constraints = transformResult.item
                // Only links with no listener get s. For example, a UrlLink whose listener is null
                // is copied with s, while a link that already has a listener, or any other item
                // type, is returned unchanged.
                if (constraints is UrlLink && constraints.listener == null) {
                    transformResult.copy(UrlLink(constraints.url, s))
                } else if (constraints is ClickableLink && constraints.listener == null) {
                    transformResult.copy(ClickableLink(constraints.tag, s))
                } else {
                    transformResult
                }
            }
            16 -> {
                val s = captured as OneTimePasswordViewModel
                val throwable = p as Throwable
                // A BadRequestException puts wrong_code_title into errorText and saves it under
                // ONE_TIME_PASSWORD_ERROR. Any other error is shown once through a MessageState
                // effect. In both cases errorHandler receives the throwable afterwards.
                if (throwable is BadRequestException) {
                    val deleteMessage = s.resourceProvider.getString(StringRes.wrong_code_title)
                    s.stateHolder.flow.update { (it as ProfileSpec).copy(errorText = deleteMessage) }
                    s.store.save(deleteMessage, "ONE_TIME_PASSWORD_ERROR")
                } else {
                    val unknownErrorMessage = s.resourceProvider.getString(StringRes.common_error_text)
                    s.sendEffect(MessageState(unknownErrorMessage))
                }
                s.errorHandler.handleError(throwable)
                Unit
            }
            // The library lambdas (cases 0, 3, 4, 6 to 14 and the last) stand in CallbackFunction3Library.kt.
            else -> throw IllegalArgumentException("CallbackFunction3 case $caseId")
        }
    }
}
