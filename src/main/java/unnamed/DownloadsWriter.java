/*
 * Saves a text report as a UTF-8 CSV file in the shared Downloads folder. On API 29 and later it
 * inserts a MediaStore Downloads row and writes through the stream for that row. Earlier versions
 * write a file into the public Downloads directory. Failures surface as SaveReportException, or as
 * ExternalSpaceIsFullException when an IO error is caused by ENOSPC, and every throwable leaves
 * unchecked through sneakyThrow.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.system.ErrnoException;
import android.system.OsConstants;

import com.dordenex.reports.impl.exception.SaveReportException;
import com.dordenex.ui_common.exception.ExternalSpaceIsFullException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

import kotlin.text.Charsets;

public final class DownloadsWriter {

    public DownloadsWriter(Context context) {
        this.context = Objects.requireNonNull(context);
    }

    public final void saveToDownloads(String text, String fileName) {
        try {
            // Encoding once up front means both branches write the same bytes.
            byte[] bArr = text.getBytes(Charsets.UTF_8);
            // Android 10+ writes through MediaStore; older versions write to the public Downloads folder directly
            if (Build.VERSION.SDK_INT >= 29) {
                ContentResolver contentResolver = this.context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                // The keys are the MediaStore display name, MIME type and relative path columns;
                // the relative path places the entry under Downloads.
                contentValues.put("_display_name", fileName);
                contentValues.put("mime_type", "text/csv");
                contentValues.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
                Uri insert = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                // A null Uri means the insert was refused and no row exists, so there is nothing
                // to clean up.
                if (insert == null) {
                    throw new SaveReportException();
                }
                try {
                    OutputStream outputStream = contentResolver.openOutputStream(insert);
                    if (outputStream == null) {
                        throw new SaveReportException();
                    }
                    try {
                        outputStream.write(bArr);
                    } catch (Throwable th) {
                        // closeFinally closes the stream and attaches any failure on close to th
                        // as suppressed, so the write error is the one that propagates.
                        kotlin.io.CloseableKt.closeFinally(outputStream, th);
                        throw th;
                    }
                    outputStream.close();
                    return;
                } catch (IOException e) {
                    // The row already exists at this point, so it is deleted rather than left
                    // behind as an empty or partial download.
                    contentResolver.delete(insert, null, null);
                    Throwable cause = e.getCause();
                    // Only an ErrnoException cause carrying ENOSPC counts as out of space; any
                    // other cause, or no cause, maps to SaveReportException.
                    ErrnoException errnoException = cause instanceof ErrnoException ? (ErrnoException) cause : null;
                    if (errnoException != null && errnoException.errno == OsConstants.ENOSPC) {
                        throw new ExternalSpaceIsFullException();
                    }
                    throw new SaveReportException();
                }
            }
            File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // mkdirs runs only when the folder is missing, and the save fails if the folder still
            // cannot be created.
            if (!file.exists() && !file.mkdirs()) {
                throw new SaveReportException();
            }
            File file2 = new File(file, fileName);
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file2);
                try {
                    fileOutputStream.write(bArr);
                } catch (Throwable th) {
                    kotlin.io.CloseableKt.closeFinally(fileOutputStream, th);
                    throw th;
                }
                fileOutputStream.close();
                return;
            } catch (IOException e) {
                // The out-of-space mapping here is the same as in the MediaStore branch.
                Throwable cause = e.getCause();
                ErrnoException errnoException = cause instanceof ErrnoException ? (ErrnoException) cause : null;
                if (errnoException != null && errnoException.errno == OsConstants.ENOSPC) {
                    throw new ExternalSpaceIsFullException();
                }
                throw new SaveReportException();
            }
        } catch (Throwable undeclared) {
            // The SaveReportException and ExternalSpaceIsFullException thrown inside the try also
            // land here and are rethrown unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    public final Context context;
}
