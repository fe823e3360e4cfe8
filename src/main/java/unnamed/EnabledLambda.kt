/*
 * Enables the receiver only if the flag is false and block then returns true.
 */
package unnamed

class EnabledLambda(val enabled: Boolean, val block: (() -> Boolean)) : (EnabledTarget) -> Unit {

    override fun invoke(receiver: EnabledTarget) {
        val enabled = !this.enabled && block()
        receiver.setEnabled(enabled)
    }
}
