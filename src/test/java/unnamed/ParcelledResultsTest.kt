/*
 * Writes a Bundle to a Parcel and reads a new Bundle back from the same bytes. assertEquals then
 * compares each value through its type's equals.
 */
package unnamed

import android.os.Bundle
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * What a sheet hands back (and the promo material filters the saved state keeps) travels in a Bundle;
 * it must come back from a parcel as it went in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ParcelledResultsTest {

    private fun roundTrip(bundle: Bundle): Bundle {
        val parcel = Parcel.obtain()
        try {
            bundle.writeToParcel(parcel, 0)
            // Writing leaves the position at the end of the data; reading must start again from
            // zero.
            parcel.setDataPosition(0)
            // The Bundle read from the parcel needs a class loader that can see the test's classes
            // before its parcelables can be read.
            return Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = javaClass.classLoader }
        } finally {
            // This runs in finally, so the parcel is recycled even when writing or reading throws.
            parcel.recycle()
        }
    }

    @Test
    fun resultsComeBackFromAParcelFieldForField() {
        val link = LinkResult(7, true)
        val wallet = WalletState("4111", "Card number", enabled = false, visible = true)
        val size = SelectableSize("300", "250", selected = true)
        // FilterState holds other parcelables, including the same size, so nested writing and
        // reading are checked as well.
        val filters = FilterState(ReportFilterDate("01.03.2026", "31.03.2026"), ReportFilterCompany(3L, "Casino", true),
            ReportFilterRange(978L, "EUR", true), ReportFilterLanguage(2, "en", true), size, false, "summer")
        val back = roundTrip(Bundle().apply {
            putParcelable("link", link)
            putParcelable("wallet", wallet)
            putParcelable("size", size)
            putParcelable("filters", filters)
            // The array comes back as an array of Parcelable; toList lets it be compared with a
            // list in order.
            putParcelableArray("sizes", arrayOf(size, SelectableSize("728", "90", selected = false)))
        })

        // The untyped getParcelable calls are deprecated on newer API levels, and the suppression
        // covers the whole block.
        @Suppress("DEPRECATION")
        run {
            assertEquals(link, back.getParcelable<LinkResult>("link"))
            assertEquals(wallet, back.getParcelable<WalletState>("wallet"))
            assertEquals(size, back.getParcelable<SelectableSize>("size"))
            assertEquals(filters, back.getParcelable<FilterState>("filters"))
            assertEquals(listOf(size, SelectableSize("728", "90", selected = false)), back.getParcelableArray("sizes")!!.toList())
        }
    }
}
