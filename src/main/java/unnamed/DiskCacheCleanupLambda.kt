package unnamed

import java.io.IOException

/**
 * Kinds 2 and 3 of the suspend lambda R8 gathered as SuspendTaskLambda2 (runSuspendTask in
 * SuspendTaskLambda2.kt): copies of coil's DiskLruCache$launchCleanup$1, kind 2 of coil3 3.3.0's
 * (coil3.disk.DiskLruCache, locking on its lock), kind 3 of coil-base 2.7.0's (coil.disk.DiskLruCache,
 * locking on the cache). DiskJournalCache and BufferedDiskJournal are those two caches, BufferingSink
 * and DiscardingSink okio's buffer() over blackholeSink(); coil constructs these lambdas itself.
 */
suspend fun runDiskCacheCleanup(taskId: Int, caller: Any): Any {
    when (taskId) {
        2 -> {
            val diskCache = caller as DiskJournalCache
            // Trim and rebuild run under the cache lock, so no other holder of that lock can touch
            // the journal in between.
            synchronized(diskCache.lock) {
                if (diskCache.initialized && !diskCache.closed) {
                    try {
                        diskCache.trim()
                    } catch (unused: IOException) {
                        // A failed trim is recorded, but the rebuild check below still runs.
                        diskCache.trimFailed = true
                    }
                    try {
                        // The journal is rebuilt once enough operations have piled up
                        if (diskCache.pendingOpCount >= 2000) {
                            diskCache.rebuild()
                        }
                    } catch (unused: IOException) {
                        diskCache.hasIoError = true
                        // After an I/O error the writer is swapped for one that discards, so later
                        // writes are dropped instead of throwing.
                        diskCache.writer = BufferingSink(DiscardingSink())
                    }
                }
            }
            return Unit
        }
        3 -> {
            val diskJournalCache = caller as BufferedDiskJournal
            // This is the same sequence as task 2, but it locks on the journal object itself.
            // Returning from inside the block still releases the monitor.
            synchronized(diskJournalCache) {
                if (!diskJournalCache.initialized || diskJournalCache.closed) {
                    return Unit
                }
                try {
                    diskJournalCache.trim()
                } catch (unused: IOException) {
                    diskJournalCache.trimFailed = true
                }
                try {
                    if (diskJournalCache.pendingOpCount >= 2000) {
                        diskJournalCache.rebuild()
                    }
                } catch (unused2: IOException) {
                    diskJournalCache.hasIoError = true
                    diskJournalCache.writer = BufferingSink(DiscardingSink())
                }
                return Unit
            }
        }
        else -> return Unit
    }
}
