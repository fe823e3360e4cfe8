/*
 * Runs one of six small boolean-driven state changes as a two-argument suspend lambda, with
 * caseIndex choosing the branch. invoke builds a fresh instance through create and runs
 * invokeSuspend once with a Unit result, so each branch finishes without suspending and returns
 * Unit. The public constructors fix which target type each case expects. The view-model
 * constructor takes any caseIndex and later receives its flag from create.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.update
import androidx.lifecycle.ViewModel as BaseViewModel
import unnamed.StarContinuation as Continuation2

class BooleanActionLambda private constructor(
    val caseIndex: Int,
    val target: Any?,
    val value: Boolean,
    completion: Continuation2?
) : SuspendLambda(2, completion as kotlin.coroutines.Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * value starts false here; for the cases that read the argument, create replaces it with the
     * emitted Boolean.
     */
    constructor(viewModel: BaseViewModel, completion: Continuation2?, caseIndex: Int) :
            this(caseIndex, viewModel, value = false, completion)

    constructor(dashboardViewModel: DashboardViewModel, value: Boolean, completion: Continuation2?) :
            this(2, dashboardViewModel, value, completion)

    constructor(value: Boolean, sessionHolder: SessionHolder, completion: Continuation2?) :
            this(1, sessionHolder, value, completion)

    // Cases 1 and 2 keep their captured flag; the others take the new argument.
    override fun create(value: Any?, completion: Continuation2): BooleanActionLambda = when (caseIndex) {
        1 -> BooleanActionLambda(this.value, target as SessionHolder, completion)
        2 -> BooleanActionLambda(target as DashboardViewModel, this.value, completion)
        else -> BooleanActionLambda(caseIndex, target, value as Boolean, completion)
    }

    /**
     * p2 must be a Continuation2, and the result of invokeSuspend is returned directly.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = create(p1, p2 as Continuation2)
        .invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                val enabled = value as Boolean
                val viewModel = target as BottomNavigationViewModel

                // update retries the copy until its compare-and-set succeeds, so this block can
                // run more than once and must stay free of side effects.
                viewModel.stateHolder.state.update {
                    it.copy(backButtonVisible = enabled)
                }

                return Unit
            }
            1 -> {
                // Only a false flag acts, resetting indexState to -1; true leaves it unchanged.
                if (!value)
                    (target as SessionHolder).indexState.setValue(-1)

                return Unit
            }
            2 -> {
                val dashboardViewModel = target as DashboardViewModel
                val enabled = value as Boolean

                // Both loads receive the same captured flag, period first and then currency.
                dashboardViewModel.launchPeriodLoad(enabled)
                dashboardViewModel.launchCurrencyLoad(enabled)

                return Unit
            }
            3 -> {
                val enabled = value as Boolean
                val viewModel = target as LoginViewModel

                viewModel.stateHolder.state.update {
                    it.copy(lockAccountTerms = enabled)
                }

                return Unit
            }
            4 -> {
                val enabled = value as Boolean
                val viewModel = target as SettingsViewModel

                viewModel.stateHolder.state.update {
                    // The flag is stored inverted: an argument of true sets clipboardAutoCopy to
                    // false.
                    it.copy(clipboardAutoCopy = !enabled)
                }

                return Unit
            }
            else -> {
                val enabled = value as Boolean
                val viewModel = target as SettingsResetViewModel

                viewModel.stateHolder.state.update {
                    it.copy(notificationChecked = enabled)
                }

                return Unit
            }
        }
    }
}
