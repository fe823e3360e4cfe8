/*
 * Builds a timestamped file name and passes it to the provider's saver, picking the save call by
 * Android API level.
 */
package unnamed

import android.os.Build
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Locale

class MediaSaver(val storage: ResourceProvider2) {
    suspend fun saveMedia(extension: String, baseName: String): Any? {
        val provider = this.storage
        // The suffix is the text after the last dot, so both "jpg" and "a.jpg" give ".jpg".
        val suffix = ".".plus(extension.substringAfterLast('.'))
        val format: Format = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
        val currentTimeMillis = System.currentTimeMillis()
        val fileName = format.format(currentTimeMillis) + "_" + baseName + suffix
        val sdkVersion = Build.VERSION.SDK_INT
        val saver = provider.saver
        // API 29 and above use saveToGallery; older levels use saveToPictures.
        if (sdkVersion >= 29) {
            return saver.saveToGallery(extension, fileName)
        }
        return saver.saveToPictures(extension, fileName)
    }
}
