package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import org.koin.java.KoinJavaComponent

// The error path the first commit's report error handlers (ReportErrorHandler, the payment
// history's; ErrorHandler, the players report's) go through.

/** Where an error that the user can't mend on the screen is sent. */
sealed interface ErrorKind

/** The server refused the session (BadAuthException, BadAuthTokenException). */
object AuthErrorKind : ErrorKind

/** The server's answer could not be read (BadDataResponseException). */
object BadDataErrorKind : ErrorKind

/** AuthErrorKind under the name ErrorHandler sends it by. */
class BadAuthSignal private constructor() {
    companion object {
        @JvmField val INSTANCE: ErrorKind = AuthErrorKind
    }
}

/** BadDataErrorKind under the name ErrorHandler sends it by. */
class BadDataSignal private constructor() {
    companion object {
        @JvmField val INSTANCE: ErrorKind = BadDataErrorKind
    }
}

/**
 * Sends the user where an error kind leads: a refused session is dropped and a new login shown,
 * as a logout and the starter's RouterHolder do (endSession); bad data shows the common error
 * text (a guess: the tree has no screen for it). ReportErrorHandler calls it route, ErrorHandler
 * send.
 */
class ErrorSignals {
    fun send(kind: ErrorKind) {
        when (kind) {
            AuthErrorKind -> endSession(KoinJavaComponent.get<AuthSession>(AuthSession::class.java), KoinJavaComponent.get<Navigator>(Navigator::class.java))
            BadDataErrorKind -> Toaster().show(R.string.common_error_text)
        }
    }

    fun route(kind: ErrorKind) = send(kind)
}

/** Reports an error to the app's crash reporter, where there is one (OptionalCrashReporter). */
class ErrorReport {
    fun report(error: Throwable) = OptionalCrashReporter.reportException(error)

    /** The same report, under the name ErrorHandler calls. */
    fun log(error: Throwable) = report(error)
}

/**
 * Shows a string resource as a toast over whatever screen is shown, on the main thread (the
 * handlers run on the failed work's, which can't show one).
 */
class Toaster {
    fun show(text: Int) {
        val context = KoinJavaComponent.get<Context>(Context::class.java)
        Handler(Looper.getMainLooper()).post { Toast.makeText(context, text, Toast.LENGTH_SHORT).show() }
    }
}

/**
 * The view models' error handler (DispatcherProvider) with the parts the handlers' inlined error
 * handling reads: ReportErrorHandler names them router, crashReporter and toaster, ErrorHandler
 * signals, logger and messages (the same objects).
 */
class AppComponent : DispatcherProvider() {
    @JvmField val router = ErrorSignals()
    @JvmField val signals = router
    @JvmField val crashReporter = ErrorReport()
    @JvmField val logger = crashReporter
    @JvmField val toaster = Toaster()
    @JvmField val messages = toaster

    /** handleError under the name ErrorHandler calls. */
    fun handle(error: Throwable) = handleError(error)
}

/**
 * PaymentHistoryState.copy with a mask, as the Kotlin compiler's copy$default takes it (which javac
 * can't call): each set bit keeps that field of state, each clear bit takes the value given.
 */
internal fun copyMasked(state: PaymentHistoryState, tabIndex: Int, isLoading: Boolean, sums: RateDetails?, payments: List<PaymentHistoryWithIdModel>?,
    filtersFlowWrapper: PaymentHistoryFilterState?, filtersLocalWrapper: PaymentHistoryFilterState?, tickets: List<ReportRowData>?, isExport: Boolean,
    expandedItems: Set<Int>?, mask: Int): PaymentHistoryState {
    fun keep(bit: Int) = mask and (1 shl bit) != 0
    return PaymentHistoryState(
        if (keep(0)) state.tabIndex else tabIndex,
        if (keep(1)) state.isLoading else isLoading,
        if (keep(2)) state.sums else sums!!,
        if (keep(3)) state.payments else payments!!,
        if (keep(4)) state.filtersFlowWrapper else filtersFlowWrapper!!,
        if (keep(5)) state.filtersLocalWrapper else filtersLocalWrapper!!,
        if (keep(6)) state.tickets else tickets!!,
        if (keep(7)) state.isExport else isExport,
        if (keep(8)) state.expandedItems else expandedItems!!,
    )
}

/** RateDetails.copy with a mask, as copyMasked. */
internal fun copyMasked(details: RateDetails, total: Double?, holdSum: Double, holdError: Boolean, holdLoading: Boolean, mask: Int): RateDetails =
    RateDetails(
        if (mask and 1 != 0) details.total else total,
        if (mask and 2 != 0) details.holdSum else holdSum,
        if (mask and 4 != 0) details.holdError else holdError,
        if (mask and 8 != 0) details.holdLoading else holdLoading,
    )

/** PlayersReportState.copy with a mask, as copyMasked. */
internal fun copyMasked(state: PlayersReportState, filterState: PlayersReportFilterState?, userSettingsFilterState: PlayersReportFilterState?,
    refreshing: Boolean, saveReportLoading: Boolean, playerReportTotalState: PlayerReportTotalState?, isLoading: Boolean,
    playersList: List<PlayersReportModel>?, expandedSet: Set<Any>?, mask: Int): PlayersReportState {
    fun keep(bit: Int) = mask and (1 shl bit) != 0
    return PlayersReportState(
        if (keep(0)) state.filterState else filterState!!,
        if (keep(1)) state.userSettingsFilterState else userSettingsFilterState!!,
        if (keep(2)) state.refreshing else refreshing,
        if (keep(3)) state.saveReportLoading else saveReportLoading,
        if (keep(4)) state.playerReportTotalState else playerReportTotalState!!,
        if (keep(5)) state.isLoading else isLoading,
        if (keep(6)) state.playersList else playersList!!,
        if (keep(7)) state.expandedSet else expandedSet!!,
    )
}
