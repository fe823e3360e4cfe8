/*
 * Schedules a prefetch for each index-and-constraints pair that the layout info returns for a
 * placed line index, and returns the handles. It reads the layout info without registering
 * snapshot reads. It calls onLinePrefetched for the line once the last pair's prefetch finishes.
 */
package unnamed

internal class PairListBuilder(
    private val owner: ScrollSyncController
) {

    fun buildPairList(
        index: Int
    ): ArrayList<PrefetchHandle> {
        val list = ArrayList<PrefetchHandle>()
        // Read the layout info without registering snapshot read observations
        val snapshot = currentSnapshot()
        val readObserver = snapshot?.readObserver
        val nonObservableSnapshot = makeCurrentNonObservable(snapshot)
        try {
            // The cached layout info is preferred over the state value whenever the owner reports
            // a cache.
            val layoutInfo = if (owner.hasCachedLayoutInfo) {
                owner.cachedLayoutInfo
            } else {
                owner.layoutInfoState.value
            }
            if (layoutInfo != null) {
                // The counter starts at 1 and is incremented after the check, so with three pairs
                // the callbacks see 1, 2 and 3, and only the third reports the line. With no
                // pairs, the line is never reported.
                var completedCount = 1
                val pairs = layoutInfo.onPlaced(index)
                for (i in 0 until pairs.size) {
                    val pair = pairs[i]
                    list.add(
                        owner.prefetchScheduler.schedulePrefetch(
                            index = pair.first,
                            constraints = pair.second,
                            shouldMeasure = false,
                            onPrefetchFinished = {
                                // The line is complete once every item of it has been prefetched
                                if (completedCount == pairs.size) {
                                    layoutInfo.onLinePrefetched(index)
                                }
                                completedCount++
                            }
                        )
                    )
                }
            }
        } finally {
            // The snapshot and its read observer are restored even when scheduling throws.
            restoreNonObservable(snapshot, nonObservableSnapshot, readObserver)
        }
        return list
    }
}
