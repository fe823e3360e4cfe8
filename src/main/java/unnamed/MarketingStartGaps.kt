package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/*
 * Names the first commit's start and marketing files use and no file declares, written from
 * their callers with just the members they call.
 */

/**
 * The scope an action manager's deferred result handler gets (DeferActionResultBuilderResolve3's
 * resolve hands it null); its callers use no member of it.
 */
class ActionScope

/**
 * The connection observer's implementation as emitDoubleCheckedConnection rechecks it:
 * checkConnection tells whether the active network reaches the internet.
 */
class ConnectionObserverImpl(private val context: Context) {
    fun checkConnection(): Boolean {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}

/** androidx.room's RoomDatabase under the name AffilateDatabase imports. */
typealias RoomDatabase = androidx.room.RoomDatabase

/**
 * The affiliate database's data access object (AffilateDatabase.getAffiliateDao); its callers
 * use no member of it.
 */
interface AffiliateDao
