package com.dordenex.reports

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.dordenex.reports.impl.exception.SaveReportException
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.DownloadsWriter

/**
 * Saving a report to Downloads: when MediaStore gives no row for the file, the save fails with
 * SaveReportException (the report screens show their error) instead of passing silently.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DownloadsWriterTest {

    /** A media store that refuses every new row. */
    class RefusingMediaStore : ContentProvider() {
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun getType(uri: Uri): String? = null
    }

    @Test
    fun aRefusedRowIsASaveReportException() {
        Robolectric.setupContentProvider(RefusingMediaStore::class.java, "media")
        val writer = DownloadsWriter(ApplicationProvider.getApplicationContext())
        assertThrows(SaveReportException::class.java) { writer.saveToDownloads("a;b\n", "report.csv") }
    }
}
