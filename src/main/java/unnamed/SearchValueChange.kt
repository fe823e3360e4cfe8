/*
 * Report action carrying a search query; toString names it OnSearchValueChange.
 */
package unnamed

data class SearchValueChange(@JvmField val query: String) : ReportAction {
    override fun toString(): String = "OnSearchValueChange(value=$query)"
}
