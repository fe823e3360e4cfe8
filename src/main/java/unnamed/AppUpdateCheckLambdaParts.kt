package unnamed

import java.io.File

// What AppUpdateCheckLambda (the first commit's update screen actions) reads under the names the
// decompiler gave it; each hands on to the built member doing the same work.

/** The update checker's repository: its source over the update downloader. */
val RegistrationViewModel2.repository: RegistrationSource get() = source

/** The service the update listing is asked through: the update downloader. */
val RegistrationSource.service: AppUpdateDownloader get() = downloader

/** What names the listing to check: the test section's letters (CashierLimits). */
val RegistrationViewModel2.versionProvider: CashierLimits get() = cashierLimits

fun CashierLimits.getVersion(): String = fakeLetters

val RegistrationViewModel2.settingsSource: PreferencesStore2 get() = preferences

val PreferencesStore2.dataSource: SettingsStore get() = settings

val SettingsStore.store: ApiSettings get() = apiSettings

/** Start downloading the update file. */
data object DownloadUpdateEvent : UpdateEvent

/** Install the downloaded update file. */
data object InstallUpdateEvent : UpdateEvent

/** The download's idle state. */
typealias IdleDownloadState = DownloadIdle

object FileUtils {
    /** Deletes the file or directory with all it holds; true when all of it went. */
    fun deleteRecursively(file: File): Boolean = file.deleteRecursively()
}

/** Shows the update of the model's type, as the screen does when no update file is there yet. */
class AppUpdateUiEvent(val model: AppUpdateUiModel)

fun AppUpdateViewModel.handleEvent(event: AppUpdateUiEvent) = postSideEffect(ShowUpdateState(event.model))
