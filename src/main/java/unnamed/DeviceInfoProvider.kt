package unnamed

import android.content.Context

/**
 * The application context, as Koin hands it to ResourceProvider3.
 */
class DeviceInfoProvider(@JvmField val context: Context)
