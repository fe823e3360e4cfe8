package unnamed

/**
 * Requests to the update download, sent through UpdateDownloader.downloadState.
 */
sealed interface UpdateEvent

/** Start downloading the update file. */
data object DownloadUpdateEvent : UpdateEvent

/** Install the downloaded update file. */
data object InstallUpdateEvent : UpdateEvent
