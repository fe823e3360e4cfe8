package unnamed

/** What the site category picker sends its view model (and SearchValueChange3, the search). */
sealed interface SiteCategoryAction

/** A category was tapped. */
data class SiteCategoryChoose(val id: Long) : SiteCategoryAction

/** The sheet's back arrow: the shown message is dismissed. */
data object SiteCategoryBack : SiteCategoryAction

/** The sheet closes with no choice. */
data object SiteCategoryClose : SiteCategoryAction
