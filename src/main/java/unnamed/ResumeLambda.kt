package unnamed

import kotlinx.coroutines.CoroutineScope

// Runs one of several suspend actions on the params and the sink, chosen by `variant`.
class ResumeLambda(
    val params: PromoParams,
    val param: ReportSink,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Swaps the argument order and always selects variant 3, so this constructor only ever runs
     * the SinkUtils.collect path.
     */
    constructor(param: ReportSink, params: PromoParams) : this(params, param, 3)

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            2 -> PromoParams.deliver(params, param)
            3 -> SinkUtils.collect(param, ParamsCallback(params, 1))
            else -> params.receive(param)
        }
    }
}
