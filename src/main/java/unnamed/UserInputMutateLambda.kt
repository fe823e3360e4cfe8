/*
 * Runs one scroll action on the owner's scrollLogic, chosen by kind. Kind 0 mutates at user-input
 * priority with value, kinds 1 and 2 apply value as velocity with the flag off or on, and any
 * other kind mutates and flings with the argument's packed velocity.
 */
package unnamed

import androidx.compose.foundation.MutatePriority

private class UserInputMutateLambda(
    private val kind: Int,
    private val owner: PaymentViewModel,
    private val value: Long,
) {
    // Kinds 0..2 run in a coroutine scope; the last kind takes the velocity as its argument.
    suspend operator fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> owner.scrollLogic.mutate(
                MutatePriority.UserInput,
                UserInputMutation(value, null),
            )

            1 -> owner.scrollLogic.applyVelocity(value, false)
            2 -> owner.scrollLogic.applyVelocity(value, true)
            else -> return ScrollableSupport.mutateAndFling(
                owner.scrollLogic,
                (argument as PackedVelocity).packedValue,
            )
        }
        return Unit
    }
}
