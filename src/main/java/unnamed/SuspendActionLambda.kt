/*
 * Runs one of three state actions on a CreateAffiliateLinkViewModel as a two-argument suspend
 * lambda, with caseIndex choosing the branch. create builds a new instance holding the emitted
 * value in capturedValue, and invoke runs that instance once with a Unit result. Cases 0 and 2
 * copy pairs of fields from a ListingChoice into the screen state. Case 1 launches work in the
 * view model's scope with the EmptyString value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import unnamed.CreateAffiliateLinkViewModel as ScreenViewModel2
import unnamed.CoroutineLauncher as CoroutineLaunchers
import unnamed.EmptyString as DialogRequest
import unnamed.ListingChoice as CoroutineScopeHolder
import unnamed.ListingChoice as FilterParams
import unnamed.CreateCompletion as Continuation2

class SuspendActionLambda(
    val viewModel: ScreenViewModel2,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Set only through create, so invokeSuspend expects an instance made by create or invoke and
     * not one from the constructor alone.
     */
    var capturedValue: Any? = null

    /**
     * A new instance per call keeps each emitted value separate from the receiving lambda and from
     * other calls.
     */
    override fun create(value: Any?, completion: Continuation2): SuspendActionLambda =
        SuspendActionLambda(viewModel, completion, caseIndex).also { it.capturedValue = value }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation2)).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                val filter = capturedValue as CoroutineScopeHolder

                // update may rerun this copy under contention, so it stays a pure field copy.
                viewModel.stateHolder.state.update {
                    it.copy(
                        company = filter.company,
                        companyId = filter.companyId
                    )
                }

                return Unit
            }
            1 -> {
                val url = capturedValue as DialogRequest

                // Launches through CoroutineLauncher in the view model's scope, passing a callback
                // and an action that carries the captured value.
                CoroutineLaunchers.launch(
                    ViewModelScopes.scopeOf(viewModel),
                    ScreenViewModelCallback(viewModel, 0),
                    null,
                    null,
                    ScreenViewModelAction(viewModel, url, null, 4),
                    6
                )

                return Unit
            }
            else -> { // 2
                val cachedData = capturedValue as FilterParams

                viewModel.stateHolder.state.update {
                    it.copy(
                        sites = cachedData.sites,
                        sitesId = cachedData.sitesId
                    )
                }

                return Unit
            }
        }
    }
}
