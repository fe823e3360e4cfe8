/*
 * Downloads an image by URL through a Coil ImageLoader built once per instance, turns it into a
 * bitmap and writes it as a full-quality PNG into shared pictures storage. saveToGallery inserts a
 * MediaStore row and streams the PNG into it, returning the content URI. saveToPictures writes a
 * file into the public Pictures directory, asks the media scanner to index it and returns a
 * FileProvider URI. Both return an empty string on failure but rethrow coroutine cancellation.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.FileProvider

import coil3.ImageLoader
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.toBitmap

import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.cancellation.CancellationException

class MediaImageSaver(
    private val context: Context
) {

    private val imageLoader: ImageLoader = ImageLoader.Builder(context).build()

    suspend fun saveToGallery(url: String, fileName: String): String {
        val resolver = context.contentResolver

        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }

        // insert can return null, in which case nothing is downloaded and the result is an empty
        // string.
        val imageUri: Uri? =
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        return if (imageUri != null) {
            try {
                val w = ImageRequest.Builder(context)
                w.data(url)

                val wr = w.build()

                val result = imageLoader.execute(wr).image
                val bitmap = result?.let { it.toBitmap() }

                // The output stream is opened only once a bitmap exists, so a failed download
                // never opens the new entry for writing.
                val stream = if (bitmap != null) resolver.openOutputStream(imageUri) else null
                if (bitmap != null && stream != null) {
                    stream.use { stream ->
                        bitmap.compress(
                            Bitmap.CompressFormat.PNG,
                            100,
                            stream
                        )
                    }
                } else {
                    throw IllegalStateException("Image could not be written")
                }

                imageUri.toString()
            } catch (e: Throwable) {
                e.printStackTrace()
                // The inserted row is deleted on any failure so no empty gallery entry is left
                // behind; this also happens for cancellation, before it is rethrown.
                resolver.delete(imageUri, null, null)
                if (e is CancellationException) throw e
                ""
            }


        } else {
            ""
        }
    }

    suspend fun saveToPictures(url: String, fileName: String): String {
        return try {
            val w = ImageRequest.Builder(context)
            w.data(url)
            w.diskCachePolicy(CachePolicy.ENABLED)

            val wr = w.build()
            val image = imageLoader.execute(wr).image
            val bitmap = image?.let { it.toBitmap() }

            val picturesDir =
                File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString())
            val file = File(picturesDir, fileName)

            if (!picturesDir.exists()) {
                picturesDir.mkdirs()
            }

            // The directory is created before this check, so a failed download can leave an empty
            // Pictures directory but never an empty file.
            if (bitmap == null) return ""
            val fos = FileOutputStream(file)
            bitmap?.let {
                fos.use { stream ->
                    it.compress(
                        Bitmap.CompressFormat.PNG,
                        100,
                        stream
                    )
                }
            }

            MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)

            // The authority is the package name plus ".provider", and getUriForFile throws if no
            // FileProvider with that authority covers the file.
            FileProvider.getUriForFile(
                context,
                context.packageName + ".provider",
                file
            ).toString()
        } catch (e: Throwable) {
            e.printStackTrace()
            if (e is CancellationException) throw e
            ""
        }
    }
}
