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
