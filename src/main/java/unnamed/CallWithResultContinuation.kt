/*
 * Suspends on HttpClientConfigurer.executeForResult with zero and null arguments and returns its
 * result.
 */
package unnamed

class CallWithResultContinuation {
    suspend fun run(): Any? {
        return HttpClientConfigurer.executeForResult(0, 0L, null, null)
    }
}
