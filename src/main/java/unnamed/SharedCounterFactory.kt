/*
 * Produces, by index, the files and the native counter a file lock manager needs: 0 prepares the
 * counter file, 1 opens that file, truncates it and maps a shared counter through native code, and
 * any other index prepares the file named by the owner's suffix. Index 1 gets its file by running
 * index 0 itself, so the file is prepared before it is opened.
 */
package unnamed

import android.os.ParcelFileDescriptor
import java.io.File
import java.io.IOException

class SharedCounterFactory(
    val owner: FileLockManager,
    val index: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                val subPath = owner.counterSuffix
                val dataFile = File(owner.directory.absolutePath + subPath)
                FileLockManager.prepareFile(owner, dataFile)
                return dataFile
            }

            1 -> {
                // The native library has to be loaded before any nativeCounter call below.
                System.loadLibrary("datastore_shared_counter")
                val file = SharedCounterFactory(owner, 0).invoke() as File
                var fileDescriptor: ParcelFileDescriptor? = null
                return try {
                    fileDescriptor =
                        ParcelFileDescriptor.open(
                            file,
                            536870912 or 402653184
                        )
                    val fd = fileDescriptor!!.fd
                    // A nonzero return means the truncate failed.
                    if (NativeCounterHandle.nativeCounter.nativeTruncateFile(fd) != 0) {
                        throw IOException("Failed to truncate counter file")
                    }
                    val ptr =
                        NativeCounterHandle.nativeCounter.nativeCreateSharedCounter(fd)
                    // A negative pointer marks a failed mapping.
                    if (ptr < 0L) {
                        throw IOException("Failed to mmap counter file")
                    }
                    NativeCounterHandle(ptr)
                } finally {
                    // The descriptor is closed whether or not the mapping succeeded; the returned
                    // handle keeps only the pointer.
                    fileDescriptor?.close()
                }
            }

            else -> {
                val suffix = owner.suffix
                val file2 = File(owner.directory.absolutePath + suffix)
                FileLockManager.prepareFile(owner, file2)
                return file2
            }
        }
    }
}
