package unnamed

import android.content.Context
import org.galtalin.secret.impl.SecurityImpl

/**
 * The application configuration, created first in ApplicationLoader.onCreate.
 */
class AppConfig(context: Context) {

    /**
     * Keys from the native "security" library, bound to the application id. A value is read only
     * when a caller asks for it.
     */
    val security = SecurityImpl(context.packageName)

    companion object {
        /**
         * The partner API base URL. It is a setting: the system property partner.url (for example
         * http://127.0.0.1:8080), empty when unset.
         */
        @JvmStatic
        val mainEndPoint: String
            get() = System.getProperty("partner.url", "").trimEnd('/')
    }
}
