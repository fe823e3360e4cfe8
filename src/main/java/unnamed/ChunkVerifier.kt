package unnamed

import com.dordenex.settings.settings_update.exception.CorruptedFileException
import java.io.File
import java.io.RandomAccessFile

class ChunkVerifier(
    private val file: File,
    private val expectedBytes: ByteArray,
    private val offset: Long
) {
    // Reads a 64 KiB chunk at the offset and compares it with the expected bytes.
    fun verify() {
        // expectedBytes must be exactly 65536 long, or contentEquals never matches.
        val actualBytes = ByteArray(65536)
        RandomAccessFile(file, "r").use {
            it.seek(offset)
            // Bytes past the end of the file stay zero, so expected data near the end must be
            // zero-padded.
            it.read(actualBytes, 0, actualBytes.size)
        }

        if (!expectedBytes.contentEquals(actualBytes)) {
            throw CorruptedFileException()
        }
    }
}
