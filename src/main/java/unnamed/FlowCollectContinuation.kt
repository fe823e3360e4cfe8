/*
 * Suspends on ContextHolder2.collectFlow with a null argument and returns what it yields.
 */
package unnamed

class FlowCollectContinuation {
    suspend fun run(): Any? {
        return ContextHolder2.collectFlow(null)
    }
}
