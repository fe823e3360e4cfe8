/*
 * Calls dispatchAll on the receiver with null as its only argument.
 */
package unnamed

suspend fun SuspendCallbackList.suspendContinuation11() {
    dispatchAll(null)
}
