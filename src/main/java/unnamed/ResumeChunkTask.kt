package unnamed

import java.io.File
import java.io.RandomAccessFile
import kotlinx.coroutines.CoroutineScope

/**
 * Writes the first chunk of a resumed download over the file from offset on, where the fetched
 * range starts.
 */
class ResumeChunkTask(
    private val file: File,
    private val chunk: ByteArray,
    private val offset: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        RandomAccessFile(file, "rw").use {
            it.seek(offset)
            it.write(chunk)
        }
    }
}
