package unnamed

/**
 * States of the update download that UpdateDownloader emits and the update screen follows.
 */
sealed interface DownloadState

data object DownloadIdle : DownloadState

/**
 * percent is the share of the file written so far, 0 to 100.
 */
data class DownloadProgress(val percent: Int) : DownloadState

data object DownloadCompleted : DownloadState

data object DownloadFailed : DownloadState

data object DownloadHostUnreachable : DownloadState

data object DownloadNoSpace : DownloadState

/** The file is written and checked: the installer can take it. */
data object DownloadReadyToInstall : DownloadState

/** The download was stopped: it is reset, its partial file kept to resume from. */
data object DownloadCancelled : DownloadState

/** The file can't be read as an APK: it is reset and its file deleted. */
data object DownloadCorrupted : DownloadState
