package unnamed

import android.content.Context
import com.dordenex.core.models.MobileServices
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Tells which mobile services the device has: Google's when Play services are there, else none
 * (Huawei's HMS Core is not served here, so it is never found).
 */
class SourceData(private val context: Context) {

    fun current(): MobileServices =
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            MobileServices.GMS
        } else {
            MobileServices.NONE
        }
}
