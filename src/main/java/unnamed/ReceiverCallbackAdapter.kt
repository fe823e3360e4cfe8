/*
 * Two-argument function reference whose behaviour is chosen by index, with the bound receiver cast
 * differently in each case. Index 0 passes the Composer and the Int from the arguments to the
 * content of a ComposableLambda3. Every other index unwraps a PaymentIdValue and launches a
 * UserInputMutateLambda on the PaymentViewModel's scope. For index 1 the lambda's last constructor
 * argument is 2; for any other index it is 1.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.AdaptedFunctionReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReceiverCallbackAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val index: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        // Indexes other than 0 and 1 fall through to else and act like the launch with 1, so an
        // unknown index never fails here.
        when (index) {
            0 -> {
                val composer = obj as Composer
                (this.receiver as ComposableLambda3).content(composer, (obj2 as Number).toInt())
                return Unit
            }
            1 -> {
                val paymentId = (obj as PaymentIdValue).value
                val paymentViewModel = this.receiver as PaymentViewModel
                // launch returns at once and the lambda runs later on this scope. invoke therefore
                // returns Unit before that work finishes.
                val scope = paymentViewModel.coroutineProvider.scope()
                val userInputMutateLambda = UserInputMutateLambda(paymentViewModel, paymentId, null, 2)
                scope.launch(block = userInputMutateLambda as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            else -> {
                val paymentId = (obj as PaymentIdValue).value
                val paymentViewModel = this.receiver as PaymentViewModel
                val scope = paymentViewModel.coroutineProvider.scope()
                val userInputMutateLambda = UserInputMutateLambda(paymentViewModel, paymentId, null, 1)
                scope.launch(block = userInputMutateLambda as suspend CoroutineScope.() -> Unit)
                return Unit
            }
        }
    }
}
