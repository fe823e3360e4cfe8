/*
 * Suspending handler run with an action dialog's result, which it ignores: if the view model's
 * state reports a successful password restore, it tracks an analytics action, and it always sends
 * null to the event sink.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.dordenex.auth.password_restore.domain.model.PasswordRestoreEnum
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey.ActionDialog
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.LostPasswordViewModel as LoginViewModel

@Suppress("ClassName", "UNCHECKED_CAST")
class `LoginViewModel$lostPasswordBreak$1`(
  private val owner: LoginViewModel,
  completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<ActionDialog.Result?, Continuation<Unit>, Any?> {
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
    `LoginViewModel$lostPasswordBreak$1`(owner, completion as Continuation<Any?>)

  /**
   * Builds a fresh instance for the same owner and runs its body right away.
   */
  override operator fun invoke(result: ActionDialog.Result?, continuation: Continuation<Unit>): Any? =
    (create(result, continuation) as `LoginViewModel$lostPasswordBreak$1`).invokeSuspend(Result.success(Unit))

  override fun invokeSuspend(result: Result<Any?>): Any {
    // Rethrows if resumed with a failure.
    result.getOrThrow()

    // The cast throws if the current state is not a LoginScreenState.
    if ((owner.currentState() as LoginScreenState).passwordRestoreState == PasswordRestoreEnum.SUCCESS) {
      owner.analytics.tracker.trackAction("login_lost_pass_break")
    }

    owner.eventSink.invoke(null)
    return Unit
  }
}
