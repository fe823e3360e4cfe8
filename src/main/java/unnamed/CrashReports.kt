package unnamed

import android.content.Context
import com.google.firebase.FirebaseApp
import org.koin.core.context.GlobalContext

/**
 * The app's crash reporter (CrashReporter, a single of CommonModule, which Koin's start loads) as the
 * error handlers report to it: ErrorReport (the payment history's and players report's handlers) and
 * OptionalCrashReporter. Crashlytics, which CrashReporter records to, works only where Firebase is set up
 * from the app's google-services values, which the tree does not hold: where FirebaseApp has no app
 * (this host), a CrashReporter can't be built, there is none, and the error is not recorded.
 */
object CrashReports {
    fun reporter(): CrashReporter? =
        GlobalContext.getOrNull()?.takeIf { FirebaseApp.getApps(it.get<Context>()).isNotEmpty() }?.get<CrashReporter>()
}
