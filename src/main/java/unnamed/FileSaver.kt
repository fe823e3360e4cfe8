package unnamed

/**
 * Saves an exported report as a CSV file in Downloads.
 */
class FileSaver(
    private val writer: DownloadsWriter
) {
    fun save(content: String, fileName: String) {
        writer.saveToDownloads(content, fileName)
    }
}
