package unnamed

/**
 * Requests to the update download, sent through UpdateDownloader.downloadState.
 */
sealed interface UpdateEvent
