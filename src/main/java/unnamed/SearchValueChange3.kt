/*
 * Action carrying a new search value, printed as OnSearchValueChange by toString.
 */
package unnamed

// Actions
data class SearchValueChange3(val value: String) : SiteCategoryAction {

    override fun toString(): String = "OnSearchValueChange(value=$value)"
}
