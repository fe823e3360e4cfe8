package unnamed

/**
 * The update listing as the update check reads it (AppUpdateCoroutine kind 7): the lowest
 * version still allowed, the latest one, the versions that must update, the file's link.
 */
data class UpdateConfig(
    val minVersion: AppVersion,
    val latestVersion: AppVersion,
    val blockedVersions: List<AppVersion>,
    val downloadUrl: String,
) {
    companion object {
        /** No listing read yet (AppUpdateCoroutine kind 7's fallback for a missing config). */
        @JvmField
        val NONE = UpdateConfig(AppVersion.parse("0.0.0"), AppVersion.parse("0.0.0"), emptyList(), "")
    }
}

/** A "major.minor.patch" version; missing or bad parts read as 0. */
data class AppVersion(val major: Int, val minor: Int, val patch: Int) {
    override fun toString() = "$major.$minor.$patch"

    companion object {
        fun parse(text: String): AppVersion {
            val parts = text.split('.').map { it.trim().toIntOrNull() ?: 0 }
            return AppVersion(parts.getOrElse(0) { 0 }, parts.getOrElse(1) { 0 }, parts.getOrElse(2) { 0 })
        }
    }
}
