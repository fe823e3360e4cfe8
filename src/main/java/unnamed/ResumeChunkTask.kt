package unnamed

import java.io.File
import java.io.RandomAccessFile
import kotlinx.coroutines.CoroutineScope

/**
 * Writes the first chunk of a resumed download (its first count bytes) over the file from offset
 * on, where the fetched range starts, and cuts the file after it, so the chunks that follow are
 * appended where they belong.
 */
class ResumeChunkTask(
    private val file: File,
    private val chunk: ByteArray,
    private val count: Int,
    private val offset: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        RandomAccessFile(file, "rw").use {
            it.seek(offset)
            it.write(chunk, 0, count)
            it.setLength(offset + count)
        }
    }
}
