package unnamed

class PollUntilReadyLambda(
    val owner: PointerSample
) {

    suspend fun invoke(
        scope: CoroutineScopeWrapper
    ): PointerSample {
        scope.configuration()
        // Waits for an event at least 40 ms after the original one
        val expires = owner.timestamp + 40

        var res: PointerSample?
        do {
            // Earlier events are discarded. A null poll result throws instead of ending the loop.
            res = FlowRunner.pollOnce(scope, null, 3) as PointerSample
        } while (res!!.timestamp < expires)
        return res!!
    }
}
