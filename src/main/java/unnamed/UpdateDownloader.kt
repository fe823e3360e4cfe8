/*
 * Downloads an update package into an app-specific external folder, appending to any partial file
 * so an interrupted download continues from it. downloadState starts idle and then carries
 * progress percentages and a completion marker. cancelled is checked once per chunk and stops the
 * loop without emitting completion or renaming the file. If updateInfo is unset, version 0.0.0 is
 * used in every file name. After a full download the file is renamed to its final name and opened
 * as a jar to reject damaged archives.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import com.dordenex.settings.settings_update.exception.CorruptedFileException
import com.dordenex.ui_common.exception.ExternalSpaceIsFullException
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.util.jar.JarFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class UpdateDownloader(private val context: Context) {

    var updateInfo: ResolveVersionModel? = null
    val downloadState = MutableStateFlow<Any>(DownloadIdle)
    var cancelled = false

    fun getUpdateDir(): File {
        return File(context.getExternalFilesDir(null), ".CWAC-Update").also {
            if (!it.exists()) {
                it.mkdirs()
            }
        }
    }

    fun getFullUpdateFileName(): String {
        val version = updateInfo?.version ?: "0.0.0"
        return "full_update_" + version + "_.apk"
    }

    suspend fun download(input: ResponseInfo, overwrite: Boolean) {
        cancelled = false
        val version: String? = updateInfo?.version ?: "0.0.0"
        var downloaded = File(getUpdateDir(), "update_" + version + "_.apk")
        // With overwrite the partial file is deleted so appending starts from empty; without it
        // the existing bytes are kept and new ones are appended.
        if (overwrite && downloaded.exists()) {
            downloaded.delete()
            downloaded = File(getUpdateDir(), "update_" + version + "_.apk")
        }
        val availableSpace = if (Build.VERSION.SDK_INT >= 29) {
            val path = context.getExternalFilesDir(null)?.path
            StatFs(path)
        } else {
            val path = Environment.getExternalStorageDirectory().path
            StatFs(path)
        }

        // Free bytes are block size times available blocks; for example, 4096 × 1000 gives
        // 4,096,000, so any larger contentLength throws.
        val size = availableSpace.blockSizeLong * availableSpace.availableBlocksLong
        if (input.contentLength > size) {
            throw ExternalSpaceIsFullException()
        }

        // Progress is measured against existing plus incoming bytes; for example, 30 MB present
        // and 70 MB incoming give 30% at the first chunk.
        val totalSize = downloaded.length() + input.contentLength
        val bytesIn = BufferedInputStream(input.inputStream, 64 * 1024)
        bytesIn.use {
            val fOut = FileOutputStream(downloaded, true)
            fOut.use { out ->
                val buffer = ByteArray(64 * 1024)
                var bytesCount = 0
                // The resume offset is 64 KiB before the end of the existing file, so a file of 64
                // KiB or less gives a non-positive offset and skips the resume step.
                val resumeOffset = File(getUpdateDir(), "update_" + version + "_.apk").length() - 64 * 1024
                // On a resumed download the first chunk goes to the resume task instead of being appended
                var resuming = resumeOffset > 0L
                while (it.read(buffer).also { dataSize -> bytesCount = dataSize } != -1) {
                    if (resuming) {
                        withContext(Dispatchers.IO, ResumeChunkTask(downloaded, buffer, bytesCount, resumeOffset))
                        resuming = false
                        continue
                    }
                    val progress = ((downloaded.length() * 100) / totalSize).toInt()
                    downloadState.emit(DownloadProgress(progress))
                    // The cancel flag is checked after progress is emitted, so a cancel discards
                    // the current chunk and skips the completion steps below.
                    if (cancelled) {
                        break
                    }
                    out.write(buffer, 0, bytesCount)
                }
            }
        }

        if (!cancelled) {
            val version: String? = updateInfo?.version ?: "0.0.0"
            val updateFile = File(getUpdateDir(), "update_" + version + "_.apk")
            val full = File(getUpdateDir(), getFullUpdateFileName())
            updateFile.renameTo(full)
            try {
                // An APK is a zip archive, so opening it as a JarFile without verification fails
                // for truncated or unreadable files, and that failure is reported as
                // CorruptedFileException.
                JarFile(full, false).close()
            } catch (e: Exception) {
                throw CorruptedFileException()
            }
            downloadState.emit(DownloadCompleted)
        }
    }
}
